package com.dralatec.traceback.ads;

/**
 * Tells how the SDK reaches the attribution SDKs' classes. When the SDK's own classes no longer carry
 * their names, the app's shrinker has renamed them together with the app's code (the SDK is embedded),
 * the other SDKs' classes may be renamed too, and only direct references reach them; otherwise they are
 * looked up by name.
 */
final class Prode {

    private Prode() {
    }

    static boolean isEmbedded() {
        // Comparing with a string literal works because shrinking renames the class but leaves the
        // literal as written.
        return !Prode.class.getSimpleName().equals("Prode");
    }

    static boolean canLinkDirectly() {
        return isEmbedded();
    }
}
