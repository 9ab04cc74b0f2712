// Plain stand-in for Smaato SDK's SentryClient: the members callers use; each returns a plain default.
package com.smaato.soma;

public class SentryClient {
    public String publisherId;

    public static SentryClient getInstance() {
        return null;
    }
}
