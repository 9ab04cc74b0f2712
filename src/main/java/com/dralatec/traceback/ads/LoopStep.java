package com.dralatec.traceback.ads;

/**
 * RuleExecutor that implements a while-loop construct.
 * Evaluates a condition expression; if truthy, evaluates the body rule and repeats.
 * Stops when the condition is falsy or the body result is ignored; a body result
 * with its flag set is returned to the caller.
 */
public final class LoopStep extends RuleExecutor {

    private static int shift = 126;

    private Expression first;      // Condition expression (evaluated each iteration)
    private RuleExecutor next; // Loop body rule (executed while condition is truthy)

    public LoopStep(Expression first, RuleExecutor next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo callInfo) {
        ScriptValue last;

        // Evaluate condition and execute body repeatedly while condition is truthy
        while (first.evaluateChain(context, callInfo).isTruthy()) {
            last = next.evaluate(context, callInfo);

            if (last.getIgnored()) {
                // Ignored body result ends the loop
                break;
            }
            if (last.getFlag()) {
                return last;
            }
        }

        return new ScriptValue(null);
    }

    @Override
    public final String toString() {
        return decode(213, true, "", 7, 7).intern() +
                this.first + decode(162, false, "", 2, 2).intern() +
                this.next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        LoopStep other = (LoopStep) obj;
        Expression f;
        if (!((((f = first) != null) ?
                f.equals(other.first) :
                (other.first == null)))) return false;
        RuleExecutor n;
        return (((n = next) != null) ?
                n.equals(other.next) :
                (other.next == null));
    }

    @Override
    public final int hashCode() {
        Expression f = first;
        int result = (f != null ? f.hashCode() : 0);
        RuleExecutor n = next;
        result = 31 * result + (n != null ? n.hashCode() : 0);
        return result;
    }

    /** Shift, rotate and optionally reverse the characters of an encoded string. */
    private static String decode(int add, boolean reverse, String source, int length, int rotation) {
        char[] cs = (source != null) ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int idx = 0; idx < length; idx++) {
            shifted[idx] = (char) (cs[idx] + add);
            shifted[idx] -= shift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, shifted, rest, rotation);
            System.arraycopy(copy, rotation, shifted, 0, rest);
        }
        char[] result;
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
