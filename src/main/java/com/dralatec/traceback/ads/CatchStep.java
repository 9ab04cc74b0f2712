package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * RuleExecutor that implements try-catch error handling within rule execution.
 * Evaluates the first SequenceExpression; if it throws, evaluates fallback with the
 * caught error bound to an optional variable.
 */
public final class CatchStep extends RuleExecutor {

    private SequenceExpression first;     // The try block
    private SequenceExpression fallback;  // The catch block
    private VariableReference errorKey;          // Optional variable name for caught error

    public CatchStep(SequenceExpression first, SequenceExpression fallback,
                     VariableReference errorKey) {
        this.first = first;
        this.fallback = fallback;
        this.errorKey = errorKey;
    }

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo callInfo) {
        try {
            if (first != null) {
                // Evaluate the try block in a child context
                return first.evaluate(new CallContext(context), callInfo);
            }
        } catch (Throwable e) {
            // Catch any error and evaluate fallback (catch block) instead
            if (fallback != null) {
                Map<String, Object> store = new HashMap<>();
                // Make error available in catch block if named variable provided
                if (errorKey != null) {
                    store.put(StringCodec.intern(errorKey.getValue()), e);
                }
                CallContext ctx = new CallContext(store, context);
                return fallback.evaluate(ctx, callInfo);
            }
        }

        // No-op return if neither try nor catch executed
        return new ScriptValue(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        CatchStep other = (CatchStep) obj;
        // Compare all three fields: try block, catch block, error key
        if ((first != null) ? !first.equals(other.first) : (other.first != null)) return false;
        if ((fallback != null) ? !fallback.equals(other.fallback) : (other.fallback != null)) return false;
        return ((errorKey != null) ? errorKey.equals(other.errorKey) : (other.errorKey == null));
    }

    @Override
    public final int hashCode() {
        int result = ((first != null) ? first.hashCode() : 0);
        result = (31 * result) + ((fallback != null) ? fallback.hashCode() : 0);
        result = (31 * result) + ((errorKey != null) ? errorKey.hashCode() : 0);
        return result;
    }
}
