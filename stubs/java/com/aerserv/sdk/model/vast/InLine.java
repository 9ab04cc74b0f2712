// Plain stand-in for AerServ SDK's InLine: the members callers use; each returns a plain default.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    public List getImpressionUris() {
        return null;
    }
}
