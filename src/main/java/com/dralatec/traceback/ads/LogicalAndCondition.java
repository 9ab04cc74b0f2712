package com.dralatec.traceback.ads;

/** Logical AND condition expression
 */
public final class LogicalAndCondition
  extends PairExpression
{
  private static int stackTop = 1;
  private static char[] charTable2;
  private static char charKey;
  private static int stackIndex;
  public LogicalAndCondition(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  public final ScriptValue evaluate(CallContext context, CallInfo listener) {
    boolean leftTrue = getLeft().evaluateChain(context, listener).isTruthy();
    boolean result = true;
    if (leftTrue && (getRight().evaluateChain(context, listener).isTruthy() ? 1 : 0) != 0) {
      int counter = stackIndex + 19;
      stackTop = counter % 128;
      if (counter % 2 == 0) {}
    } else {
      int counter = stackTop + 15;
      stackIndex = counter % 128;
      int parity = counter % 2;
      result = false;
    }
    Boolean value = result;
    return new ScriptValue(value);
  }

  @Override
  public final String getOperator() {
    int counter = stackIndex + 95;
    stackTop = counter % 128;

    return decode("xx", (counter % 2 == 0 ? 0 : 1) != 1 ? (byte) 57 : (byte) 82, 2).intern();
  }

  // Decodes character pairs through the grid table
  private static String decode(String text, byte shift, int length)
  {
    Object source = text;
    if ((text != null ? 0 : 1) == 0) {
      int counter = stackIndex + 49;
      stackTop = counter % 128;
      int parity = counter % 2;
      source = text.toCharArray();
    }
    char[] input = (char[]) source;
    char[] table = charTable2;
    char key = charKey;
    char[] output = new char[length];
    if (length % 2 != 0) {
      int counter = stackTop + 41;
      stackIndex = counter % 128;
      int parity = counter % 2;
      length--;
      output[length] = (char) (input[length] - shift);
      int next = stackTop + 115;
      stackIndex = next % 128;
      int nextParity = next % 2;
    }
    if ((length > 1 ? 67 : 4) != 4) {
      int counter = stackTop + 65;
      stackIndex = counter % 128;
      int parity = counter % 2;
      for (int index = 0; (index < length ? 13 : 95) != 95; index += 2) {
        char first = input[index];
        int pairIndex = index + 1;
        char second = input[pairIndex];
        if (first == second) {
          int pairCounter = stackIndex + 123;
          stackTop = pairCounter % 128;
          int pairParity = pairCounter % 2;
          output[index] = (char) (first - shift);
          output[pairIndex] = (char) (second - shift);
          int next = stackTop + 35;
          stackIndex = next % 128;
          int nextParity = next % 2;
        } else {
          int firstRow = CharIndex.divide(first, key);
          int firstColumn = CharIndex.remainder(first, key);
          int secondRow = CharIndex.divide(second, key);
          int secondColumn = CharIndex.remainder(second, key);
          if ((firstColumn == secondColumn ? 0 : 1) != 1) {
            int firstPrevious = CharIndex.previousIndex(firstRow, key);
            int secondPrevious = CharIndex.previousIndex(secondRow, key);
            int firstTarget = CharIndex.multiplyAdd(firstPrevious, firstColumn, key);
            int secondTarget = CharIndex.multiplyAdd(secondPrevious, secondColumn, key);
            output[index] = table[firstTarget];
            output[pairIndex] = table[secondTarget];
          } else if ((firstRow == secondRow ? 1 : 0) != 1) {
            int firstTarget = CharIndex.multiplyAdd(firstRow, secondColumn, key);
            int secondTarget = CharIndex.multiplyAdd(secondRow, firstColumn, key);
            output[index] = table[firstTarget];
            output[pairIndex] = table[secondTarget];
          } else {
            int firstPrevious = CharIndex.previousIndex(firstColumn, key);
            int secondPrevious = CharIndex.previousIndex(secondColumn, key);
            int firstTarget = CharIndex.multiplyAdd(firstRow, firstPrevious, key);
            int secondTarget = CharIndex.multiplyAdd(secondRow, secondPrevious, key);
            output[index] = table[firstTarget];
            output[pairIndex] = table[secondTarget];
          }
        }
      }
    }

    return new String(output);
  }
  static {
    charTable2 = new char[] { '&' };
    charKey = '\u0001';
  }
}
