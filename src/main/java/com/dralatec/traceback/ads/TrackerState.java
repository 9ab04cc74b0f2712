package com.dralatec.traceback.ads;

/** The state object that every ActivityTracker makes and keeps; nothing in the tree reads it yet. */
final class TrackerState {
}
