package com.dralatec.traceback.ads;

/**
 * A node of a connector rule's expression tree. The label names the rule and line the expression
 * comes from, for error messages.
 */
public abstract class Expression {

    /**
     * Null when the expression has no source label; describeContext then adds nothing to a
     * message.
     */
    private NumberedLabel label;

    public Expression(NumberedLabel label) {
        this.label = label;
    }

    /**
     * Computes this node's value; parent nodes call evaluateChain on their children rather than
     * this method.
     */
    public abstract ScriptValue evaluate(CallContext scope, CallInfo connector);

    /** Evaluates this expression for its parent: the entry point of every evaluation. */
    public final ScriptValue evaluateChain(CallContext scope, CallInfo connector) {
        return evaluate(scope, connector);
    }

    /** Where the expression comes from, for error messages; empty without a label. */
    final String describeContext() {
        // With a label the text starts with a space, e.g. " (label)", so it can be appended
        // straight to a message.
        return label != null ? " (" + label + ")" : "";
    }

    /** The expressions, separated by commas. */
    static String formatArguments(Expression[] expressions) {
        // An empty array gives an empty string; each element is written with its toString().
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < expressions.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(expressions[i]);
        }
        return builder.toString();
    }
}
