package com.dralatec.traceback.ads;

/** A bridge's wrapper around an ad network's listener: it reports the listener's events and passes them on. */
public interface ListenerWrapper {

    /** The wrapped listener. */
    Object getValue();
}
