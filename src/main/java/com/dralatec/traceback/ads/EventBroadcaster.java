/*
 * Delivers named in-app events, each carrying JSON data and arbitrary Java objects, through
 * BroadcastHub. sendEvent writes the JSON into an intent extra as a string. It parks each extra
 * argument in a static map under a random UUID and puts only that UUID string in the intent.
 * registerEvent builds a receiver that reads the JSON back, fetches the objects by UUID and passes
 * both to LocalEvent.onEvent. A per-action receiver count, captured when the event is sent, lets
 * each receiver decrement a counter so that the last one removes the parked object; the class
 * monitor guards all three maps.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster {


    /**
     * The static initializer sets this through initKey, and unscramble uses it as an extra XOR
     * term for every character.
     */
    private static long key;
    static {
        initKey();
    }

    /**
     * Objects parked by sendEvent, keyed by UUID string; they stay here until a receiver's count
     * bookkeeping removes them.
     */
    private static Map<String, Object> optionalArgs = new HashMap<String, Object>();
    /**
     * Number of registerEvent calls per intent action; only registerEvent changes it, by
     * incrementing.
     */
    private static Map<String, Integer> eventsCount = new HashMap<String, Integer>();
    /**
     * Receivers still expected to read each argument, keyed by action, separator and UUID; seeded
     * from eventsCount when the argument is stored.
     */
    private static Map<String, Integer> optionalArgsActionCount = new HashMap<String, Integer>();
    // Counters behind the opaque branches; oddCounter always stays odd, evenCounter even.
    private static int oddCounter = 1;
    private static int evenCounter = 0;

    static {
        int step = oddCounter + 77;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * eventData must be non-null because toString is called on it; optionalArgs may be null or
     * empty, and then only the JSON is sent.
     */
    public static void sendEvent(Context context, String intentAction, JSONObject eventData, Object... optionalArgs) {
        Intent intent = new Intent(intentAction)
                .putExtra(StringTable2.eventDataKey, eventData.toString());

        if (optionalArgs != null) {
            int step = oddCounter + 9;
            evenCounter = step % 128;
            int parity = step % 2;
            for (int i = 0; i < optionalArgs.length; i++) {
                // Extras are named by the prefix plus a contiguous index, so with two arguments
                // the receiver reads indices 0 and 1 and stops when index 2 is missing.
                intent.putExtra(StringTable2.decodedString18 + i, storeArg(optionalArgs[i], intentAction));
                int step2 = oddCounter + 43;
                evenCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        // Only receivers registered with the same BroadcastHub instance, through registerEvent,
        // can see this intent.
        BroadcastHub.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The count is read once, here, so receivers registered after the send do not change how many
     * reads keep the argument alive; with no receiver registered, the stored count is null.
     */
    private synchronized static String storeArg(Object arg, String intentAction) {
        String id = UUID.randomUUID().toString();

        optionalArgs.put(id, arg);
        optionalArgsActionCount.put(intentAction + unscramble("").intern() + id, eventsCount.get(intentAction));
        int i = oddCounter + 95;
        evenCounter = i % 128;
        if (i % 2 == 0) {
            return id;
        }
        try {
            int zero = 0 / 0;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null for a null id or an unknown id; it only reads the map, and the receiver's
     * bookkeeping removes the entry later.
     */
    private synchronized static Object takeArg(String id) {
        if (!(id == null)) {
            Object arg = optionalArgs.get(id);
            int i = evenCounter + 3;
            oddCounter = i % 128;
            int i2 = i % 2;
            return arg;
        }
        int step = evenCounter + 99;
        oddCounter = step % 128;
        int i3 = step % 2;
        return null;
    }

    /**
     * Attaches the receiver to event before registering it, so unregisterEvent can later find it;
     * the intent filter matches only intentAction.
     */
    public static void registerEvent(Context context, final String intentAction, final LocalEvent event) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private static int oddCounter = 1;
            private static int evenCounter;
            private static char[] charTable = {};
            private static long scrambleKey = 3563342554473805661L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                // Separates the action from the UUID in count keys, and marks where the short
                // action name starts in the failure log.
                String delimiter = decodeChars(84, 1, '\ue6de').intern();
                String tag = decodeChars(0, 32, '\0').intern();
                LogUtils.LogDebug(tag, decodeChars(32, 15, '\u7391').intern() + intent.getAction()
                        + decodeChars(47, 13, '\0').intern() + intent.getExtras());

                JSONObject eventJSON = new JSONObject();
                List<String> uuids = new ArrayList<String>();
                List<Object> arguments = new ArrayList<Object>();

                try {
                    // If no event data extra is present, eventJSON stays an empty object and
                    // processing continues.
                    String eventData = intent.getStringExtra(StringTable2.eventDataKey);
                    if (eventData != null) {
                        eventJSON = new JSONObject(eventData);
                    }

                    String uuid;
                    int pos = 0;
                    // Reads UUIDs in index order until the first missing index, so arguments keeps
                    // the sender's order, including null entries for unknown ids.
                    while ((uuid = intent.getStringExtra(StringTable2.decodedString18 + pos)) != null) {
                        uuids.add(uuid);

                        Object takeArg = EventBroadcaster.takeArg(uuid);
                        arguments.add(takeArg);
                        LogUtils.LogDebug(tag, decodeChars(60, 13, '\uab12').intern()
                                + takeArg + decodeChars(73, 11, '\u343f').intern() + uuid);

                        pos++;
                    }

                    // Example: a stored count of 2 becomes 1 and the object stays for the next
                    // receiver; a count of 1 or null removes both the object and its count.
                    synchronized (EventBroadcaster.class) {
                        for (String id : uuids) {
                            Integer integer = optionalArgsActionCount.get(intent.getAction() + delimiter + id);
                            if (integer == null || integer == 1) {
                                optionalArgs.remove(id);
                                optionalArgsActionCount.remove(intentAction + delimiter + id);
                            } else {
                                optionalArgsActionCount.put(intentAction + delimiter + id, integer - 1);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Only the JSON parse can throw here, and it runs before the argument loop, so
                    // on bad data onEvent still runs with an empty object, no arguments and no
                    // count changes.
                    LogUtils.LogError(tag, decodeChars(85, 39, '\0').intern() + intentAction);
                    LogUtils.LogError(tag, decodeChars(124, 8, '\0').intern() + e.getLocalizedMessage());
                }

                try {
                    // Any throwable from the listener is logged and swallowed, and a failure while
                    // logging is ignored too, so nothing escapes onReceive.
                    event.onEvent(eventJSON, arguments.toArray());
                } catch (Throwable e) {
                    try {

                        String shortIntent = intentAction;
                        // shortIntent is the text after the first delimiter, or the whole action
                        // when there is no delimiter.
                        if (shortIntent.contains(delimiter)) {
                            shortIntent = shortIntent.substring(shortIntent.indexOf(delimiter) + 1);
                        }

                        LogHelper.logTagged(tag, decodeChars(132, 21, '\0').intern() + intentAction,
                                decodeChars(153, 6, '\0').intern() + shortIntent
                                + decodeChars(159, 1, '\0').intern(), e);

                        LogUtils.LogError(tag, decodeChars(132, 21, '\0').intern() + shortIntent);
                        LogUtils.LogError(tag, decodeChars(160, 8, '\0').intern(), e);

                    } catch (Exception e2) {
                    }
                }
            }

            // Decodes an obfuscated string from the char table.
            private static String decodeChars(int offset, int length, char mask) {
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    int step = oddCounter + 23;
                    evenCounter = step % 128;
                    int parity = step % 2;
                    // Each output char is the table char XORed with index * scrambleKey and with
                    // mask, truncated to 16 bits.
                    decoded[index] = (char) (int) (charTable[offset + index] ^ index * scrambleKey ^ mask);
                }

                String result = new String(decoded);
                int step = evenCounter + 79;
                oddCounter = step % 128;
                if (step % 2 != 0) {
                    return result;
                }
                try {
                    int size = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // The event keeps a reference to its receiver; unregisterEvent depends on this to find
        // what it must unregister.
        event.setBroadcastReceiver(receiver);

        BroadcastHub.getInstance(context).registerReceiver(receiver, new IntentFilter(intentAction));

        // The count rises only after registration succeeds, so later sends expect one more reader
        // of each argument.
        synchronized (EventBroadcaster.class) {
            Integer integer =  eventsCount.get(intentAction);
            if (integer == null) {
                integer = 0;
            }
            eventsCount.put(intentAction, integer+1);
        }
    }

    /**
     * event must have gone through registerEvent, otherwise getBroadcastReceiver has no receiver
     * from this class to hand to the hub.
     */
    public static void unregisterEvent(Context context, LocalEvent event) {
        int step = evenCounter + 113;
        oddCounter = step % 128;
        boolean b = step % 2 == 0;
        BroadcastHub.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
        if (b) {
            try {
                ((EventBroadcaster) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string: the first char seeds the XOR applied to the rest.
    private final static String unscramble(String toUnscramble) {
        char[] charArray = null;
        if (!(toUnscramble == null)) {
            int i = evenCounter + 23;
            oddCounter = i % 128;
            charArray = toUnscramble.toCharArray();
            if (i % 2 == 0) {
                try {
                    ((EventBroadcaster) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The first char acts as the seed, so the result is one char shorter than the input.
        char firstChar = charArray[0];
        char[] result = new char[charArray.length - 1];
        int step = oddCounter + 37;
        evenCounter = step % 128;
        int i2 = step % 2;
        for (int i3 = 1; i3 < charArray.length; i3++) {
            int loopStep = evenCounter + 73;
            oddCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            // Character n of the input (from 1) is XORed with n * seed and with key, then narrowed
            // to char.
            result[i3 - 1] = (char) (int) (charArray[i3] ^ i3 * firstChar ^ key);
        }

        String unscrambled = new String(result);
        int i4 = oddCounter + 125;
        evenCounter = i4 % 128;
        int i5 = i4 % 2;
        return unscrambled;
    }

    /**
     * Called from the static initializer, so key is set before any static method here can call
     * unscramble.
     */
    static void initKey() {
        key = -5723867311539649289L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
