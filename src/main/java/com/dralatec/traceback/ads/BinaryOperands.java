/*
 * Holds the left and right operand expressions shared by two-operand script expressions, and gives
 * them a text form, equality and hashing built from both operands. Subclasses read the operands
 * through getLeft and getRight. equals and hashCode compare and combine both operands, and a null
 * operand matches only another null. The members also advance two static counters kept in 0..127,
 * and every instance shares those counters.
 */
package com.dralatec.traceback.ads;

/**
 * <p>
 * This class serves as an abstract parent for all script expressions requiring two operands.
 * </p>
 *
 */
public abstract class BinaryOperands extends Expression {

    /**
     * Static step counters shared by every instance of every subclass; each update stores a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int stepCounter;
    private static int stepIndex = 1;
    /**
     * Combined into each character by unscrambleText; because the result is cast to char, only its
     * low 16 bits affect the output.
     */
    private static long hashSeed = -3947425638341837855L;
    /**
     * Both operands are set only by the constructor, and equals and hashCode allow either to be
     * null.
     */
    private Expression left;
    private Expression right;

    /**
     * Constructor method
     * @param leftExpression expression on the left side
     * @param rightExpression expression on the right side
     * @param numberedLabel label for displaying this statement when error occurs
     */
    BinaryOperands(Expression leftExpression, Expression rightExpression, NumberedLabel numberedLabel) {
        super(numberedLabel);
        this.left = leftExpression;
        this.right = rightExpression;
    }

    /**
     * Returns expression on left side
     * @return expression on left side
     */
    final Expression getLeft() {
        int step = stepIndex + 39;
        stepCounter = step % 128;
        Expression result = this.left;
        int next = stepCounter + 9;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException
            ((BinaryOperands) null).superHashCode();
        }
        return result;
    }

    /**
     * Returns expression on right side
     * @return expression on right side
     */
    final Expression getRight() {
        int step = stepIndex + 51;
        stepCounter = step % 128;
        Expression result = this.right;
        int next = stepIndex + 19;
        stepCounter = next % 128;
        return result;
    }

    @Override
    public String toString() {
        // The text is the left operand's text, a fixed piece from unscrambleText, the right
        // operand's text and a second fixed piece, with each fixed piece interned.
        String s = new StringBuilder().append(left.toString()).append(unscrambleText("").intern())
                .append(right.toString()).append(unscrambleText("").intern()).toString();
        int step = stepCounter + 97;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException
            ((BinaryOperands) null).superHashCode();
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        int step = stepIndex + 91;
        stepCounter = step % 128;
        if (this == o) {
            int next = stepCounter + 117;
            stepIndex = next % 128;
            return true;
        }
        // Equality needs the exact same runtime class, so two different subclasses holding equal
        // operands are never equal.
        if (o != null) {
            int next = stepCounter + 83;
            stepIndex = next % 128;
            if (next % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = o.getClass();
                // throws NullPointerException
                int length = ((Object[]) null).length;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                return false;
            }
            BinaryOperands that = (BinaryOperands) o;
            // Null-aware check on the left operand: a null left equals only a null left, and
            // otherwise the operand's own equals decides.
            if (this.left != null ? !this.left.equals(that.left) : that.left != null) {
                return false;
            }
            if (this.right != null) {
                int afterRight = stepIndex + 115;
                stepCounter = afterRight % 128;
                return this.right.equals(that.right);
            }
            if (that.right != null) {
                int afterRight = stepCounter + 87;
                stepIndex = afterRight % 128;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int leftHash;
        if (left != null) {
            int step = stepIndex + 27;
            stepCounter = step % 128;
            leftHash = left.hashCode();
        } else {
            leftHash = 0;
        }
        // Uses the usual multiplier of 31, and a null operand adds 0; for example, a left hash of
        // 2 and a right hash of 5 give 2*31+5 = 67.
        int result = leftHash * 31 + (right != null ? right.hashCode() : 0);
        int next = stepIndex + 3;
        stepCounter = next % 128;
        return result;
    }

    /**
     * Returns a string one character shorter than its input: the first input character serves as a
     * key, and the character at position i is mixed with i times that key and with hashSeed, then
     * written to position i-1.
     */
    private static String unscrambleText(String text) {
        int step = stepIndex + 75;
        stepCounter = step % 128;
        char[] chars = text != null ? text.toCharArray() : null;
        char head = chars[0];
        char[] buffer = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            int next = stepCounter + 115;
            stepIndex = next % 128;
            if (next % 2 != 0) {
                buffer[i - 1] = (char) (int) (chars[i] ^ i * head ^ hashSeed);
                i++;
                continue;
            }
            buffer[i * 0] = (char) (int) ((chars[i] | i / head) & hashSeed);
            i += 4;
        }
        String result = new String(buffer);
        int last = stepIndex + 117;
        stepCounter = last % 128;
        if (last % 2 != 0) {
            // throws NullPointerException
            ((BinaryOperands) null).superHashCode();
        }
        return result;
    }

    /**
     * Calls the parent class's hashCode directly, which skips the operand-based override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
