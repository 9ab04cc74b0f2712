/*
 * Reads two booleans and a label string from one JSON object, looking each up under a key produced
 * by the private decode helper. decode picks one of three table-lookup loops according to the
 * static useBytes and useChars switches.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Holds configuration flags and a label.
 */
public final class FlagSetting
{
    private boolean enabled;
    private boolean hidden;
    private String label;

    public FlagSetting(final JSONObject o)
    {
        // optBoolean gives false when the key is missing or not a boolean.
        this.enabled = o.optBoolean(decode(null, null, 127, "").intern());
        this.hidden = o.optBoolean(decode(null, null, 127, "").intern());
        this.label = StringCodec.intern(o.optString(decode(null, null, 127, "").intern()));
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    public final boolean isHidden()
    {
        return this.hidden;
    }

    public final String getLabel()
    {
        return this.label;
    }

    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int keyShift = 66;

    /** Maps each code, read back to front, through the key table and subtracts the key shift. */
    private static String decode(final String text, final int[] codes, final int offset, final String encoded)
    {
        try
        {
            byte[] tc = null == encoded ? null : encoded.getBytes("");
            char[] vt = null == text ? null : text.toCharArray();
            char[] ch = KEY_CHARS;
            int key = FlagSetting.keyShift;
            // With useBytes set, as initialized, the byte branch runs; the int-array branch runs
            // only when both switches are false, otherwise the char branch runs.
            if (useBytes)
            {
                int l = tc.length;
                char[] temp = new char[l];
                for (int j = 0; j < l; j++)
                {
                    // Output is written front to back from input read back to front: for l = 3,
                    // temp[0] comes from tc[2]; each byte plus offset indexes KEY_CHARS and
                    // keyShift is subtracted.
                    temp[j] = (char) (ch[tc[l - 1 - j] + offset] - key);
                }
                return new String(temp);
            }
            else if (!useChars)
            {
                int l = codes.length;
                char[] temp = new char[l];
                for (int j = 0; j < l; j++)
                {
                    temp[j] = (char) (ch[(codes[l - j - 1]) - offset] - key);
                }
                return new String(temp);
            }
            else
            {
                int l = vt.length;
                char[] temp = new char[l];
                for (int j = 0; j < l; j++)
                {
                    temp[j] = (char) (ch[vt[l - 1 - j] - offset] - key);
                }
                return new String(temp);
            }
        }
        catch (UnsupportedEncodingException e)
        {
            throw rethrow(e);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // T is inferred unchecked at the call site, letting the checked exception escape
        // undeclared; the return type just lets callers write throw rethrow(e) so the branch ends.
        throw (T) thrown;
    }

    private static char[] KEY_CHARS = {};
}
