/*
 * Runs one Expression as a rule step by handing the context and call info to the expression's
 * evaluateChain, falling back to a ScriptValue holding null when no expression is held. equals and
 * hashCode depend only on the wrapped expression, so steps over equal expressions compare equal,
 * and toString appends a decoded suffix to the expression's text.
 */
package com.dralatec.traceback.ads;

/**
 * RuleExecutor that wraps an {@link Expression} directly (not a SequenceExpression).
 */
public class DelegateStep extends RuleExecutor {

    /**
     * Subtracted from every char in decode after the caller's add, so the net shift is add minus
     * 119, for example 178 - 119 = +59.
     */
    private static int shift = 119;

    private Expression delegate;

    public DelegateStep(Expression delegate) {
        this.delegate = delegate;
    }

    /**
     * Package-private, so only classes in this package can reach the wrapped expression.
     */
    final Expression getDelegate() { return delegate; }

    @Override
    public ScriptValue evaluate(CallContext context, CallInfo callInfo) {
        if (delegate != null) {
            return delegate.evaluateChain(context, callInfo);
        }
        return new ScriptValue(null);
    }

    @Override
    public String toString() {
        Expression e;
        // A null delegate prints only the decoded suffix.
        if ((e = delegate) == null) return decode(178, false, "", 1, 1).intern();
        return e + decode(178, false, "", 1, 1).intern();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        DelegateStep other = (DelegateStep) obj;
        Expression e1;
        return (((e1 = delegate) != null) ?
                e1.equals(other.delegate) :
                (other.delegate == null));
    }

    @Override
    public int hashCode() {
        Expression e;
        // Zero for a null delegate matches equals, which treats two null delegates as equal.
        if ((e = delegate) == null) return 0;
        return e.hashCode();
    }

    /** Shift, rotate and optionally reverse the characters of an encoded string. */
    private static String decode(int add, boolean reverse, String source, int length, int rotation) {
        char[] cs = (source != null) ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int idx = 0; idx < length; idx++) {
            shifted[idx] = (char) (cs[idx] + add);
            shifted[idx] -= shift;
        }
        // Rotates left by rotation places, for example "abcd" with rotation 1 becomes "bcda"; a
        // rotation equal to the length leaves the order as it was.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, shifted, rest, rotation);
            System.arraycopy(copy, rotation, shifted, 0, rest);
        }
        char[] result;
        // Reversing happens after the rotation, so the two steps are not interchangeable.
        if (reverse) {
            result = new char[length];
            for (int idx = 0; idx < length; idx++) {
                result[idx] = shifted[length - idx - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
