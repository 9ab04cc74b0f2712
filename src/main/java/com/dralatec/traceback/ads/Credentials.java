package com.dralatec.traceback.ads;

/** The two names that an ad-network provider gives for its SDK. */
public final class Credentials {

    private final String first;
    private final String second;

    /**
     * Both names are kept as given; neither is checked for null.
     */
    public Credentials(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
