/*
 * Pairs a JSON payload with a request id, using a random UUID string when none is given. toJson
 * serializes both into a fresh JSONObject whose key names come from decode, which derives each
 * character through a keyed transform.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JSON payload together with a request id.
 */

public final class PayloadEnvelope {

    /**
     * Held by reference, so later changes to the caller's JSONObject show up in toJson and
     * getPayload.
     */
    private JSONObject payload;
    private String requestId;
    private boolean active = false;
    /**
     * Mask mixed into every character by decode; only its low 16 bits survive the narrowing to
     * char.
     */
    private static long sXorKey = 5117413288826170263L;
    // Branch counters: sOddCounter always stays odd and sEvenCounter even,
    // so the guarded failing branches below never run.
    private static int sOddCounter = 1;
    private static int sEvenCounter;

    /**
     * Uses active=false and a new random UUID, so two envelopes built from the same payload get
     * different ids.
     */
    PayloadEnvelope(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    PayloadEnvelope(JSONObject payload, boolean active, String requestId) {
        this.payload = payload;
        this.active = active;
        this.requestId = requestId;
    }

    /**
     * Builds a new JSONObject on every call rather than caching one, so each result reflects the
     * payload's current contents.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject envelopeJson = new JSONObject();
        envelopeJson.put(decode("").intern(), payload);
        envelopeJson.put(decode("").intern(), requestId);
        sOddCounter = (sEvenCounter + 49) % 128;
        return envelopeJson;
    }

    public final JSONObject getPayload() {
        int seed = sEvenCounter + 31;
        sOddCounter = seed % 128;
        JSONObject o = payload;
        if (seed % 2 == 0) {
            int ignored = 48 / 0;
        }
        seed = sEvenCounter + 99;
        sOddCounter = seed % 128;
        if (seed % 2 != 0) {
            return o;
        }
        int ignored = 71 / 0;
        return o;
    }

    /**
     * Returns the id fixed at construction; nothing shown changes it afterwards.
     */
    public final String getRequestId() {
        sOddCounter = (sEvenCounter + 111) % 128;
        String result = requestId;
        int seed = sOddCounter + 61;
        sEvenCounter = seed % 128;
        if (seed % 2 == 0) {
            return result;
        }
        ((PayloadEnvelope) null).hashCode();
        return result;
    }

    /**
     * Treats the first character as a key and yields one character per remaining input character,
     * combining each with its position, the key and sXorKey before narrowing to char. The output
     * is therefore one character shorter than the input.
     */
    private static String decode(String encoded) {
        sOddCounter = (sEvenCounter + 125) % 128;
        int index = 1;
        char[] chars = null;
        if (encoded != null) {
            int seed = sEvenCounter + 33;
            sOddCounter = seed % 128;
            chars = encoded.toCharArray();
            if (seed % 2 == 0) {
                ((PayloadEnvelope) null).hashCode();
            }
        }
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];
        sOddCounter = (sEvenCounter + 75) % 128;
        while (index < chars.length) {
            int seed = sOddCounter + 115;
            sEvenCounter = seed % 128;
            if (seed % 2 != 0) {
                decoded[index - 1] = (char) (int) (chars[index] ^ index << key | sXorKey);
                index += 101;
                continue;
            }
            decoded[index - 1] = (char) (int) (chars[index] ^ index * key ^ sXorKey);
            index++;
        }
        return new String(decoded);
    }
}
