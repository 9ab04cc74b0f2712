package com.dralatec.traceback.ads;

/**
 * Represents a label with an associated numeric value.
 */
public final class NumberedLabel
{
    private String text;
    private int number;

    /**
     * Creates a labeled object if ads are enabled, otherwise returns null.
     */
    public static NumberedLabel of(final String text, final int number) {
        if (!DralatecTracebackImpl.getInstance().isAdsEnabled()) {
            return null;
        }
        return new NumberedLabel(text, number);
    }

    private NumberedLabel(final String text, final int number)
    {
        this.text = text;
        this.number = number;
    }

    public final int getNumber()
    {
        return this.number;
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.text).append(decode(0, 1, '\uc64c').intern()).append(this.number);
        return sb.toString();
    }

    /** XORs the key characters with a position-dependent seed and the given key. */
    private static String decode(final int offset, final int length, final char key)
    {
        final char[] c = new char[length];
        for (int i = 0; i < length; i++)
        {
            c[i] = (char) (int) ((KEY_CHARS[offset + i] ^ (i * seed)) ^ key);
        }
        return new String(c);
    }

    private static long seed = 7542228301365785377L;
    private static char[] KEY_CHARS = new char[] { '\uc676' };
}
