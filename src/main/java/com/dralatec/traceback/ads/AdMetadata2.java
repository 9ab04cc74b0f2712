/*
 * Gathers ad creative metadata (tags, ids, urls, keywords, categories, excluded tags, blocked
 * items and a creative type) through string-named calls to invoke, and turns it into a JSONObject
 * on request. invoke first maps the method name to an action number, then adds one string, merges
 * a list through mergeUnique, sets the creative type, or returns toJson(). Each list keeps
 * first-added order and skips empty strings and repeats. The static counters cursor and slot are
 * shared by all instances and are updated by nearly every method.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects ad creative metadata handed in through named calls and
 * serializes it to a JSON object.
 */
public final class AdMetadata2 extends BaseFunction implements MethodInvoker {

    /**
     * Each list below starts empty in the constructor, grows only through invoke, and is written
     * by toJson only when it holds at least one entry.
     */
    private List<String> tags;
    private List<String> ids;
    private List<String> urls;
    private List<String> keywords;
    private List<String> categories;
    private List<String> excludedTags;
    private List<String> blockedItems;
    /**
     * Stays null until a creative-type call passes a non-null value; toJson writes it only when
     * set, using getValue().
     */
    private Advertising.CreativeType creativeType;

    /**
     * keyTable and xorKey are the inputs of decode; both are assigned by initKeys.
     */
    private static char[] keyTable;
    private static long xorKey;
    /**
     * Shared counters: each update adds a constant to one of them and stores the sum modulo 128 in
     * the other, so both stay within 0 to 127.
     */
    private static int cursor;
    private static int slot = 1;

    static {
        // initKeys has to run before the first decode call, because decode reads keyTable and
        // xorKey.
        initKeys();
        logTag = decode(253, 27, '\u6786').intern();
        int next = cursor + 31;
        slot = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Tag passed to LogUtils.LogError when toJson meets a JSONException. The static block above
     * assigns it, and since this declaration has no initializer, that value is kept.
     */
    private static String logTag;

    /**
     * Creating every list here lets the add, merge and toJson paths call size, contains and add on
     * them; creativeType stays null.
     */
    public AdMetadata2() {
        this.tags = new ArrayList<String>();
        this.ids = new ArrayList<String>();
        this.urls = new ArrayList<String>();
        this.keywords = new ArrayList<String>();
        this.categories = new ArrayList<String>();
        this.excludedTags = new ArrayList<String>();
        this.blockedItems = new ArrayList<String>();
    }

    /**
     * Adds every non-empty item of {@code source} that {@code target} does not contain yet.
     */
    private static void mergeUnique(List<String> source, List<String> target) {
        int next = cursor + 49;
        slot = next % 128;
        if (next % 2 == 0) {
            int gate;
            try {
                ((AdMetadata2) null).superHashCode();
                gate = source != null ? 73 : 74;
            } catch (Throwable e) {
                throw e;
            }
            if (gate != 73) {
                return;
            }
        } else if ((source != null ? 1 : 0) == 0) {
            return;
        }

        // Walks source in order, so target gains new items in that order. Example: merging source
        // [a, "", b, a] into target [b] leaves [b, a]: the empty string is skipped, b is already
        // present, and the second a repeats the a just added.
        Iterator<String> iterator = source.iterator();
        while ((iterator.hasNext() ? 16 : 29) != 29) {
            int hop = cursor + 45;
            slot = hop % 128;
            int hopParity = hop % 2;

            String item = iterator.next();
            // With a null target the source is still iterated but nothing is stored.
            if (target != null) {
                int shift = cursor + 67;
                slot = shift % 128;
                int shiftParity = shift % 2;

                // contains is a linear search, so a merge costs about source size times target
                // size comparisons.
                if (!TextUtils.isEmpty(item) && !target.contains(item)) {
                    target.add(item);
                }
            }
        }
    }


    /**
     * Builds a JSON object from the collected values; only non-empty lists are written.
     *
     * @return the metadata as JSON.
     */
    private JSONObject toJson() {
        // Keys come from StringTable2. An empty list or unset type writes no key at all, so absent
        // data does not show up as empty arrays.
        JSONObject json = new JSONObject();
        try {
            if ((creativeType != null ? 0 : 1) == 0) {
                json.put(StringTable2.decodedString67, creativeType.getValue());
            }
            if (tags.size() > 0) {
                json.put(StringTable2.decodedString36, new JSONArray(tags));
            }
            if (ids.size() > 0) {
                int next = slot + 31;
                cursor = next % 128;
                int parity = next % 2;
                if ((parity != 0 ? 51 : 87) != 87) {
                    json.put(StringTable2.decodedString31, ids.get(1));
                    if (ids.size() > 0) {
                        json.put(StringTable2.decodedString32, new JSONArray(ids));
                    }
                } else {
                    // The first id gets its own key; the full list is added as an array only when
                    // there are two or more ids.
                    json.put(StringTable2.decodedString31, ids.get(0));
                    if (ids.size() > 1) {
                        json.put(StringTable2.decodedString32, new JSONArray(ids));
                    }
                }
            }
            if (urls.size() > 0) {
                int next = cursor + 65;
                slot = next % 128;
                int parity = next % 2;
                // Same pattern as ids. Example: urls [u1] yields only the single-url key holding
                // u1, while [u1, u2] yields that key with u1 plus the array key holding both.
                json.put(StringTable2.decodedString33, urls.get(0));
                if (urls.size() > 1) {
                    json.put(StringTable2.decodedString34, new JSONArray(urls));
                }
            }
            if (keywords.size() > 0) {
                json.put(StringTable2.decodedString42, new JSONArray(keywords));
            }
            if (categories.size() > 0) {
                json.put(StringTable2.decodedString43, new JSONArray(categories));
                int next = slot + 15;
                cursor = next % 128;
                int parity = next % 2;
            }

            if (excludedTags.size() > 0) {
                json.put(StringTable2.decodedString40, new JSONArray(excludedTags));
                int next = cursor + 123;
                slot = next % 128;
                int parity = next % 2;
            }
            if (blockedItems.size() > 0) {
                json.put(StringTable2.decodedString38, new JSONArray(blockedItems));
            }

        } catch (JSONException error) {
            // A failed put is logged and the partly filled object is still returned, so the caller
            // keeps every key written before the failure.
            LogUtils.LogError(logTag, decode(0, 32, '\0').intern(), error);
        }
        return json;
    }

    @Override
    public final Object invoke(String methodName, List<Object> arguments, CallHandler callHandler, CallContext scope) {
        // Two-step dispatch: the hashCode switch narrows the name to one candidate, and equals
        // against that decoded name confirms it, because different strings can share a hash code.
        // An unknown hash or a failed equals gives -1, which the second switch ignores.
        int action;
        switch (methodName.hashCode()) {
            case -1836320845:
                action = methodName.equals(decode(32, 12, '\ua546').intern()) ? 0 : -1;
                break;
            case -1833890347:
                action = methodName.equals(decode(110, 11, '\0').intern()) ? 6 : -1;
                break;
            case -1790951405:
                action = methodName.equals(decode(121, 15, '\0').intern()) ? 7 : -1;
                break;
            case -1655555110: {
                if (!methodName.equals(decode(84, 11, '\ubf93').intern())) {
                    action = -1;
                    break;
                }
                int next = slot + 101;
                cursor = next % 128;
                int parity = next % 2;
                action = 4;
                break;
            }
            case -1255404982:
                action = methodName.equals(decode(70, 14, '\u3282').intern()) ? 3 : -1;
                break;
            case -1071125348:
                action = methodName.equals(decode(154, 22, '\0').intern()) ? 9 : -1;
                break;
            case -829387892:
                action = methodName.equals(decode(60, 10, '\0').intern()) ? 2 : -1;
                break;
            case -747967915: {
                if (!methodName.equals(decode(176, 10, '\0').intern())) {
                    action = -1;
                    break;
                }
                int next = cursor + 27;
                slot = next % 128;
                int parity = next % 2;
                action = 10;
                break;
            }
            case -270474344:
                action = methodName.equals(decode(95, 15, '\u0fe4').intern()) ? 5 : -1;
                break;
            case -189277037:
                action = methodName.equals(decode(186, 14, '\0').intern()) ? 11 : -1;
                break;
            case -138999055:
                action = methodName.equals(decode(44, 16, '\0').intern()) ? 1 : -1;
                break;
            case 20418827: {
                if (!methodName.equals(decode(226, 15, '\0').intern())) {
                    action = -1;
                    break;
                }
                int next = cursor + 47;
                slot = next % 128;
                int parity = next % 2;
                action = 14;
                break;
            }
            case 177098421: {
                if (!methodName.equals(decode(200, 11, '\0').intern())) {
                    action = -1;
                    break;
                }
                int next = cursor + 91;
                slot = next % 128;
                action = next % 2 == 0 ? 54 : 12;
                break;
            }
            case 1758597363:
                action = methodName.equals(decode(211, 15, '\0').intern()) ? 13 : -1;
                break;
            case 1947965186: {
                if (!methodName.equals(decode(241, 12, '\0').intern())) {
                    action = -1;
                    break;
                }
                int next = cursor + 97;
                slot = next % 128;
                action = next % 2 == 0 ? 22 : 15;
                break;
            }
            case 2104387294:
                action = methodName.equals(decode(136, 18, '\0').intern()) ? 8 : -1;
                break;
            default:
                action = -1;
                break;
        }

        // Even actions 0 to 12 add one string if it is non-empty and not yet stored. Odd actions 1
        // to 13 merge a list through mergeUnique into the matching field. 14 sets the creative
        // type and 15 returns the JSON. Only index 0 of arguments is ever read.
        switch (action) {
            case 0: {
                String tag = getArgument(arguments, 0, String.class);
                if (this.tags != null && !TextUtils.isEmpty(tag) && !this.tags.contains(tag)) {
                    this.tags.add(tag);
                }
                break;
            }
            case 1: {
                List<String> tags = getArgument(arguments, 0, List.class);
                // The field itself is passed as target, so the merge changes the stored tags in
                // place.
                mergeUnique(tags, this.tags);
                break;
            }
            case 2: {
                String id = getArgument(arguments, 0, String.class);
                // A duplicate or empty id is dropped silently; the call still returns null.
                if (this.ids != null && !TextUtils.isEmpty(id) && !this.ids.contains(id)) {
                    this.ids.add(id);
                }
                break;
            }
            case 3: {
                List<String> ids = getArgument(arguments, 0, List.class);
                mergeUnique(ids, this.ids);
                break;
            }
            case 4: {
                String url = getArgument(arguments, 0, String.class);
                if (this.urls != null) {
                    int next = cursor + 109;
                    slot = next % 128;
                    if (next % 2 == 0) {
                        boolean empty = TextUtils.isEmpty(url);
                        int gate;
                        try {
                            int trap = 39 / 0;
                            gate = !empty ? 57 : 71;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (gate == 71) {
                            break;
                        }
                    } else if (TextUtils.isEmpty(url)) {
                        break;
                    }
                    // Reached only for a non-empty url, so the same rule as the other single-value
                    // actions holds: repeats are not stored twice.
                    if (!this.urls.contains(url)) {
                        this.urls.add(url);
                    }
                }
                break;
            }
            case 5: {
                List<String> urls = getArgument(arguments, 0, List.class);
                mergeUnique(urls, this.urls);
                break;
            }
            case 6: {
                String keyword = getArgument(arguments, 0, String.class);
                // Same rule for keywords: the null field check, the empty check and the repeat
                // check must all pass before the add.
                if (this.keywords != null && !TextUtils.isEmpty(keyword) && !this.keywords.contains(keyword)) {
                    this.keywords.add(keyword);
                }
                break;
            }
            case 7: {
                List<String> keywords = getArgument(arguments, 0, List.class);
                mergeUnique(keywords, this.keywords);
                break;
            }
            case 8: {
                String category = getArgument(arguments, 0, String.class);
                // Same rule for categories.
                if (this.categories != null && !TextUtils.isEmpty(category) && !this.categories.contains(category)) {
                    this.categories.add(category);
                }
                break;
            }
            case 9: {
                List<String> categories = getArgument(arguments, 0, List.class);
                mergeUnique(categories, this.categories);
                int next = slot + 61;
                cursor = next % 128;
                int parity = next % 2;
                break;
            }
            case 10: {
                String excludedTag = getArgument(arguments, 0, String.class);
                // The empty test comes before contains, so an empty string never reaches the list
                // search.
                if (this.excludedTags != null && !TextUtils.isEmpty(excludedTag)) {
                    int next = cursor + 59;
                    slot = next % 128;
                    int parity = next % 2;
                    if (!this.excludedTags.contains(excludedTag)) {
                        this.excludedTags.add(excludedTag);
                    }
                }
                break;
            }
            case 11: {
                List<String> excludedTags = getArgument(arguments, 0, List.class);
                mergeUnique(excludedTags, this.excludedTags);
                break;
            }
            case 12: {
                String blockedItem = getArgument(arguments, 0, String.class);
                // Returning early on a null list or empty value keeps the repeat check below from
                // running on either.
                if (this.blockedItems == null || TextUtils.isEmpty(blockedItem)) {
                    break;
                }
                int next = cursor + 39;
                slot = next % 128;
                if (next % 2 == 0) {
                    boolean contains = this.blockedItems.contains(blockedItem);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (contains) {
                        break;
                    }
                } else if (this.blockedItems.contains(blockedItem)) {
                    break;
                }
                this.blockedItems.add(blockedItem);
                break;
            }
            case 13: {
                List<String> blockedItems = getArgument(arguments, 0, List.class);
                mergeUnique(blockedItems, this.blockedItems);
                break;
            }
            case 14: {
                // A null type is ignored, so a type set earlier stays in place; a new non-null
                // type replaces the old one.
                Advertising.CreativeType typified = getArgument(arguments, 0, Advertising.CreativeType.class);
                if (typified != null) {
                    int next = slot + 71;
                    cursor = next % 128;
                    int parity = next % 2;
                    this.creativeType = typified;
                    if (parity != 0) {
                        try {
                            ((AdMetadata2) null).superHashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                break;
            }
            case 15:
                // The JSON is rebuilt from the current lists on every call, so values added later
                // appear in the next result.
                return toJson();
            default:
                break;
        }
        // Every action that changes state, and every unmatched name, returns null.
        return null;
    }

    /**
     * Builds a string of length chars from keyTable[offset] through keyTable[offset + length - 1].
     * The callers' offset and length pairs sit back to back: 0 and 32 cover entries 0 to 31, 32
     * and 12 cover 32 to 43, and so on up to 253 and 27.
     */
    private static String decode(int offset, int length, char mask) {
        int next = cursor + 121;
        slot = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int pos = 0;
        while ((pos < length ? 15 : 54) != 54) {
            int step = cursor + 81;
            slot = step % 128;
            int stepParity = step % 2;
            // The product is taken first, then both XORs run on a long that is cast down to a
            // char, so only its low 16 bits remain. At pos 0 the product is zero, so the first
            // char is the table entry XOR mask; with mask '\0' it is the table entry unchanged.
            chars[pos] = (char) (int) (keyTable[offset + pos] ^ pos * xorKey ^ mask);
            pos++;
            int tail = cursor + 69;
            slot = tail % 128;
            if (tail % 2 == 0) {
            }
        }
        // The result is a fresh String each time; callers intern it, so equal decoded names share
        // one instance.
        return new String(chars);
    }

    /**
     * Reassigns both decode inputs on every call, so calling it again resets what decode reads.
     */
    static void initKeys() {
        keyTable = new char[]{};
        xorKey = -1629457391815524229L;
    }

    /**
     * Calls the superclass hashCode directly for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
