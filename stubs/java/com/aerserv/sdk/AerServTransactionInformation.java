// Plain stand-in for AerServ SDK's AerServTransactionInformation: the members callers use; each returns a plain default.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    public String getAdSourceName() {
        return null;
    }
}
