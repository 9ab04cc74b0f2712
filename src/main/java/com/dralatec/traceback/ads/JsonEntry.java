/*
 * Wraps a PayloadEnvelope so its JSON payload can be sorted, compared and edited. Ordering reads a
 * long field and then an int field from the payload, while equals and hashCode use only the
 * envelope's request id. Field names are built at call time by decodeKey from a char offset, a
 * left rotation and an optional reversal. getJson and setPriority are synchronized on the entry,
 * and the static counters are shared by every instance.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {

    /**
     * Source of both the payload and the request id; every accessor reads through it, so it must
     * be non-null before any other method is called.
     */
    private PayloadEnvelope envelope;
    /**
     * Subtracted from each char, after the offset is added, in decodeKey.
     */
    private static int keyShift = 94;
    /**
     * Static counters shared by all instances; each update takes a value mod 128, so they stay in
     * 0..127.
     */
    private static int tickIndex = 1;
    private static int tickCount = 0;

    @Override
    public final int compareTo(final Object another) {
        int step = tickIndex + 37;
        tickCount = step % 128;
        int i = step % 2;
        JsonEntry entry = (JsonEntry) another;
        // optLong gives 0 for a missing key, so an entry without this field sorts before one with
        // a positive value.
        long myTime = this.getJson().optLong(JsonEntry.decodeKey(2, 209, 1, "", true).intern());
        long theirTime = entry.getJson().optLong(JsonEntry.decodeKey(2, 209, 1, "", true).intern());
        // Example: times 5 and 7 give -1, times 7 and 5 give 1, and equal times fall through to
        // the counter comparison.
        if (myTime < theirTime) {
            return -1;
        } else if (myTime == theirTime) {
            // The tie-breaker is read with optInt and widened to long; a missing key again counts
            // as 0.
            long myCounter = this.getJson().optInt(JsonEntry.decodeKey(2, 199, 2, "", false).intern());
            long theirCounter = entry.getJson().optInt(JsonEntry.decodeKey(2, 199, 2, "", false).intern());
            if (myCounter < theirCounter) {
                step = tickIndex + 43;
                tickCount = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((JsonEntry) null).superHashCode();
                        return -1;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return -1;
            } else {
                if (myCounter == theirCounter) {
                    step = tickIndex + 117;
                    tickCount = step % 128;
                    int i1 = step % 2;
                    // A result of 0 depends only on these two payload fields, not on the request
                    // id that equals uses.
                    return 0;
                }
                return 1;
            }
        } else {
            step = tickIndex + 87;
            tickCount = step % 128;
            int i1 = step % 2;
            return 1;
        }
    }

    /**
     * Only the envelope is stored; the payload is fetched from it on each access rather than kept
     * here.
     */
    public JsonEntry(PayloadEnvelope entry) {
        this.envelope = entry;
    }

    /**
     * The Payload JSON.
     */
    public final synchronized JSONObject getJson() {
        int step = tickIndex + 99;
        tickCount = step % 128;
        int i = step % 2;
        // The result may be null: setPriority checks for that, while getId, getName, setName,
        // toString and compareTo call methods on it directly.
        JSONObject x = this.envelope.getPayload();
        step = tickIndex + 125;
        tickCount = step % 128;
        int i1 = step % 2;
        return x;
    }

    /**
     * Applies {@link JsonMapper#truncateStrings} to the payload, if there is one.
     *
     * @param maxChars limit handed to {@link JsonMapper#truncateStrings}
     */
    public final synchronized void setPriority(final int maxChars) {
        int step = tickIndex + 61;
        tickCount = step % 128;
        if (step % 2 == 0) {
            if (this.envelope.getPayload() == null) {
                return;
            }
        } else {
            JSONObject payload = this.envelope.getPayload();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (payload == null) {
                return;
            }
        }
        step = tickIndex + 109;
        tickCount = step % 128;
        int i = step % 2;
        // Reached only when the payload is non-null; the lock on this entry is held, so getJson on
        // the same entry waits until truncation ends.
        JsonMapper.truncateStrings(this.envelope.getPayload(), maxChars);
        step = tickCount + 61;
        tickIndex = step % 128;
    }

    /**
     * Direct access to the inner entry value.
     */
    public final PayloadEnvelope getSource() {
        int step = tickCount + 67;
        tickIndex = step % 128;
        int i = step % 2;
        PayloadEnvelope payloadEnvelope = this.envelope;
        step = tickIndex + 107;
        tickCount = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return payloadEnvelope;
            } catch (Throwable th) {
                throw th;
            }
        }
        return payloadEnvelope;
    }

    public final String getId() {
        int step = tickIndex + 67;
        tickCount = step % 128;
        JSONObject json;
        String str;
        // Which of two decoded keys is read depends on the parity of the shared counter at call
        // time.
        if (step % 2 != 0) {
            json = getJson();
            str = JsonEntry.decodeKey(3, 10312, 1, "", true).intern();
        } else {
            json = getJson();
            str = JsonEntry.decodeKey(4, 202, 1, "", true).intern();
        }
        // optString returns its empty default, not null, when the key is absent.
        String optString = json.optString(str);
        step = tickCount + 111;
        tickIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return optString;
            } catch (Throwable th) {
                throw th;
            }
        }
        return optString;
    }

    public final String getName() {
        int step = tickCount + 5;
        tickIndex = step % 128;
        int i = step % 2;
        // Passing null as the fallback makes a missing name return null, unlike getId.
        String optString = getJson().optString(JsonEntry.decodeKey(3, 201, 2, "", false).intern(), null);
        step = tickIndex + 71;
        tickCount = step % 128;
        if (step % 2 != 0) {
            try {
                ((JsonEntry) null).superHashCode();
                return optString;
            } catch (Throwable th) {
                throw th;
            }
        }
        return optString;
    }

    public final void setName(String name) {
        int step = tickCount + 63;
        tickIndex = step % 128;
        int i = step % 2;
        try {
            // If put throws JSONException, the method returns silently and the name is left as it
            // was.
            getJson().put(JsonEntry.decodeKey(3, 201, 2, "", false).intern(), name);
        } catch (JSONException e) {
            return;
        }
        step = tickCount + 71;
        tickIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int i1 = 92 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final String toString() {
        int count = tickCount + 125;
        tickIndex = count % 128;
        String jSONObject;
        if (count % 2 == 0) {
            // Serializes the current payload, so the text reflects any earlier truncation or
            // setName.
            jSONObject = getJson().toString();
            try {
                ((JsonEntry) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            jSONObject = getJson().toString();
        }
        return jSONObject;
    }

    /**
     * Entries are equal when their envelopes carry equal request ids.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int step = tickCount + 57;
            tickIndex = step % 128;
            int i = step % 2;
            return true;
        }
        // Null or an object of another class is unequal; because JsonEntry is final, getClass
        // matches only other JsonEntry instances.
        if (o != null) {
            int step = tickIndex + 9;
            tickCount = step % 128;
            int i = step % 2;
            if (getClass() == o.getClass()) {
                JsonEntry other = (JsonEntry) o;
                // Only the request ids are compared; payload contents play no part in equality.
                boolean equals = this.envelope.getRequestId().equals(other.envelope.getRequestId());
                step = tickIndex + 37;
                tickCount = step % 128;
                if (step % 2 == 0) {
                    return equals;
                }
                try {
                    int length = ((Object[]) null).length;
                    return equals;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int step = tickCount + 99;
        tickIndex = step % 128;
        if (step % 2 == 0) {
            try {
                ((JsonEntry) null).superHashCode();
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = tickIndex + 1;
        tickCount = step % 128;
        int i = step % 2;
        // Hashes the same request id that equals compares, so equal entries get equal hashes.
        int result = this.envelope.getRequestId().hashCode();
        int shift = tickIndex + 63;
        tickCount = shift % 128;
        if (shift % 2 != 0) {
            try {
                ((JsonEntry) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Builds a string of the given length: each char of name plus offset, minus keyShift, is
     * rotated left by shiftBy positions and then reversed when ordered is true.
     */
    private static String decodeKey(int length, int offset, int shiftBy, String name, boolean ordered) {
        Object value = name;
        if (name != null) {
            int step = tickCount + 73;
            tickIndex = step % 128;
            if (step % 2 == 0) {
                value = name.toCharArray();
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                value = name.toCharArray();
            }
        }
        char[] keyData = (char[]) value;
        char[] dataChars = new char[length];
        int i = 0;
        while (i < length) {
            int step = tickCount + 29;
            tickIndex = step % 128;
            if (step % 2 == 0) {
                dataChars[i] = (char) (keyData[i] + offset);
                dataChars[i] <<= JsonEntry.keyShift;
                i += 44;
                continue;
            }
            // Char arithmetic wraps in 16 bits, so the added offset and subtracted keyShift can
            // wrap past zero or the top of the range.
            dataChars[i] = (char) (keyData[i] + offset);
            dataChars[i] -= JsonEntry.keyShift;
            i++;
        }
        // Left rotation: for length 4 and shiftBy 1, abcd becomes bcda, with the first shiftBy
        // chars moved to the end.
        if (shiftBy > 0) {
            int step = tickCount + 89;
            tickIndex = step % 128;
            int i4 = step % 2;
            char[] dataCharsShift = new char[length];
            // The copy lets both arraycopy calls read the unrotated order while they write into
            // dataChars.
            System.arraycopy(dataChars, 0, dataCharsShift, 0, length);
            System.arraycopy(dataCharsShift, 0, dataChars, length - shiftBy, shiftBy);
            System.arraycopy(dataCharsShift, shiftBy, dataChars, 0, length - shiftBy);
        }
        // Reverses the rotated chars; continuing the example, bcda becomes adcb.
        if (ordered) {
            char[] dataCharsProcessed = new char[length];
            int step = tickIndex + 67;
            tickCount = step % 128;
            int i4 = step % 2;
            for (int i5 = 0; i5 < length; i5++) {
                dataCharsProcessed[i5] = dataChars[(length - i5) - 1];
            }
            dataChars = dataCharsProcessed;
        }
        return new String(dataChars);
    }

    /**
     * Calls Object.hashCode, bypassing the request-id hash defined above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
