package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExpressionsTest
{
    private static Expression v(Object value)
    {
        return new ValueExpression<Object>(value, null);
    }

    private static Object eval(Expression expression)
    {
        // An empty scope is enough, since every operand is a constant.
        return expression.evaluateChain(new CallContext(null), null).getValue();
    }

    // evaluating it fails the test: the operand must not be evaluated
    private static final Expression UNREACHABLE = new Expression(null)
    {
        @Override
        public ScriptValue evaluate(CallContext scope, CallInfo connector)
        {
            throw new AssertionError("evaluated");
        }
    };

    @Test
    public void arithmeticKeepsTheWidestNumberType()
    {
        // int with int stays int; a long operand widens the result to long.
        assertEquals(5, eval(new AddExpression(v(2), v(3), null)));
        assertEquals(5L, eval(new AddExpression(v(2), v(3L), null)));
        // A string on either side makes + concatenate, in operand order.
        assertEquals("a1", eval(new AddExpression(v("a"), v(1), null)));
        assertEquals("1a", eval(new AddExpression(v(1), v("a"), null)));
        assertEquals(4.5, eval(new SubtractExpression(v(7), v(2.5), null)));
        assertEquals(12, eval(new MultiplyExpression(v(3), v(4), null)));
        // Division of whole numbers truncates, 7 / 2 gives 3; a double operand gives 3.5.
        assertEquals(3, eval(new DivideOperator(v(7), v(2), null)));
        assertEquals(3L, eval(new DivideOperator(v(7L), v(2), null)));
        assertEquals(3.5, eval(new DivideOperator(v(7), v(2.0), null)));
        // The remainder takes the sign of the dividend, as in Java: -7 % 3 is -1.
        assertEquals(-1, eval(new ModuloExpression(v(-7), v(3), null)));
    }

    @Test
    public void comparatorsCompareNumbersByValueAndOtherValuesByEquality()
    {
        // Numbers compare by value across types, so 2 equals 2.0.
        assertEquals(true, eval(new EqualityComparator(v(2), v(2.0), null)));
        assertEquals(true, eval(new EqualityComparator(v("x"), v("x"), null)));
        // Strings compare with equals, not identity: a new String("x") equals the literal.
        assertEquals(true, eval(new EqualityComparator(v(new String("x")), v("x"), null)));
        assertEquals(false, eval(new InequalityComparator(v(new String("x")), v("x"), null)));
        assertEquals(true, eval(new InequalityComparator(v(1), v(2), null)));
        assertEquals(false, eval(new InequalityComparator(v(2L), v(2.0), null)));
        assertEquals(true, eval(new LessComparator(v(1), v(2), null)));
        assertEquals(false, eval(new LessComparator(v(2), v(2), null)));
        assertEquals(true, eval(new LessOrEqualComparator(v(2), v(2), null)));
        assertEquals(false, eval(new LessOrEqualComparator(v(3), v(2), null)));
        // A string holding a number is ordered as that number, so "10" is greater than 9.
        assertEquals(true, eval(new GreaterComparator(v("10"), v(9), null)));
        assertEquals(false, eval(new GreaterComparator(v(2), v(2), null)));
        assertEquals(true, eval(new GreaterOrEqualComparator(v(2), v(2), null)));
        assertEquals(false, eval(new GreaterOrEqualComparator(v(1), v(2.5), null)));
        try {
            eval(new GreaterComparator(v("a"), v("b"), null));
            fail();
        } catch (RuntimeException expected) {
            // only numbers have an order
        }
    }

    @Test
    public void logicalOperatorsStopAtTheFirstDecidingOperand()
    {
        // A true first operand of || returns without evaluating the second.
        assertEquals(true, eval(new LogicalOrCondition(v(1), UNREACHABLE, null)));
        assertEquals(true, eval(new LogicalOrCondition(v(""), v("a"), null)));
        // Besides false, 0 and null count as false; a non-zero number and a non-empty string count
        // as true.
        assertEquals(false, eval(new LogicalOrCondition(v(0), v(null), null)));
        assertEquals(false, eval(new LogicalAndCondition(v(false), UNREACHABLE, null)));
        // The result is always a boolean, never the deciding operand itself: true && 1.5 gives
        // true.
        assertEquals(true, eval(new LogicalAndCondition(v(true), v(1.5), null)));
        assertEquals(true, eval(new NotExpression(v(""), null)));
        assertEquals(false, eval(new NotExpression(v("a"), null)));
    }
}
