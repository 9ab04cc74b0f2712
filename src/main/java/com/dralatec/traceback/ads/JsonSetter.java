/*
 * Stores a value into a collection at runtime. It evaluates the key or index (the right operand),
 * then the value, then the collection (the left operand), and picks the write operation from the
 * collection's runtime type. A JSONObject takes a String key; a JSONArray, a List or an object
 * array takes an integer index from asNumber; a Map takes the raw key. Failures inside the write
 * are caught and logged with the expression's text and context. If the key and value evaluate
 * without error, the new value is returned, so the expression yields its assigned value.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * This operand represents a collection modification operation.
 * <p>
 *
 */
public final class JsonSetter extends BinaryOperands {

    /**
     * Static step counters shared by all instances; each update stores a sum modulo 128.
     */
    private static int stepCounter2;
    private static int stepIndex4 = 1;
    /**
     * The four key characters that decrypt passes to TeaCipher.transformBlock, in the order B, C,
     * D, A.
     */
    private static char keyCharA = '\u57e5';
    private static char keyCharB = '\u68a5';
    private static char keyCharC = '\ud5a6';
    private static char keyCharD = '\u3607';
    /**
     * Expression that gives the value to store; the parent holds the collection as the left
     * operand and the key or index as the right.
     */
    private Expression valueExpr;

    /**
     * Constructor method
     * @param collection collection to modify
     * @param index collection index or key
     * @param value value to insert into collection
     * @param numberedLabel label for displaying this statement when error occurs
     */
    public JsonSetter(Expression collection, Expression index, Expression value, NumberedLabel numberedLabel) {
        super(collection, index, numberedLabel);
        this.valueExpr = value;
    }

    @Override
    public final ScriptValue evaluate(CallContext contextScope, CallInfo dataSource) {
        // The key and value are evaluated before the collection and outside the try, so an
        // exception from either reaches the caller instead of being logged.
        ScriptValue indexOrKey = getRight().evaluateChain(contextScope, dataSource);
        ScriptValue newValue = valueExpr.evaluateChain(contextScope, dataSource);
        try {
            Object collectionValue = getLeft().evaluateChain(contextScope, dataSource).getValue();
            // A JSONObject needs a String key; any other key type throws ClassCastException, which
            // the catch below logs.
            if (collectionValue instanceof JSONObject) {
                ((JSONObject) collectionValue).put((String) indexOrKey.getValue(), newValue.getValue());
                int step = stepCounter2 + 103;
                stepIndex4 = step % 128;
            } else if (collectionValue instanceof JSONArray) {
                ((JSONArray) collectionValue).put(indexOrKey.asNumber().intValue(), newValue.getValue());
            } else if (collectionValue instanceof Map) {
                // A Map takes the key exactly as evaluated, with no conversion to String or
                // number.
                int step = stepCounter2 + 7;
                stepIndex4 = step % 128;
                ((Map) collectionValue).put(indexOrKey.getValue(), newValue.getValue());
                if (step % 2 == 0) {
                    // throws NullPointerException, logged below
                    int length = ((Object[]) null).length;
                }
            } else if (collectionValue instanceof List) {
                // List.set only replaces an existing element, so an index at or beyond size()
                // throws IndexOutOfBoundsException, which is logged; JSONArray.put instead extends
                // the array.
                int step = stepIndex4 + 11;
                stepCounter2 = step % 128;
                ((List) collectionValue).set(indexOrKey.asNumber().intValue(), newValue.getValue());
            } else if (collectionValue.getClass().isArray()) {
                // Only arrays of reference type get through: an int[] fails the Object[] cast, and
                // a value of the wrong element type throws ArrayStoreException, and both are
                // logged.
                int step = stepIndex4 + 23;
                stepCounter2 = step % 128;
                ((Object[]) collectionValue)[indexOrKey.asNumber().intValue()] = newValue.getValue();
                if (step % 2 != 0) {
                    // throws ArithmeticException, logged below
                    int quotient = 62 / 0;
                }
            } else {
                // Any other collection type, such as a number or a string, is logged together with
                // the value found and is not thrown; a null collection instead throws at getClass,
                // and the catch logs that.
                Logger.logError(dataSource.getLogTag(),
                        new StringBuilder()
                        .append(decrypt("").intern()).append(this).append(describeContext())
                        .append(decrypt("").intern()).append(collectionValue).toString(), null);
            }
        } catch (Exception e) {
            // The exception is handed to the logger, and evaluation continues, so the caller still
            // receives the new value.
            Logger.logError(dataSource.getLogTag(),
                    new StringBuilder()
                    .append(decrypt("").intern()).append(this).append(describeContext()).toString(), e);
        }
        int step = stepIndex4 + 73;
        stepCounter2 = step % 128;
        return newValue;
    }

    @Override
    public final String toString() {
        // The text is the parent's text, then a fixed piece from decrypt, then the value
        // expression's text.
        String s = new StringBuilder().append(super.toString()).append(decrypt("").intern())
                .append(valueExpr.toString()).toString();
        int step = stepCounter2 + 91;
        stepIndex4 = step % 128;
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        int step = stepCounter2 + 117;
        stepIndex4 = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException
            int quotient = 88 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        if (o != null) {
            int next = stepCounter2 + 37;
            stepIndex4 = next % 128;
            // The objects must have the same runtime class and equal operands through super.equals
            // before the value expressions are compared, and a null value expression equals only
            // another null.
            if (getClass() == o.getClass()) {
                if (!super.equals(o)) {
                    int afterSuper = stepIndex4 + 49;
                    stepCounter2 = afterSuper % 128;
                    return false;
                }
                JsonSetter that = (JsonSetter) o;
                Expression ownValue = this.valueExpr;
                if (ownValue != null) {
                    int afterValue = stepIndex4 + 83;
                    stepCounter2 = afterValue % 128;
                    boolean equal = ownValue.equals(that.valueExpr);
                    if (afterValue % 2 != 0) {
                        // throws ArithmeticException
                        int quotient = 91 / 0;
                    }
                    return equal;
                }
                return that.valueExpr == null;
            }
        }
        int last = stepIndex4 + 79;
        stepCounter2 = last % 128;
        if (last % 2 == 0) {
            return false;
        }
        // throws NullPointerException
        ((JsonSetter) null).superHashCode();
        return false;
    }

    @Override
    public final int hashCode() {
        int step = stepCounter2 + 115;
        stepIndex4 = step % 128;
        int valueHash = 0;
        int base;
        if (step % 2 != 0) {
            // The parent hash is scaled and the value hash is added; for example, a parent hash of
            // 10 and a value hash of 4 give 10*31+4 = 314 in this branch.
            base = super.hashCode() * 31;
            if (valueExpr != null) {
                valueHash = valueExpr.hashCode();
            }
        } else {
            base = super.hashCode() * 66;
            if (valueExpr != null) {
                valueHash = valueExpr.hashCode();
            }
        }
        // A null value expression adds 0, so the hash then depends on the parent alone.
        int result = base + valueHash;
        int next = stepIndex4 + 87;
        stepCounter2 = next % 128;
        return result;
    }

    /**
     * Treats the input as pairs of characters, runs each pair through TeaCipher.transformBlock
     * with the four key characters, and collects the outputs. The first output character then says
     * how many of the following characters make up the returned string.
     */
    private static String decrypt(String what) {
        Object source = what;
        int step = stepCounter2 + 93;
        stepIndex4 = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (what != null) {
            int next = stepIndex4 + 67;
            stepCounter2 = next % 128;
            source = what.toCharArray();
            if (next % 2 != 0) {
                // throws NullPointerException
                ((JsonSetter) null).superHashCode();
            }
            int after = stepIndex4 + 77;
            stepCounter2 = after % 128;
        }

        char[] data = (char[]) source;
        char[] decrypted = new char[data.length];
        char[] workBuffer = new char[2];
        // Each pass reads positions i and i+1, so the input length must be even; the two-element
        // work buffer is reused for every pair.
        for (int i = 0; i < data.length; i += 2) {
            workBuffer[0] = data[i];
            workBuffer[1] = data[i + 1];
            TeaCipher.transformBlock(workBuffer, keyCharB, keyCharC, keyCharD, keyCharA);
            decrypted[i] = workBuffer[0];
            decrypted[i + 1] = workBuffer[1];
            int next = stepIndex4 + 13;
            stepCounter2 = next % 128;
        }

        // the first decrypted char holds the text length
        char length = decrypted[0];
        // The length read from the first decrypted character must be at most data.length - 1, or
        // the String constructor throws StringIndexOutOfBoundsException.
        return new String(decrypted, 1, length);
    }

    /**
     * Calls the parent's hashCode directly, which skips the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
