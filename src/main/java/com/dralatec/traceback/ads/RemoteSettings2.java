/*
 * Parses one settings JSON object into a name, description, enabled flag and four collections:
 * string tags, an ActionRule list, a FlagSetting map and a RuleDefinition map, each built through
 * JsonMapper with an anonymous extractor per item. Every JSON key comes from the private decode
 * helper. After each JsonMapper call a null result is replaced with an empty collection, so the
 * four collection getters never return null.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds remote settings parsed from JSON: a description, an enabled flag,
 * tags, rules, option flags and rule definitions.
 */
public final class RemoteSettings2
{
    private String name;
    private String description;
    private boolean enabled;
    private List<String> tags;
    private List<ActionRule> rules;
    private Map<String, FlagSetting> options;
    private Map<String, RuleDefinition> entries;

    /**
     * Constructs settings from raw JSON and identifier.
     * @param baseName name passed on to each rule definition
     * @param name settings name
     * @param o raw JSON object
     */
    public RemoteSettings2(final String baseName, final String name, final JSONObject o)
    {
        // name comes from the argument, not from the JSON.
        this.name = StringCodec.intern(name);
        // optString yields an empty string for a missing key.
        this.description = StringCodec.intern(o.optString(decode(144, true, "", 5, 2).intern()));
        this.enabled = o.optBoolean(decode(139, false, "", 8, 4).intern());
        this.tags = JsonMapper.toMappedList(
            o.optJSONArray(decode(139, false, "", 7, 5).intern()),
            new JsonMapper.ArrayItemExtractor()
            {
                // Called once per array index; each element is read as a string and interned.
                @Override public final Object extract(final JSONArray a, final int i)
                {
                    return StringCodec.intern(a.optString(i));
                }
            }
        );
        if (this.tags == null)
        {
            this.tags = new ArrayList<String>();
        }
        // Each array element becomes an ActionRule built from the JSON object at that index.
        this.rules = JsonMapper.toMappedList(
            o.optJSONArray(decode(145, true, "", 5, 1).intern()),
            new JsonMapper.ArrayItemExtractor()
            {
                @Override public final Object extract(final JSONArray a, final int i)
                {
                    return new ActionRule(a.optJSONObject(i));
                }
            }
        );
        if (this.rules == null)
        {
            this.rules = new ArrayList<ActionRule>();
        }
        // Each key of the nested object maps to a FlagSetting built from the object under that
        // key.
        this.options = JsonMapper.toMap(
            o.optJSONObject(decode(143, false, "", 6, 2).intern()),
            new JsonMapper.ValueExtractor()
            {
                @Override public final Object extract(final JSONObject o, final String k)
                {
                    return new FlagSetting(o.optJSONObject(k));
                }
            }
        );
        if (this.options == null)
        {
            this.options = new HashMap<String, FlagSetting>();
        }
        this.entries = JsonMapper.toMap(
            o.optJSONObject(decode(141, true, "", 7, 4).intern()),
            new JsonMapper.ValueExtractor()
            {
                // Every definition gets the constructor's baseName and its own map key.
                @Override public final Object extract(final JSONObject o, final String k)
                {
                    return new RuleDefinition(baseName, k, o.optJSONObject(k));
                }
            }
        );
        if (this.entries == null)
        {
            this.entries = new HashMap<String, RuleDefinition>();
        }
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    public final List<String> getTags()
    {
        return this.tags;
    }

    public final Map<String, RuleDefinition> getEntries()
    {
        return this.entries;
    }

    public final List<ActionRule> getRules()
    {
        return this.rules;
    }

    public final Map<String, FlagSetting> getOptions()
    {
        return this.options;
    }

    /** Shifts each character, rotates the result left and optionally reverses it. */
    private static String decode(final int offset, final boolean reverse, final String text, final int length, final int rotation)
    {
        char[] c = null == text ? (char[]) null : text.toCharArray();
        char[] r = new char[length];
        for (int j = 0; j < length; j++)
        {
            // Net shift is offset minus charShift, so offset 144 adds 111; char arithmetic wraps
            // modulo 65536.
            r[j] = (char) (c[j] + offset);
            r[j] -= charShift;
        }
        // Left rotation by rotation places: for abcde with rotation 2, the first copy puts ab at
        // the end and the second puts cde in front, giving cdeab.
        if (rotation > 0)
        {
            char[] temp = new char[length];
            System.arraycopy(r, 0, temp, 0, length);
            System.arraycopy(temp, 0, r, length - rotation, rotation);
            System.arraycopy(temp, rotation, r, 0, length - rotation);
        }
        // When reverse is set the rotated chars are returned back to front, so cdeab becomes
        // baedc.
        if (!reverse)
        {
            return new String(r);
        }
        else
        {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++)
            {
                reversed[j] = r[length - j - 1];
            }
            return new String(reversed);
        }
    }

    private static int charShift = 33;
}
