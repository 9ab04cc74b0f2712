/*
 * Evaluates an addition node of a script expression tree: both operand subexpressions are
 * evaluated through evaluateChain, then if either value holds a String the two values are joined
 * as text, otherwise they are added as numbers. For numbers the result type is double, long or
 * int, picked by the operand types. The operator's text is built at call time by decode from the
 * static tables. The static counter and altCounter fields are shared by every method here, and
 * each call rewrites them modulo 128; they carry no operand data.
 */
package com.dralatec.traceback.ads;

public final class AddExpression extends PairExpression {
    private static int counter;
    private static int altCounter = 1;
    private static int indexBase = 979246688;
    private static int charBase = 181580689;
    private static int lengthBase = 80;
    private static short[] shortTable;
    private static byte[] byteTable = {-79};

    public AddExpression(Expression left, Expression right, NumberedLabel label) {
        super(left, right, label);
    }

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo call) {
        // Both operands are evaluated, left first, before any type check, so the work of both
        // subexpressions happens even when the result is plain concatenation.
        ScriptValue leftValue = getLeft().evaluateChain(context, call);
        ScriptValue rightValue = getRight().evaluateChain(context, call);
        boolean leftIsString = leftValue.getValue() instanceof String;
        int zero = 0;
        concat: {
            // The numeric path is taken only when the left value is not a String; a String on the
            // right side also leaves through break concat to the concatenation at the end.
            if ((!leftIsString ? 0 : 1) == 0) {
                int step = counter + 115;
                altCounter = step % 128;
                if ((step % 2 == 0 ? 6 : 4) != 4) {
                    boolean rightIsString = rightValue.getValue() instanceof String;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (rightIsString) {
                        break concat;
                    }
                } else if (rightValue.getValue() instanceof String) {
                    break concat;
                }
                // A Double on either side makes the whole sum a double, e.g. Integer 1 plus Double
                // 2.5 gives 3.5.
                Number leftNumber = leftValue.asNumber();
                Number rightNumber = rightValue.asNumber();
                if ((leftNumber instanceof Double ? 1 : zero) != 0 || rightNumber instanceof Double) {
                    return new ScriptValue(leftNumber.doubleValue() + rightNumber.doubleValue());
                }
                // Any Long operand falls through to the long addition, e.g. Integer 2 plus Long 3
                // gives long 5, while Integer 2 plus Integer 3 stays int 5. The int sum wraps on
                // overflow as Java int arithmetic does, e.g. Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE.
                if (!(leftNumber instanceof Long)) {
                    int next = altCounter + 55;
                    counter = next % 128;
                    int parity = next % 2;
                    if (!(rightNumber instanceof Long)) {
                        return new ScriptValue(leftNumber.intValue() + rightNumber.intValue());
                    }
                }
                return new ScriptValue(leftNumber.longValue() + rightNumber.longValue());
            }
        }
        // StringBuilder.append(Object) writes a null value as the text "null", so "a" plus a null
        // value gives "anull".
        return new ScriptValue(new StringBuilder().append(leftValue.getValue()).append(rightValue.getValue()).toString());
    }

    @Override
    public final String getOperator() {
        int step = counter + 55;
        altCounter = step % 128;
        int parity = step % 2;
        // The operator text is rebuilt from the tables on every call and interned, so repeated
        // calls return the same String instance.
        String operator = decode(-81, -181580646, -979246688, (short) 76, (byte) 0).intern();
        int next = altCounter + 1;
        counter = next % 128;
        int nextParity = next % 2;
        return operator;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decode(int lengthKey, int charKey, int indexKey, short shift, byte mask) {
        StringBuilder builder = new StringBuilder();
        // The output length is lengthKey plus lengthBase. Only a sum of exactly -1 switches to
        // reading the length from byteTable, or from shortTable when byteTable is null. A length
        // of zero or less yields an empty string.
        int length = lengthKey + lengthBase;
        int extra = 0;
        int pos = 1;
        int fromTable;
        if (length == -1) {
            int step = altCounter + 49;
            counter = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if ((byteTable != null ? 72 : 40) != 40) {
                int step = altCounter + 43;
                counter = step % 128;
                int parity = step % 2;
                length = (byte) (byteTable[indexBase + indexKey] + lengthBase);
            } else {
                length = (short) (shortTable[indexBase + indexKey] + lengthBase);
                int step = counter + 71;
                altCounter = step % 128;
                int parity = step % 2;
            }
        }
        if (length > 0) {
            int step = altCounter + 37;
            counter = step % 128;
            int index;
            int next;
            if ((step % 2 != 0 ? 6 : 82) != 82) {
                index = (indexKey - length) * 3 % indexBase;
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    next = counter + 79;
                    altCounter = next % 128;
                    int parity = next % 2;
                }
            } else {
                index = indexKey + length - 2 + indexBase;
                if ((fromTable != 0 ? 96 : 38) == 96) {
                    extra = 1;
                } else {
                    next = counter + 79;
                    altCounter = next % 128;
                    int parity = next % 2;
                }
            }
            int cursor = index + extra;
            // The first char is charKey plus charBase. Each later char adds to the previous char
            // the table entry at the cursor plus shift, XORed with mask. The cursor then steps
            // back one slot per char, so the tables are read from high index to low.
            char c = (char) (charKey + charBase);
            builder.append(c);
            for (; pos < length; pos++) {
                int loopStep = altCounter + 39;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                byte[] bytes = byteTable;
                int previous;
                short delta;
                if (bytes != null) {
                    previous = cursor - 1;
                    delta = (byte) (bytes[cursor] + shift);
                } else {
                    short[] shorts = shortTable;
                    previous = cursor - 1;
                    delta = (short) (shorts[cursor] + shift);
                }
                c += delta ^ mask;
                cursor = previous;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
