/*
 * Evaluates a single name or literal by looking up its stored string in the call context and
 * wrapping the result. A failed lookup is logged and gives a ScriptValue holding null. Equality
 * and hashing depend only on the stored string, and the text form is that string. decodeLiteral
 * builds the fixed message text for the log entry from its numeric arguments and a static table.
 */
package com.dralatec.traceback.ads;

/**
 * <p>
 * This class represents a literal or variable name inside the script.
 * <p>
 *
 */
public final class VariableReference extends Expression {

    /**
     * Tables read by decodeLiteral; shortTable is used only when byteTable is null.
     */
    private static short[] shortTable;
    private static int stepIndex = 1;
    private static int stepCounter;
    private static byte[] byteTable = {};
    /**
     * Offsets that decodeLiteral adds: seedA to the first character, seedB to the length, and
     * seedC to table positions.
     */
    private static int seedA = -8342409;
    private static int seedB = 36;
    private static int seedC = -80230918;
    private String value;

    /**
     * Constructor method
     * @param value string value
     * @param numberedLabel label for displaying this statement when error occurs
     */
    public VariableReference(String value, NumberedLabel numberedLabel) {
        super(numberedLabel);
        // The stored string is whatever StringCodec.intern returns, and equals, hashCode and
        // toString all use that string.
        this.value = StringCodec.intern(value);
    }

    /**
     * Returns string value of this class
     * @return string value
     */
    public final String getValue() {
        int step = stepIndex + 49;
        stepCounter = step % 128;
        String result = this.value;
        int next = stepIndex + 85;
        stepCounter = next % 128;
        return result;
    }

    @Override
    public final ScriptValue evaluate(CallContext contextScope, CallInfo dataSource) {
        ScriptValue result;
        try {
            // Any exception from lookup is logged with this expression's text and context and
            // becomes a null ScriptValue, so the script keeps going.
            result = new ScriptValue(contextScope.lookup(this.value));
        } catch (Exception e) {
            Logger.logError(dataSource.getLogTag(),
                    new StringBuilder().append(decodeLiteral(-37, 8342478, 80230918, (short) 0, (byte) 92).intern())
                    .append(this).append(describeContext()).toString(), e);
            return new ScriptValue(null);
        }
        int step = stepCounter + 29;
        stepIndex = step % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        int step = stepIndex + 81;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            if (this == o) {
                return true;
            }
        } else {
            // throws NullPointerException
            int length = ((Object[]) null).length;
            if (this == o) {
                return true;
            }
        }
        // True only when the other object is also a VariableReference and holds an equal string.
        if (o != null && getClass() == o.getClass()) {
            VariableReference that = (VariableReference) o;
            return this.value.equals(that.value);
        }
        int next = stepCounter + 5;
        stepIndex = next % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = stepIndex + 17;
        stepCounter = step % 128;
        // A null string hashes to 0; otherwise the result is String.hashCode of the stored value.
        if (this.value != null) {
            return this.value.hashCode();
        }
        int next = stepCounter + 51;
        stepIndex = next % 128;
        return 0;
    }

    @Override
    public final String toString() {
        int step = stepIndex + 125;
        stepCounter = step % 128;
        String result = this.value;
        int next = stepIndex + 5;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Builds a string one character at a time: the length is encBytes plus seedB, and each
     * character comes from the previous one plus a table entry.
     */
    private static String decodeLiteral(int encBytes, int cchr, int chrInc, short sentElemCnt, byte xorKey) {
        StringBuilder decoded = new StringBuilder();
        int length = encBytes + seedB;
        // a length of -1 means the real length is stored in the table
        boolean lengthFromTable = length == -1;
        // When the computed length is exactly -1, the real length is read from the table at a
        // position set by chrInc and seedC.
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[seedC + chrInc] + seedB);
            } else {
                int step = stepCounter + 11;
                stepIndex = step % 128;
                length = (byte) (step % 2 == 0 ? byteTable[chrInc - seedC] / seedB : byteTable[seedC + chrInc] + seedB);
            }
        }
        // A length of zero or less gives an empty string.
        if (length > 0) {
            int index = chrInc + length - 2 + seedC + (lengthFromTable ? 1 : 0);
            // The first character is cchr plus seedA; each later character adds (table entry +
            // sentElemCnt) XOR xorKey to the previous one, reading the table backwards from index,
            // so a previous character of 100 with entry 3, sentElemCnt 0 and xorKey 1 gives 100 +
            // (3^1) = 102.
            char current = (char) (cchr + seedA);
            decoded.append(current);
            for (int i = 1; i < length; i++) {
                int step = stepIndex + 43;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    // throws ArithmeticException
                    int quotient = 22 / 0;
                }
                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[index] + sentElemCnt);
                } else {
                    delta = (byte) (byteTable[index] + sentElemCnt);
                }
                index--;
                // The compound += on a char narrows the sum back to 16 bits, so large or negative
                // deltas wrap around modulo 65536.
                current += delta ^ xorKey;
                decoded.append(current);
            }
        }
        return decoded.toString();
    }
}
