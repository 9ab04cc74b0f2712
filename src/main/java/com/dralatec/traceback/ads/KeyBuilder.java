/*
 * Keeps three instance strings, each filled at construction by decoding a run of a static
 * character table with an XOR key, and joins the prefix with a separator and a caller's path in
 * buildPath. The static block fills the table and key before any decode runs. Every accessor also
 * advances two static counters shared by all instances.
 */
package com.dralatec.traceback.ads;

/** Holds a prefix, a suffix and a root value, and joins the prefix with a path. */
public final class KeyBuilder {
    // Call counters; some parity checks end in a deliberate exception.
    private static int flowCounter = 1;
    /**
     * Multiplied by the character position in decode, so each index in a run is masked
     * differently; it is set only in initTable.
     */
    private static long xorKey;
    private static char[] charTable;
    private static int flowIndex;
    /**
     * Instance initializers call decode, which reads the static table, so they rely on the static
     * block having run first; the prefix takes table chars 0 to 23, the suffix 24 to 45 and the
     * root 46 to 60.
     */
    private String prefix = decode(0, 24, '\u4380').intern();
    private String suffix = decode(24, 22, '\0').intern();
    private String root = decode(46, 15, '\u468d').intern();

    static {
        // Must precede the decode call below, which indexes charTable and multiplies by xorKey.
        initTable();
        decode(62, 15, '\0').intern();
        int step = flowCounter + 29;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            ((KeyBuilder) null).hashCode();
        }
    }

    /** Returns the prefix, a separator and the given path joined; null parts become empty. */
    public final String buildPath(String group) {
        StringBuilder stringBuilder = new StringBuilder();
        String head;
        if (this.prefix != null) {
            int step = flowCounter + 47;
            flowIndex = step % 128;
            head = this.prefix;
            if (step % 2 != 0) {
                ((KeyBuilder) null).hashCode();
            }
        } else {
            head = "";
        }
        // The separator is the single table character at 61, so the result is the head, one
        // character, then the group.
        StringBuilder joined = stringBuilder.append(head).append(decode(61, 1, '\0').intern());
        // A null group is replaced with an empty string, so a null prefix and a null group give
        // just the separator.
        if (group == null) {
            group = "";
        } else {
            int step = flowCounter + 91;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                ((KeyBuilder) null).hashCode();
            }
        }
        return joined.append(group).toString();
    }

    public final String getPrefix() {
        int step = flowCounter + 53;
        flowIndex = step % 128;
        final String value = prefix;
        if (step % 2 != 0) {
            int failure = 8 / 0;
        }
        int next = flowIndex + 77;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final String getSuffix() {
        int step = flowCounter + 25;
        flowIndex = step % 128;
        String value = this.suffix;
        int next = flowIndex + 41;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final void setPrefix(String prefix) {
        int step = flowCounter + 55;
        flowIndex = step % 128;
        this.prefix = prefix;
        int next = flowCounter + 59;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setSuffix(String suffix) {
        int step = flowCounter + 113;
        flowIndex = step % 128;
        boolean trap = step % 2 != 0;
        this.suffix = suffix;
        if (trap) {
            int length = ((Object[]) null).length;
        }
    }

    public final String getRoot() {
        int step = flowIndex + 73;
        flowCounter = step % 128;
        String value = root;
        int next = flowCounter + 11;
        flowIndex = next % 128;
        return value;
    }

    /** Decodes a run of the character table with the key and the position. */
    private static String decode(int start, int length, char key) {
        int step = flowIndex + 123;
        flowCounter = step % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // The long product index * xorKey is XORed with the table char and the key, then cast
            // to char, keeping only its low 16 bits; for index 0 the product is 0, so the first
            // char is the table char XOR the key alone.
            result[index] = (char) (int) (charTable[start + index] ^ index * xorKey ^ key);
        }
        String value = new String(result);
        int next = flowCounter + 93;
        flowIndex = next % 128;
        return value;
    }

    /** Fills the character table and the decoding key. */
    static void initTable() {
        charTable = new char[]{};
        xorKey = 3141140030556670663L;
    }
}
