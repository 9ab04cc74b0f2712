package com.selmelia.rh;

public final class Manifest
{
    public static final class permission
    {
        /**
         * Permission name used by C2D messaging, scoped to the com.selmelia.rh package.
         */
        public static final String C2D_MESSAGE = "com.selmelia.rh.permission.C2D_MESSAGE";
    }
}
