// Plain stand-in for AerServ SDK's ProviderListener: a type that callers name; they use none of its members.
package com.aerserv.sdk.controller.listener;

public class ProviderListener {
}
