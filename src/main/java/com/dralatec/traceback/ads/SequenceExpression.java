/*
 * Runs a fixed list of rule steps in order within one child CallContext and returns the last
 * result. It returns a null value when the list is empty. It stops early at the first result whose
 * flag, ignored or optional marker is set. It also renders itself as text, wrapping each step's
 * toString between separators built by decode from the static tables. Equality and hashing are
 * defined on the step array. Every method rewrites the static counter and altCounter modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class SequenceExpression extends RuleExecutor {
    private static short[] shortTable;
    private static int counter;
    private static int altCounter = 1;
    private static byte[] byteTable = {};
    private static int charBase = 2006811002;
    private static int lengthBase = 110;
    private static int indexBase = -1628812241;
    /**
     * Filled from the constructor's list; array order is execution order.
     */
    private RuleExecutor[] expressions;

    public SequenceExpression(List<RuleExecutor> subExpressions) {
        // The array is sized first so toArray fills it in place. Later changes to the caller's
        // list do not affect this node.
        this.expressions = new RuleExecutor[subExpressions.size()];
        subExpressions.toArray(this.expressions);
    }

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo call) {
        ScriptValue result = new ScriptValue(null);
        // One child context is made per evaluation and shared by all steps of that run; the steps
        // never receive the parent context itself.
        CallContext childContext = new CallContext(context);
        RuleExecutor[] ruleExecutors = this.expressions;
        int length = ruleExecutors.length;
        int index = 0;
        int step = altCounter + 99;
        counter = step % 128;
        while (true) {
            int parity = step % 2;
            // An empty step array returns the initial null ScriptValue unchanged.
            if (index >= length) {
                return result;
            }
            result = ruleExecutors[index].evaluate(childContext, call);
            // Stop at the first result that is flagged, ignored or optional.
            if (result.getFlag() || (!result.getIgnored() ? 39 : 31) != 39 || (result.getOptional() ? 57 : 93) == 57) {
                // The stopping result is returned with its markers intact, so a sequence nested
                // inside another one ends the outer sequence too.
                break;
            }
            index++;
            step = altCounter + 1;
            counter = step % 128;
        }
        int next = altCounter + 65;
        counter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text is an opening piece, then for each step a prefix, the step's toString and a
        // suffix, then a closing piece. Every piece is rebuilt from the tables on each call.
        stringBuilder.append(decode(-111, -2006810879, 1628812241, (short) 16, (byte) 0).intern());
        RuleExecutor[] ruleExecutors = this.expressions;
        int length = ruleExecutors.length;
        int step = altCounter + 37;
        counter = step % 128;
        int parity = step % 2;
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            int loopStep = altCounter + 117;
            counter = loopStep % 128;
            int loopParity = loopStep % 2;
            RuleExecutor e = ruleExecutors[i];
            stringBuilder.append(decode(-111, -2006810970, 1628812243, (short) 92, (byte) 0).intern());
            stringBuilder.append(e.toString());
            stringBuilder.append(decode(-111, -2006810992, 1628812247, (short) -100, (byte) 0).intern());
        }
        return stringBuilder.append(decode(-111, -2006810877, 1628812248, (short) 102, (byte) 0).intern()).toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is always equal to itself.
        if ((this == other ? 0 : 1) != 1) {
            return true;
        }
        if (other != null) {
            int step = altCounter + 113;
            counter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // Objects of any other class, including subclasses, are never equal.
                if (getClass() != other.getClass()) {
                    int next = counter + 33;
                    altCounter = next % 128;
                    int parity = next % 2;
                    return false;
                }
            } else {
                Class ownClass = getClass();
                Class otherClass = other.getClass();
                try {
                    int quotient = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (ownClass != otherClass) {
                    int next = counter + 33;
                    altCounter = next % 128;
                    int parity = next % 2;
                    return false;
                }
            }
            SequenceExpression that = (SequenceExpression) other;
            RuleExecutor[] ownExpressions = this.expressions;
            if (ownExpressions != null) {
                int next = altCounter + 25;
                counter = next % 128;
                int parity = next % 2;
                RuleExecutor[] otherExpressions = that.expressions;
                if (parity != 0) {
                    boolean equals = ownExpressions.equals(otherExpressions);
                    try {
                        int quotient = 45 / 0;
                        return equals;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Array equals compares identity, so two sequences match only when they hold the
                // same array object. Two sequences with equal but separate arrays do not match.
                return ownExpressions.equals(otherExpressions);
            }
            // Two sequences whose arrays are both null count as equal.
            if (that.expressions == null) {
                int next = counter + 59;
                altCounter = next % 128;
                int parity = next % 2;
                return true;
            }
            return false;
        }
        int step = counter + 33;
        altCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = counter + 73;
        altCounter = step % 128;
        int parity = step % 2;
        // A null step array hashes to 0. Otherwise the array's identity hash is used, which agrees
        // with the identity comparison in equals.
        if ((this.expressions != null ? 0 : 1) != 0) {
            return 0;
        }
        int next = counter + 95;
        altCounter = next % 128;
        int hashCode;
        if ((next % 2 == 0 ? 27 : 14) != 14) {
            hashCode = this.expressions.hashCode();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = this.expressions.hashCode();
        }
        return hashCode;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decode(int lengthKey, int charKey, int indexKey, short shift, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        // The output length is lengthKey plus lengthBase. Only a sum of exactly -1 switches to
        // reading the length from the tables at indexBase plus indexKey, from shortTable when
        // byteTable is null. A length of zero or less yields an empty string.
        int length = lengthKey + lengthBase;
        int fromTable;
        if (length == -1) {
            int step = altCounter + 9;
            counter = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 42 : 9) == 42) {
            if ((byteTable != null ? 0 : 1) != 0) {
                length = (short) (shortTable[indexBase + indexKey] + lengthBase);
            } else {
                length = (byte) (byteTable[indexBase + indexKey] + lengthBase);
            }
        }
        if (length > 0) {
            int step = counter + 67;
            altCounter = step % 128;
            int index;
            int extra;
            offset: {
                if (step % 2 == 0) {
                    index = (indexKey - length) * 2 << indexBase;
                    if (fromTable == 0) {
                        extra = 0;
                        break offset;
                    }
                } else {
                    index = indexKey + length - 2 + indexBase;
                    if (fromTable == 0) {
                        extra = 0;
                        break offset;
                    }
                }
                int next = altCounter + 5;
                counter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) == 1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            }
            // The first char is charKey plus charBase. Each later char adds the table entry at the
            // cursor plus shift, XORed with mask, to the previous char. The cursor then steps back
            // by one.
            int cursor = index + extra;
            char c = (char) (charKey + charBase);
            stringBuilder.append(c);
            int next = counter + 87;
            altCounter = next % 128;
            int parity = next % 2;
            int pos = 1;
            while (pos < length) {
                int previous;
                short delta;
                int updated;
                if (byteTable != null) {
                    int loopStep = counter + 9;
                    altCounter = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 1 : 0) == 1) {
                        byte[] bytes = byteTable;
                        previous = cursor + 76;
                        updated = c / ((byte) (bytes[cursor] >> shift) ^ mask);
                    } else {
                        byte[] bytes = byteTable;
                        previous = cursor - 1;
                        delta = (byte) (bytes[cursor] + shift);
                        updated = c + (delta ^ mask);
                    }
                } else {
                    short[] shorts = shortTable;
                    previous = cursor - 1;
                    delta = (short) (shorts[cursor] + shift);
                    updated = c + (delta ^ mask);
                }
                c = (char) updated;
                cursor = previous;
                stringBuilder.append(c);
                pos++;
                int loopStep = counter + 71;
                altCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        String result = stringBuilder.toString();
        int step = altCounter + 99;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }
}
