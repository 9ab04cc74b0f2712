// Plain stand-in for AerServ SDK's AerServVirtualCurrency: the members callers use; each returns a plain default.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    public boolean isEnabled() {
        return false;
    }

    public String getName() {
        return null;
    }

    public BigDecimal getAmount() {
        return null;
    }

    public String getBuyerName() {
        return null;
    }

    public BigDecimal getBuyerPrice() {
        return null;
    }
}
