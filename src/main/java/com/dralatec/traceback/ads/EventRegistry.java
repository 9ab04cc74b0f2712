/*
 * Keeps three registries of tracked entries (events, views and pages), each keyed by a string
 * built from four fields of an incoming JSON object plus one decoded literal. The record and flush
 * methods touch the maps only inside runnables handed to TaskRunner.runOnMainThread. A record call
 * creates an entry for a new key or updates the existing one, then attaches the given listeners. A
 * flush call snapshots the map's values, clears the map, and then detaches or flushes each
 * snapshotted entry. decodeString supplies the JSON field names and the literal from the static
 * tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventRegistry {
    /**
     * Tables read by decodeString; byteTable is used whenever it is non-null, and shortTable only
     * otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Offsets applied inside decodeString: charBase to the first character, lengthBase to the
     * length argument, indexBase to every table index.
     */
    private static int charBase = -936871845;
    private static int lengthBase = 46;
    private static int indexBase = -857764883;

	private Map<String, EventEntry> eventEntries = new HashMap<>();
	private Map<String, ViewEntry> viewEntries = new HashMap<>();
	/**
	 * Package-visible, unlike the other two maps, so code elsewhere in the package can reach the
	 * page entries directly.
	 */
	Map<String, PageEntry> pageEntries = new HashMap<>();

	public final void recordEvent(final JSONObject object, final WebViewCallbacks callbacks, final AppStateListener stateListener) {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // optString returns an empty string for an absent field, so objects that lack the
                // same fields and match on the rest share one key.
                String key = object.optString(decodeString(857764883, -32, (short) 0, 936871950, (byte) 0).intern()) +
                        decodeString(857764896, -45, (short) 0, 936871891, (byte) 0).intern() +
                        object.optString(decodeString(857764896, -32, (short) 0, 936871942, (byte) 0).intern()) +
                        object.optString(decodeString(857764909, -33, (short) 0, 936871963, (byte) 0).intern()) +
                        object.optString(decodeString(857764921, -31, (short) 0, 936871942, (byte) 0).intern());

                // A repeated key keeps the same entry object and refreshes it with the new JSON
                // instead of replacing it.
                EventEntry entry = eventEntries.get(key);
                if (entry == null) {
                    entry = new EventEntry(object);
                    eventEntries.put(key, entry);
                } else {
                    entry.update(object);
                }

                // Callbacks and listeners are added on every call, including repeats of a key that
                // already has an entry.
                entry.addCallback(callbacks);
                entry.addStateListener(stateListener);
            }
        });
	}

	public final void flushEvents() {
		TaskRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public void safeRun() {
                // The values are copied before clear, because clearing empties the live values
                // view the loop would otherwise walk.
                List<EventEntry> entries =  new ArrayList<>(eventEntries.values());
                eventEntries.clear();
                for (EventEntry entry : entries) {
                    // Each entry is unregistered from the ActivityTracker singleton after the map
                    // has dropped it.
                    ActivityTracker.getInstance().removeListener(entry);
                }
			}
		});
	}

    public final void recordViewEvent(final JSONObject object, final WebViewEventListener listener) {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = object.optString(decodeString(857764883, -32, (short) 0, 936871950, (byte) 0).intern()) +
                        decodeString(857764896, -45, (short) 0, 936871891, (byte) 0).intern() +
                        object.optString(decodeString(857764896, -32, (short) 0, 936871942, (byte) 0).intern()) +
                        object.optString(decodeString(857764909, -33, (short) 0, 936871963, (byte) 0).intern()) +
                        object.optString(decodeString(857764921, -31, (short) 0, 936871942, (byte) 0).intern());

                ViewEntry entry = viewEntries.get(key);
                if (entry == null) {
                    entry = new ViewEntry(object);
                    viewEntries.put(key, entry);
                } else {
                    entry.update(object);
                }

                entry.addListener(listener);
            }
        });
    }

    public final void flushViews() {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                List<ViewEntry> entries =  new ArrayList<>(viewEntries.values());
                viewEntries.clear();
                for (ViewEntry entry : entries) {
                    // View entries are unregistered from the ViewTracker singleton rather than the
                    // ActivityTracker.
                    ViewTracker.getInstance().removeListener(entry);
                }
            }
        });
    }

	public final void recordPage(final JSONObject object, final ViewEventListener listener, final PageListenerImpl pageListener) {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = object.optString(decodeString(857764883, -32, (short) 0, 936871950, (byte) 0).intern()) +
                        decodeString(857764896, -45, (short) 0, 936871891, (byte) 0).intern() +
                        object.optString(decodeString(857764896, -32, (short) 0, 936871942, (byte) 0).intern()) +
                        object.optString(decodeString(857764909, -33, (short) 0, 936871963, (byte) 0).intern()) +
                        object.optString(decodeString(857764921, -31, (short) 0, 936871942, (byte) 0).intern());

                PageEntry entry = pageEntries.get(key);
                if (entry == null) {
                    // The page listener goes to both the constructor and update, so a repeat call
                    // can replace it.
                    entry = new PageEntry(object, pageListener);
                    pageEntries.put(key, entry);
                } else {
                    entry.update(object, pageListener);
                }

                entry.addListener(listener);
            }
        });
	}

	public final void flushPages() {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                List<PageEntry> entries =  new ArrayList<>(pageEntries.values());
                pageEntries.clear();
                for (PageEntry entry : entries) {
                    // Page entries are flushed themselves instead of being removed from a tracker.
                    entry.flush();
                }
            }
        });
	}

    public final void recordPageSimple(final JSONObject object, final ViewEventListener listener) {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = object.optString(decodeString(857764883, -32, (short) 0, 936871950, (byte) 0).intern()) +
                        decodeString(857764896, -45, (short) 0, 936871891, (byte) 0).intern() +
                        object.optString(decodeString(857764896, -32, (short) 0, 936871942, (byte) 0).intern()) +
                        object.optString(decodeString(857764909, -33, (short) 0, 936871963, (byte) 0).intern()) +
                        object.optString(decodeString(857764921, -31, (short) 0, 936871942, (byte) 0).intern());

                PageEntry entry = pageEntries.get(key);
                if (entry == null) {
                    // Same key scheme as recordPage, but null is passed where recordPage passes
                    // its page listener.
                    entry = new PageEntry(object, null);
                    pageEntries.put(key, entry);
                } else {
                    entry.update(object, null);
                }

                entry.addListener(listener);
            }
        });
    }

    // Rebuilds an obfuscated string from the static tables above.
    static String decodeString(int index, int length, short shift, int first, byte mask) {
        StringBuilder builder = new StringBuilder();
        // count is length plus lengthBase; a sum of exactly -1 means the real length is read from
        // the table slot at indexBase + index.
        int count = length + lengthBase;
        boolean lengthInTable = count == -1;
        if (lengthInTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + index] + lengthBase);
            } else {
                count = (short) (shortTable[indexBase + index] + lengthBase);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            // The table is read backwards, one entry per character after the first; for a count of
            // 3 with no length slot, it reads indexBase + index + 1 and then indexBase + index,
            // and with a length slot each position moves up one so the slot is never read as a
            // delta.
            int position = index + count - 2 + indexBase + (lengthInTable ? 1 : 0);
            char c = (char) (first + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + shift);
                } else {
                    delta = (short) (shortTable[position] + shift);
                }
                position--;
                // Each char is the previous char plus (entry + shift) XOR mask, and char
                // arithmetic wraps modulo 65536.
                c += delta ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
