/*
 * Wraps one script result value and answers how it behaves in a condition, as a number and as
 * text, while carrying three separate boolean markers set through chainable calls. isTruthy and
 * asNumber examine only Boolean, Integer, Long, Double and String values; anything else counts as
 * true and has no number.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class ScriptValue {
    private static int decodeOffset = 177;
    private boolean optional;
    private boolean ignored;
    private boolean flag;
    private Object value;

    public ScriptValue(final Object value) {
        this.value = value;
    }
    
    public final Object getValue() {
        return this.value;
    }
    
    /**
     * Null, false, numeric zero and an empty string are false; any other object is true. For
     * example, Long 0 gives false and Double 0.5 gives true.
     */
    public final boolean isTruthy() {
        if (this.value == null) {
            return false;
        }
        if (this.value instanceof Boolean) {
            return (Boolean)this.value;
        }
        // A non-zero Integer or Long falls through to the String check below, which returns true
        // because it is not a String.
        if (this.value instanceof Integer) {
            if ((Integer)this.value == 0) {
                return false;
            }
        }
        else if (this.value instanceof Long) {
            if ((Long)this.value == 0L) {
                return false;
            }
        }
        else if (this.value instanceof Double) {
            return (Double)this.value != 0.0;
        }
        if (!(this.value instanceof String)) {
            return true;
        }
        return !TextUtils.isEmpty((CharSequence)this.value);
    }
    
    /**
     * Returns null for every other type, including Boolean and String, so callers must check for
     * null.
     */
    public final Number asNumber() {
        if (this.value instanceof Integer) {
            return (Number)this.value;
        }
        if (this.value instanceof Long) {
            return (Number)this.value;
        }
        if (!(this.value instanceof Double)) {
            return null;
        }
        return (Number)this.value;
    }
    
    public final boolean getFlag() {
        return this.flag;
    }
    
    /**
     * Returns this so calls chain, as in new ScriptValue(x).ignore().makeOptional().
     */
    public final ScriptValue setFlag(final boolean flag) {
        this.flag = flag;
        return this;
    }
    
    public final boolean getIgnored() {
        return this.ignored;
    }
    
    public final ScriptValue ignore() {
        this.ignored = true;
        return this;
    }
    
    public final boolean getOptional() {
        return this.optional;
    }
    
    public final ScriptValue makeOptional() {
        this.optional = true;
        return this;
    }
    
    @Override
    public final String toString() {
        if (this.value instanceof String) {
            // A String value gets the same decoded character on both sides; other values use
            // String.valueOf, so a null value prints as "null".
            return decodeString(211, false, "", 1, 1).intern() + this.value + decodeString(211, false, "", 1, 1).intern();
        }
        return String.valueOf(this.value);
    }
    
    // Shifts each char by n minus decodeOffset, rotates left by n3 and optionally reverses.
    private static String decodeString(int n, final boolean b, final String s, final int n2, final int n3) {
        final char[] array = (s != null) ? s.toCharArray() : null;
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            array2[i] = (char)(array[i] + n);
            array2[i] -= decodeOffset;
        }
        // With n2 = 5 and n3 = 2, the first two chars move to the end, so abcde becomes cdeab.
        if (n3 > 0) {
            final char[] array3 = new char[n2];
            System.arraycopy(array2, 0, array3, 0, n2);
            System.arraycopy(array3, 0, array2, n2 - n3, n3);
            System.arraycopy(array3, n3, array2, 0, n2 - n3);
        }
        char[] decodeString;
        if (b) {
            decodeString = new char[n2];
            for (int k = 0; k < n2; ++k) {
                decodeString[k] = array2[n2 - k - 1];
            }
        }
        else {
            decodeString = array2;
        }
        return new String(decodeString);
    }
}
