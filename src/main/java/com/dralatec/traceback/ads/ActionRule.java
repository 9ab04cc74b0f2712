/*
 * Reads one JSON object into four read-only fields, a name, a nested JSON payload, a string list
 * and a value, each looked up under a key that decode builds and interns at construction.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A rule parsed from JSON: name, payload, keys and value.
 */
public final class ActionRule
{
    private String name;
    private JSONObject payload;
    private List<String> keys;
    private String value;

    public ActionRule(final JSONObject o)
    {
        this.name = StringCodec.intern(o.optString(decode(0, 4, '\0').intern()));
        // Null when the key is absent or not an object.
        this.payload = o.optJSONObject(decode(4, 6, '\u6228').intern());
        this.keys = JsonMapper.getStringListOr(o, decode(10, 10, '\u8f97').intern(), new ArrayList<String>());
        this.value = StringCodec.intern(o.optString(decode(20, 10, '\u411f').intern()));
    }

    public final String getName()
    {
        return this.name;
    }

    public final JSONObject getPayload()
    {
        return this.payload;
    }

    public final List<String> getKeys()
    {
        return this.keys;
    }

    public final String getValue()
    {
        return this.value;
    }

    /** XORs the key characters with a position-dependent seed and the given key. */
    private static String decode(final int offset, final int len, final char key)
    {
        char[] data2 = new char[len];
        for (int j = 0; j < len; j++)
        {
            // XOR runs on the long, then the cast keeps the low 16 bits; at j = 0 the seed term is
            // zero, so the char is just table char XOR key.
            data2[j] = (char) (int) ((KEY_CHARS[offset + j] ^ (j * seed)) ^ key);
        }
        return new String(data2);
    }

    private static long seed = 7820525591630453660L;
    private static char[] KEY_CHARS = {};
}
