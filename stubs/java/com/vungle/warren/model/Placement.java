// Plain stand-in for Vungle SDK's Placement: the members callers use; each returns a plain default.
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() {
        return false;
    }
}
