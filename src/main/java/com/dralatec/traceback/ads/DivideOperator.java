/*
 * Divides two numbers for the expression tree and picks the result type from the operand types. A
 * Double on the left gives double division directly; otherwise checks on the right operand and
 * then on Long choose between double, long and int division. getOperator returns its symbol text
 * by passing one of two argument sets, chosen by the parity of a shared static counter, to a
 * table-driven decode. decode builds a first character from firstChar and then adds a masked step
 * from byteKeys for each further character, walking the table backwards.
 */
package com.dralatec.traceback.ads;

/** Divide Arithmetic operator expression
 */
public final class DivideOperator
  extends NumberArithmetic
{
  private static int stackTop = 1;
  private static int stackIndex;
  /**
   * Here intKeyA offsets keyIndex into the tables and intKeyB is added to firstChar, the reverse
   * of the pairing in AbstractComparator.
   */
  private static int intKeyA = 375900186;
  private static int intKeyB = 735450561;
  private static int offsetKey = 115;
  /**
   * byteKeys is the step table read by decode; shortKeys is read only when byteKeys is null.
   */
  private static byte[] byteKeys = { 0 };
  private static short[] shortKeys;
  public DivideOperator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  public final Number apply(Number left, Number right) {
    // Only a left Double skips straight to the final double division; every other left type goes
    // through the right-operand and Long checks.
    if ((!(left instanceof Double) ? 75 : 59) == 75) {
      int counter = stackIndex + 101;
      stackTop = counter % 128;
      int parity = counter % 2;
      int zero = 0;
      if ((parity == 0 ? 1 : 0) != 0) {
        boolean rightIsDouble = right instanceof Double;
        int notDouble;
        try {
          int trap = 42 / 0;
          notDouble = rightIsDouble ? 0 : 1;
        } catch (Throwable e) {
          throw e;
        }
        if (notDouble != 1) {
          return left.doubleValue() / right.doubleValue();
        }
      } else if (right instanceof Double) {
        // Both operands are widened before dividing, so Integer 7 and Double 2.0 give 3.5.
        return left.doubleValue() / right.doubleValue();
      }
      // Long division when either operand is a Long, int division otherwise
      if ((!(left instanceof Long) ? 1 : 0) != 1 || (!(right instanceof Long) ? 1 : zero) == 0) {
        // Long division truncates toward zero, so Integer -7 and Long 2 give -3L, and a zero
        // divisor throws ArithmeticException.
        Long quotient = left.longValue() / right.longValue();
        int next = stackTop + 41;
        stackIndex = next % 128;
        if ((next % 2 != 0 ? 72 : 84) != 84) {
          try {
            int length = ((Object[]) null).length;
            return quotient;
          } catch (Throwable e) {
            throw e;
          }
        }
        return quotient;
      }
      // intValue narrows every remaining type, so Float 7.5 divided by Integer 2 becomes 7 / 2 =
      // 3, and a zero divisor throws ArithmeticException.
      return left.intValue() / right.intValue();
    }
    // Double division does not throw on zero: 1.0 / 0 gives Infinity and 0.0 / 0 gives NaN.
    return left.doubleValue() / right.doubleValue();
  }

  @Override
  public final String getOperator() {
    int counter = stackIndex + 85;
    stackTop = counter % 128;
    int lengthBase;
    int shift;
    // Which lengthBase and shift reach decode depends on the parity of the shared counter.
    if ((counter % 2 == 0 ? 0 : 1) != 1) {
      lengthBase = 88;
      shift = 11;
    } else {
      lengthBase = -114;
      shift = 63;
    }
    // intern makes repeated calls return the same String instance.
    String str = decode(lengthBase, -735450514, -375900186, (short) shift, (byte) 0).intern();

    int next = stackIndex + 3;
    stackTop = next % 128;
    int parity = next % 2;

    return str;
  }

  // Rebuilds an obfuscated string from the key tables
  private static String decode(int lengthBase, int firstChar, int keyIndex, short shift, byte mask)
  {
    StringBuilder builder = new StringBuilder();
    // A sum of -1 means the length is read from the table at intKeyA + keyIndex instead.
    int length = lengthBase + offsetKey;
    int extra = 0;
    int position = 1;
    int lengthFromKeys;
    if (length == -1) {
      lengthFromKeys = 1;
    } else {
      lengthFromKeys = 0;
    }
    if ((lengthFromKeys != 0 ? 61 : 26) == 61) {
      byte[] bytes = byteKeys;
      if (bytes != null) {
        length = (byte) (bytes[intKeyA + keyIndex] + offsetKey);
      } else {
        length = (short) (shortKeys[intKeyA + keyIndex] + offsetKey);
      }
    }
    if ((length > 0 ? 29 : 22) == 29) {
      // The cursor starts at the top of the run and moves down one entry per character; extra is 1
      // only when the length came from the table, so that entry is skipped.
      int base = keyIndex + length - 2 + intKeyA;
      if ((lengthFromKeys != 0 ? 0 : 1) == 0) {
        int counter = stackIndex + 37;
        stackTop = counter % 128;
        int parity = counter % 2;
        extra = 1;
      }
      int cursor = base + extra;
      char current = (char) (firstChar + intKeyB);
      builder.append(current);
      for (; position < length; position++) {
        int counter = stackTop + 3;
        stackIndex = counter % 128;
        int parity = counter % 2;
        byte[] bytes = byteKeys;
        int nextCursor;
        short delta;
        if (bytes != null) {
          nextCursor = cursor - 1;
          delta = (byte) (bytes[cursor] + shift);
        } else {
          short[] shorts = shortKeys;
          nextCursor = cursor - 1;
          delta = (short) (shorts[cursor] + shift);
        }
        // Each character is the previous one plus the step XORed with mask, wrapping modulo 65536.
        current += delta ^ mask;
        cursor = nextCursor;
        builder.append(current);
      }
    }
    String str = builder.toString();
    int counter = stackIndex + 93;
    stackTop = counter % 128;
    int parity = counter % 2;

    return str;
  }
}
