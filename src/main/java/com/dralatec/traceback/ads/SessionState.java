/*
 * Holds one session's identifier, identifier type key, name and five boolean flags behind plain
 * getters and setters, each of which also advances two static counters shared by every instance.
 * The identifier type key starts as a string decoded from the static character table at
 * construction, while the other fields start with fixed defaults. Only the identifier type key
 * accessors are synchronized, locking the instance. The counters are updated without any lock, so
 * concurrent callers may interleave their values.
 */
package com.dralatec.traceback.ads;

/**
 * Mutable flags and identifiers of a session.
 */
public final class SessionState {
    // Call counters; some parity checks end in a deliberate exception.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Subtracted from every looked-up table char in decode, so each table entry holds the wanted
     * character plus 157.
     */
    private static int charOffset = 157;
    private static char[] charTable = {};
    /**
     * Neither mode flag is reassigned in this class, and decodeBytes is checked first, so decode
     * takes its byte branch.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private String id = "";
    /**
     * Decoded once per instance with shift 127 from an ISO-8859-1 byte string; no chars or codes
     * are passed, which the byte branch does not need.
     */
    private String idKey = decode(null, null, 127, "").intern();
    /**
     * New sessions start enabled, active, retrying and ready, not paused and with no name.
     */
    private boolean enabled = true;
    private boolean active = true;
    private String name = null;
    private boolean paused = false;
    private boolean retry = true;
    private boolean ready = true;

    /** Returns the session identifier string. */
    public final String getId() {
        // Both counters are reduced mod 128 from nonnegative sums, so each stays between 0 and
        // 127.
        int step = flowIndex + 65;
        flowCounter = step % 128;
        String value = id;
        int next = flowCounter + 87;
        flowIndex = next % 128;
        return value;
    }

    /** Sets the session identifier string. */
    public final void setId(String str) {
        int step = flowIndex + 35;
        flowCounter = step % 128;
        boolean trap = step % 2 == 0;
        this.id = str;
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 87;
        flowIndex = next % 128;
    }

    /** Returns the identifier type key. */
    public final synchronized String getIdKey() {
        // Synchronized with setIdKey on this instance, so a reader sees a key written by another
        // thread once the setter returns.
        int step = flowCounter + 53;
        flowIndex = step % 128;
        String value = idKey;
        // next reuses flowCounter rather than flowIndex, overwriting the flowIndex set two lines
        // earlier.
        int next = flowCounter + 1;
        flowIndex = next % 128;
        return value;
    }

    /** Sets the identifier type key. */
    public final synchronized void setIdKey(String str) {
        int step = flowIndex + 15;
        flowCounter = step % 128;
        this.idKey = str;
        int next = flowCounter + 81;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((SessionState) null).hashCode();
        }
    }

    /** Returns the enabled flag. */
    public final boolean isEnabled() {
        int step = flowIndex + 79;
        flowCounter = step % 128;
        boolean z = this.enabled;
        if (step % 2 == 0) {
            ((SessionState) null).hashCode();
        }
        return z;
    }

    /** Sets the enabled flag. */
    public final void setEnabled(final boolean z) {
        int step = flowIndex + 39;
        flowCounter = step % 128;
        boolean trap = step % 2 == 0;
        this.enabled = z;
        if (trap) {
            int length = ((Object[]) null).length;
        }
    }

    /** Returns the active flag. */
    public final boolean isActive() {
        int step = flowIndex + 47;
        flowCounter = step % 128;
        boolean z = this.active;
        int next = flowIndex + 39;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
        }
        return z;
    }

    /** Sets the active flag. */
    public final void setActive(final boolean z) {
        int step = flowIndex + 57;
        flowCounter = step % 128;
        this.active = z;
        int next = flowCounter + 77;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((SessionState) null).hashCode();
    }

    /** Returns the session name. */
    public final String getName() {
        int step = flowIndex + 73;
        flowCounter = step % 128;
        final String str = this.name;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /** Sets the session name. */
    public final void setName(final String str) {
        int step = flowIndex + 85;
        flowCounter = step % 128;
        this.name = str;
        int next = flowIndex + 103;
        // Both updates write flowCounter from flowIndex, so only the second value survives.
        flowCounter = next % 128;
    }

    /** Returns whether the session is paused. */
    public final boolean isPaused() {
        int step = flowCounter + 51;
        flowIndex = step % 128;
        final boolean z = this.paused;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /** Sets whether the session is paused. */
    public final void setPaused(final boolean z) {
        int step = flowCounter + 33;
        flowIndex = step % 128;
        boolean trap = step % 2 != 0;
        this.paused = z;
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int next = flowIndex + 123;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int failure = 75 / 0;
    }

    /** Returns the retry flag. */
    public final boolean isRetry() {
        int step = flowIndex + 63;
        flowCounter = step % 128;
        boolean z = this.retry;
        if (step % 2 == 0) {
            ((SessionState) null).hashCode();
        }
        int next = flowIndex + 49;
        flowCounter = next % 128;
        return z;
    }

    /** Sets the retry flag. */
    public final void setRetry(final boolean z) {
        int step = flowCounter + 39;
        flowIndex = step % 128;
        boolean trap = step % 2 != 0;
        this.retry = z;
        if (trap) {
            int failure = 45 / 0;
        }
        int next = flowIndex + 15;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /** Returns whether the session is ready for use. */
    public final boolean isReady() {
        int step = flowCounter + 13;
        flowIndex = step % 128;
        final boolean z = this.ready;
        int next = flowIndex + 15;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((SessionState) null).hashCode();
        }
        return z;
    }

    /** Marks whether the session is ready for use. */
    public final void setReady(final boolean z) {
        int step = flowCounter + 105;
        flowIndex = step % 128;
        boolean trap = step % 2 != 0;
        this.ready = z;
        if (trap) {
            int length = ((Object[]) null).length;
        }
    }

    /** Decodes a string from bytes, chars or codes through the character table, read back to front. */
    private static String decode(String chars, int[] codes, int shift, String bytes) {
        try {
            int index = 0;
            // ISO-8859-1 maps each char up to U+00FF to exactly one byte, so byte i mirrors char
            // i; a null bytes string leaves byteData null.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (decodeBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Reads bytes from the end, so result[0] comes from the last byte. Java bytes
                    // are signed, so a byte of 0x80 or more adds a negative value to shift. For
                    // example, with shift 127 a byte 0x05 reads table[132] and a byte 0xFF (value
                    // -1) reads table[126], each minus 157.
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if (decodeChars) {
                int step = flowCounter + 97;
                flowIndex = step % 128;
                int length = charData.length;
                char[] result = new char[length];
                while (index < length) {
                    // Here the shift is subtracted rather than added, so char c at the end of the
                    // input reads table[c - shift].
                    result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                    index++;
                    int next = flowIndex + 87;
                    flowCounter = next % 128;
                }
                return new String(result);
            }
            // The int-code branch indexes the same way as the char branch, subtracting shift from
            // each code read back to front.
            int length = codes.length;
            char[] result = new char[length];
            int step = flowIndex + 69;
            flowCounter = step % 128;
            for (; index < length; index++) {
                int next = flowIndex + 11;
                flowCounter = next % 128;
                result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw SessionState.<RuntimeException>rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared or wrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
