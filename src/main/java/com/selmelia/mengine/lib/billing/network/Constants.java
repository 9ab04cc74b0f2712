/*
 * Holds the fixed value sent as the platform query parameter on subscription requests.
 */
package com.selmelia.mengine.lib.billing.network;

public class Constants {
    public final static String PLATFORM = "android";
}
