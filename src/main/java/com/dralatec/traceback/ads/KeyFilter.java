package com.dralatec.traceback.ads;

/** Selects the stored keys that start with a prefix. */
public final class KeyFilter {

    private final String prefix;

    private KeyFilter(String prefix) {
        this.prefix = prefix;
    }

    /**
     * A null prefix makes matches throw, because String.startsWith rejects null.
     */
    public static KeyFilter of(String prefix) {
        return new KeyFilter(prefix);
    }

    /**
     * The Keeva query for the keys that may match. SQL LIKE also lets through keys that differ in the
     * case of a letter or in a character that is a wildcard in the prefix; matches() tells them apart.
     */
    String getQuery() {
        // For example, the prefix "ad_" gives "ad_%", in which "_" matches any single character.
        return prefix + "%";
    }

    boolean matches(String key) {
        return key.startsWith(prefix);
    }
}
