// Plain stand-in for AerServ SDK's AerServEventListener: the callbacks that callers implement and forward.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
