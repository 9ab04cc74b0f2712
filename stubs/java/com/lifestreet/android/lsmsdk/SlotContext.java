// Plain stand-in for LifeStreet SDK's SlotContext: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk;

public class SlotContext {
    public Object getSlotType() {
        return null;
    }

    public Object getSlotUrl() {
        return null;
    }

    public Object getSlotTag() {
        return null;
    }

    public Object getSlotQueryParams() {
        return null;
    }
}
