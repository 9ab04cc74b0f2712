package com.dralatec.traceback.ads;

/**
 * <p>
 * This class performs number arithmetic operations between two expressions.
 * <p>
 *
 */
public abstract class NumberArithmetic extends PairExpression {

    /**
     * Constructor method
     * @param leftExpression expression on the left side
     * @param rightExpression expression on the right side
     * @param numberedLabel label for displaying this statement when error occurs
     */
    public NumberArithmetic(Expression leftExpression, Expression rightExpression, NumberedLabel numberedLabel) {
        super(leftExpression, rightExpression, numberedLabel);
    }

    public abstract Number apply(Number left, Number right);

    @Override
    public final ScriptValue evaluate(CallContext contextScope, CallInfo dataSource) {
        return new ScriptValue(this.apply(
                this.getLeft().evaluateChain(contextScope, dataSource).asNumber(),
                this.getRight().evaluateChain(contextScope, dataSource).asNumber()));
    }
}
