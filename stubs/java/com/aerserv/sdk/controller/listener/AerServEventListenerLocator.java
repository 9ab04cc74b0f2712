// Plain stand-in for AerServ SDK's AerServEventListenerLocator: the calls callers make; each does nothing.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

public class AerServEventListenerLocator {
    public static void register(String id, AerServEventListener listener) {
    }
}
