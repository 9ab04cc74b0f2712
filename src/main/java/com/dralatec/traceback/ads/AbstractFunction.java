/*
 * Holds three int values and a boolean that subclasses set, and callers read them through the
 * final getters or through invoke, which maps a method name to one stored value. invoke picks a
 * candidate branch by the name's hashCode and confirms it with an exact equals against a name
 * built by decode, so a name matching no branch yields null. Every method also updates the shared
 * static ints stateCounter and stateSeed, which all instances share.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base class for invokers that return their stored values by name.
 */
public abstract class AbstractFunction
    extends BaseFunction
    implements MethodInvoker
{
    /**
     * Each update adds a constant and takes % 128, so from non-negative starts both stay in
     * 0..127; with stateCounter 1, reset computes 9 + 1 = 10 and stores stateSeed 10.
     */
    private static int stateCounter = 1;
    private static int stateSeed = 0;

    /**
     * Clears all stored values.
     */
    protected void reset() {
        int counterHash = 9 +stateCounter;
        stateSeed = counterHash % 128;
        int parity = counterHash % 2;
        
        // Zeroing all four fields restores the same values a new instance starts with.
        this.firstValue = 0;
        this.secondValue = 0;
        this.flag = false;
        this.thirdValue = 0;

        counterHash = 101 +stateCounter;
        stateSeed = counterHash % 128;
        if (counterHash % 2 != 1) {
            return;
        }
        parity = 52 / 0;
    }

    /**
     * Protected so subclasses can write single fields, while setValues replaces all four at once.
     */
    protected int firstValue;
    protected int secondValue;
    protected boolean flag;
    protected int thirdValue;
    
    public final int getFirstValue() {
        int counterHash = 15 +stateSeed;
        stateCounter = counterHash % 128;
        int parity1 = counterHash % 2;
        // The field is copied to a local before the later counter step, and that copy is what gets
        // returned.
        int firstValue = this.firstValue;

        counterHash = 33 +stateCounter;
        stateSeed = counterHash % 128;
        if ((counterHash % 2 != 0 ? ')' : '\"') != '\"') {
            parity1 = 25 / ((AbstractFunction) null).superHashCode();
        }

        return firstValue;
    }

    public final int getSecondValue() {
        int counterHash = 43 +stateCounter;
        stateSeed = counterHash % 128;
        int parity = counterHash % 2;
        int secondValue = this.secondValue;

        counterHash = 23 +stateCounter;
        stateSeed = counterHash % 128;
        if ((counterHash % 2 != 0 ? 'X' : '=') != '=') {
            parity = 84 / ((AbstractFunction) null).superHashCode();
        }

        return secondValue;
    }

    public final boolean isFlag() {
        int counterHash = 73 +stateSeed;
        stateCounter = counterHash % 128;
        int parity = counterHash % 2;
        boolean flag = this.flag;

        if ((counterHash % 2 == 0 ? 'K' : '\n') != '\n') {
            parity = 57 / 0;
        }

        return flag;
    }

    public final int getThirdValue() {
        int counterHash = 9 +stateCounter;
        stateSeed = counterHash % 128;
        int parity = counterHash % 2;
        int thirdValue = this.thirdValue;

        if ((counterHash % 2 != 0 ? '?' : 'z') != 'z') {
            parity = ((Object[]) null).length;
        }

        return thirdValue;
    }

    /**
     * Argument order matches the getters: first, second, flag, third.
     */
    protected final void setValues(int firstValue, int secondValue, boolean flag, int thirdValue)
    {
        int counterHash = 15 +stateCounter;
        stateSeed = counterHash % 128;
        int parity1 = counterHash % 2;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.thirdValue = thirdValue;
        if ((parity1 != 0 ? 'V' : '_') != '_') {
            parity1 = ((Object[]) null).length;
        }
    }
        
    @Override
    public Object invoke(String name, List<Object> arguments, CallHandler callHandler,
                         CallContext variableScope)
    {
        // Stays null when no branch below selects a field.
        Object ret = null;
        int counterHash = 7 +stateSeed;
        stateCounter = counterHash % 128;
        int parity = counterHash % 2;
        // name must be non-null, since hashCode is called on it directly.
        int hashCode = name.hashCode();
        if (parity == 0) {
            parity = 71 / 0;
        }

        // The hash code selects the candidate; the decoded name confirms it
        int selected = -1;
        // A matching hash alone selects nothing; the equals check on the decoded name rules out
        // other strings with the same hash.
        switch (hashCode) {
        case 624599687:
            if (name.equals(decode(new int[]{}, false, "").intern())) {
                counterHash = 7 +stateCounter;
                stateSeed = counterHash % 128;
                selected = 0;
            }
            break;

        case 1655843769:
            if (name.equals(decode(new int[]{}, true, "").intern())) {
                selected = 1;
            }
            break;

        case -1364618692:
            if (name.equals(decode(new int[]{}, false, "").intern())) {
                selected = 3;
            }
            break;

        case 40343229:
            if (name.equals(decode(new int[]{}, true, "").intern())) {
                counterHash = 77 +stateSeed;
                stateCounter = counterHash % 128;
                // The choice depends on stateSeed: 10 gives 87, odd, so 2 (the flag); 11 gives 88,
                // even, so 4, which no case below handles, leaving ret null.
                selected = counterHash % 2 == 0 ? 4 : 2;
            }
            break;
        }

        // The int fields are returned boxed as Integer and the flag as Boolean.
        switch (selected) {
        case 0:
            ret = this.firstValue;
            break;

        case 1:
            ret = this.secondValue;
            counterHash = 65 +stateCounter;
            stateSeed = counterHash % 128;
            break;

        case 3:
            ret = this.thirdValue;
            break;

        case 2:
            ret = this.flag;
            break;
        }

        return ret;
    }

    /**
     * Declares no members and, unlike the outer class, does not implement MethodInvoker.
     */
    public abstract static class Base extends BaseFunction
    {
        
    }

    /**
     * Decodes a slice of the encoded character table.
     */
    private static String decode(int[] indices, boolean reverse, String bits)
    {
        // Copies a slice of encodedChars, then optionally delta-decodes it with bits, rotates it
        // left, reverses it and subtracts an offset, in that order. Any failure is rethrown
        // unchecked.
        try {
            int counterHash = 105 +stateCounter;
            stateSeed = counterHash % 128;
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            // indices needs at least four entries: start, length, offset, rotation.
            int start = indices[0], length = indices[1], offset = indices[2], rotation = indices[3];
            char[] source = new char[length];
            System.arraycopy(encodedChars, start, source, 0, length);
            char[] result;

            if (bitBytes != null) {
                result = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    counterHash = 125 +stateCounter;
                    stateSeed = counterHash % 128;
                    if (bitBytes[i] == 1) {
                        // Each output char is twice the source char plus its bit minus the
                        // previous output char: source 5, bit 1, previous 3 gives 10 + 1 - 3 = 8.
                        // bitBytes must be at least length long.
                        result[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        result[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = result[i];
                }
            } else {
                result = source;
            }

            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] buf = new char[length];
                System.arraycopy(result, 0, buf, 0, length);
                System.arraycopy(buf, 0, result, length - rotation, rotation);
                System.arraycopy(buf, rotation, result, 0, length - rotation);
            }

            // Reversal goes into a fresh buffer because an in-place copy would overwrite chars not
            // yet read.
            if (reverse) {
                char[] buf = new char[length];
                for (int i = 0; i < length; i++) {
                    buf[i] = result[length - i - 1];
                    counterHash = 35 +stateCounter;
                    stateSeed = counterHash % 128;
                }
                counterHash = 49 +stateSeed;
                stateCounter = counterHash % 128;
                result = buf;
            }

            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    counterHash = 123 +stateSeed;
                    stateCounter = counterHash % 128;
                    // indices[2] is the same value as offset.
                    result[i] -= indices[2];
                }
            }

            String decoded = new String(result);
            counterHash = 121 +stateSeed;
            stateCounter = counterHash % 128;
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static char[] encodedChars = {};
    /**
     * The unchecked cast to T lets checked exceptions escape undeclared. The RuntimeException
     * return type lets callers write throw sneakyThrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Calls the superclass hashCode, skipping any override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
