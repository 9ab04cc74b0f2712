/*
 * Wraps a unit of work so that a throwable from it is logged rather than propagated. run cannot be
 * overridden; it calls the abstract safeRun inside a try and hands any Throwable to
 * onThrowableCaught. The default handler writes the throwable through LogHelper.logTagged and
 * LogUtils.LogError, using tag and message text built by decodeStr with the concrete class name
 * appended. decodeStr assembles that text from static tables and constants, and every method also
 * rewrites the shared static counters, which no lock guards.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.LogHelper;

/**
 * Subclasses put their work in safeRun; run is final, so overriding run cannot bypass the
 * catch-and-report path around safeRun.
 */
public abstract class SafeRunnable implements Runnable {

    /**
     * May throw any exception, checked or not; run catches Throwable, so errors also reach
     * onThrowableCaught.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Shared by every instance and every thread with no synchronization; run, onThrowableCaught
     * and decodeStr each rewrite them with values reduced modulo 128.
     */
    private static int oddCounter = 1;
    private static int evenCounter = 0;
    private static short[] shortTable = null;
    /**
     * Starts non-null, so decodeStr takes lengths and character deltas from byteTable; it reads
     * shortTable only while byteTable is null.
     */
    private static byte[] byteTable = {};
    /**
     * decodeStr adds charBase, lengthBase and tableOffset to its arguments to form the first
     * character, the length and the table index.
     */
    private static int charBase = 934340703;
    private static int lengthBase = 110;
    private static int tableOffset = 215366400;

    @Override
    public final void run() {

        int i = oddCounter + 73;
        evenCounter = i % 128;
        boolean z = i % 2 != 0;
        try {
            if (z) {
                safeRun();
                ((SafeRunnable) null).superHashCode();
            } else {
                safeRun();
            }

        } catch (Throwable throwable) {
            try {
                // The handler runs inside its own try, so a failure while logging is dropped and
                // run then returns normally.
                onThrowableCaught(throwable);
            } catch (Throwable e) {
            }
            return;
        }
        int i3 = oddCounter + 11;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Public and not final, so a subclass may override it to change how failures are reported; the
     * default appends getClass().getName(), so each message names the concrete subclass rather
     * than SafeRunnable.
     */
    public void onThrowableCaught(Throwable th) {
        LogHelper.logTagged(decodeStr(-111, -934340620, -215366400, (short) -112, (byte) -16).intern(), decodeStr(-111, -934340634, -215366379, (short) 100, (byte) -126).intern() + getClass().getName(),
                decodeStr(-111, -934340636, -215366364, (short) -104, (byte) 3).intern() + getClass().getName() + decodeStr(-111, -934340662, -215366358, (short) -123, (byte) 119).intern(),
                th);

        LogUtils.LogError(decodeStr(-111, -934340620, -215366400, (short) -112, (byte) -16).intern(), decodeStr(-111, -934340634, -215366379, (short) 100, (byte) -126).intern() + getClass().getName());
        // Unlike the call above, which sends only the class-name message, this call also passes th
        // as a third argument.
        LogUtils.LogError(decodeStr(-111, -934340620, -215366400, (short) -112, (byte) -16).intern(), decodeStr(-111, -934340635, -215366357, (short) 44, (byte) 123).intern(), th);

        int i = oddCounter + 97;
        evenCounter = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string; its length and following chars come from the byte or short table.
    private final static String decodeStr(int lengthSeed, int firstChar, int tableIndex, short shift, byte mask) {
        StringBuilder builder = new StringBuilder();
        // Every call in this file passes lengthSeed -111, so length = -111 + 110 = -1, which
        // selects the table-stored length below.
        int length = lengthSeed + lengthBase;
        boolean lengthFromTable;
        if (length == -1) {
            int step = evenCounter + 69;
            oddCounter = step % 128;
            int parity = step % 2;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }

        if (lengthFromTable) {
            int step = oddCounter + 3;
            evenCounter = step % 128;
            int parity = step % 2;
            if (byteTable != null) {
                // The stored entry plus lengthBase is cast to byte, so the length falls in
                // -128..127; a value of zero or less makes the method return an empty string.
                length = (byte) (byteTable[tableOffset + tableIndex] + lengthBase);
            } else {
                length = (short) (shortTable[tableOffset + tableIndex] + lengthBase);
            }
        }

        if (length > 0) {
            int step = evenCounter + 49;
            oddCounter = step % 128;
            int parity = step % 2;
            // With a table-stored length, extra is 1 and reading starts at tableOffset +
            // tableIndex + length - 1; after length - 1 decrements, the last entry read is
            // tableOffset + tableIndex + 1, so the entries after the length slot are consumed back
            // to front.
            int position = tableIndex + length - 2 + tableOffset;
            int extra;
            if (lengthFromTable) {
                int step2 = evenCounter + 99;
                oddCounter = step2 % 128;
                int parity2 = step2 % 2;
                int step3 = evenCounter + 67;
                oddCounter = step3 % 128;
                int parity3 = step3 % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = position + extra;
            // The first character comes from the arguments alone; only the remaining length - 1
            // characters use the table.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            int appendStep = evenCounter + 83;
            oddCounter = appendStep % 128;
            int appendParity = appendStep % 2;

            for (int count = 1; count < length; count++) {
                int loopStep = oddCounter + 59;
                evenCounter = loopStep % 128;
                boolean useShorts;
                if (loopStep % 2 != 0) {
                    byte[] bytes = byteTable;
                    try {
                        ((SafeRunnable) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    useShorts = bytes == null;
                } else {
                    useShorts = byteTable == null;
                }

                if (useShorts) {
                    // Each character is the previous one plus a delta: (entry + shift) is narrowed
                    // to short or byte, then XORed with mask, because ^ binds looser than the
                    // cast; the compound assignment wraps the sum within char's 16 bits.
                    c += (short) (shortTable[index] + shift) ^ mask;
                } else {
                    c += (byte) (byteTable[index] + shift) ^ mask;
                    int byteStep = evenCounter + 119;
                    oddCounter = byteStep % 128;
                    int byteParity = byteStep % 2;
                }
                index--;
                builder.append(c);
            }
        }

        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
