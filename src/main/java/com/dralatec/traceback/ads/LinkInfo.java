package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Simple data holder for a title and a URL.
 */
public final class LinkInfo
{
    private String title;
    private String url;

    public LinkInfo(final JSONObject object)
    {
        if (object != null)
        {
            this.title = object.optString(decode(new int[] {}, 10).intern());
            this.url = object.optString(decode(new int[] {}, 7).intern());
        }
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getUrl()
    {
        return this.url;
    }

    /** Splits each pair of ints into four chars, runs them through the block cipher and keeps the first {@code length} chars. */
    private static String decode(final int[] text, final int length)
    {
        String plain = null;
        {
            char[] c = new char[4];
            char[] r = new char[text.length << 1];
            int[] k = KEY_COPY.clone();
            for (int i = 0; i < text.length; i += 2)
            {
                c[0] = (char) (text[i] >> 16);
                c[1] = (char) (text[i]);
                c[2] = (char) (text[i + 1] >> 16);
                c[3] = (char) (text[i + 1]);
                BlockCipher.processBlock(c, k, false);
                final int j = i << 1;
                r[j] = c[0];
                r[j + 1] = c[1];
                r[j + 2] = c[2];
                r[j + 3] = c[3];
            }
            plain = new String(r, 0, length);
        }
        return plain;
    }

    private static int[] KEY_COPY = {};
}
