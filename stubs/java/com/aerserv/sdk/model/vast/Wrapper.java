// Plain stand-in for AerServ SDK's Wrapper: the members callers use; each returns a plain default.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    public List getImpressionUris() {
        return null;
    }
}
