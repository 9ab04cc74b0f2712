package com.dralatec.traceback.ads;

import java.math.BigDecimal;

/**
 * <p>
 * Base class for comparisons between two values; compares numerically when both values parse as numbers.
 * <p>
 *
 */
public abstract class NumberCompare extends PairExpression {

    /**
     * Constructor method
     * @param leftExpression expression on the left side
     * @param rightExpression expression on the right side
     * @param numberedLabel label for displaying this statement when error occurs
     */
    public NumberCompare(Expression leftExpression, Expression rightExpression, NumberedLabel numberedLabel) {
        super(leftExpression, rightExpression, numberedLabel);
    }

    abstract boolean compareValues(Object o1, Object o2);

    abstract boolean testResult(int result);

    @Override
    public final ScriptValue evaluate(CallContext contextScope, CallInfo dataSource) {
        Object leftValue = this.getLeft().evaluateChain(contextScope, dataSource).getValue();
        Object rightValue = this.getRight().evaluateChain(contextScope, dataSource).getValue();

        try {
            return new ScriptValue(this.testResult(
                    new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString()))));
        } catch (Exception e) {
            return new ScriptValue(this.compareValues(leftValue, rightValue));
        }
    }
}
