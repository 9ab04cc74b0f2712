package com.selmelia.mpromo.lib;

/**
 * The outcome of a purchase verification that an Adjust purchase token is tracked for.
 */
public enum MPromoAdjustVerificationState
{
    Verified,
    Failed,
    /**
     * Covers any Adjust verification state other than passed, failed and not verified.
     */
    Unknown,
    NotVerified
}
