package com.dralatec.traceback;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdvertisingTest
{
    @Test
    public void anAdTypeIsReadBackFromItsNumberAndAnyOtherNumberIsUnknown()
    {
        // Every type's number maps back to that type; numbers no type has, such as -1 or 99, give
        // UNKNOWN.
        for (Advertising.AdType type : Advertising.AdType.values()) {
            assertSame(type, Advertising.AdType.fromInt(type.getValue()));
        }
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(-1));
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(99));
    }
}
