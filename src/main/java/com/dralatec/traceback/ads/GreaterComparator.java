/*
 * Greater-than comparator: testResult returns true only for a positive comparison result, and
 * getOperator returns its symbol by deciphering a fixed two-character string. decrypt hands the
 * input two characters at a time to TeaCipher.transformBlock with the four char keys. It then
 * reads the first resulting character as the length of the text that follows.
 */
package com.dralatec.traceback.ads;

/** The greater comparator
 *  Tests that a left expression is greater than a right expression.
 */

public final class GreaterComparator
  extends AbstractComparator
{
  private static int stackTop2;
  /**
   * The four keys go to transformBlock in the order D, C, A, B; changing any value or that order
   * changes what decrypt returns.
   */
  private static char charKeyA = '\u6e9b';

  private static int stackIndex2 = 1;

  private static char charKeyB = '\u10c2';

  private static char charKeyC = '\u6b7a';

  private static char charKeyD = '\ufb17';
  public GreaterComparator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  final boolean testResult(int comparison) {
    int counter = stackIndex2 + 69;
    stackTop2 = counter % 128;
    if ((counter % 2 != 0 ? 76 : 90) != 90) {
      try {
        int trap = 9 / 0;
      } catch (Throwable e) {
        throw e;
      }
      // Zero and negative results give false, so equal operands do not pass.
      if (comparison <= 0) {
        return false;
      }
    } else if ((comparison > 0 ? 1 : 0) != 1) {
      return false;
    }
    int next = stackIndex2 + 89;
    stackTop2 = next % 128;
    if (next % 2 != 0) {}

    return true;
  }

  @Override
  public final String getOperator() {
    int counter = stackIndex2 + 85;
    stackTop2 = counter % 128;
    String str;
    if ((counter % 2 != 0 ? 0 : 1) != 1)
    {
      str = decrypt("\u61a6\u7cda").intern();
      try {
        ((GreaterComparator) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      str = decrypt("\u61a6\u7cda").intern();
    }
    return str;
  }

  // Deciphers the string two characters at a time
  private static String decrypt(String text)
  {
    Object source = text;
    if ((text != null ? 78 : 10) != 10) {
      int counter = stackIndex2 + 31;
      stackTop2 = counter % 128;
      int parity = counter % 2;
      source = text.toCharArray();
    }
    char[] input = (char[]) source;
    char[] output = new char[input.length];
    char[] block = new char[2];

    int index = 0;
    // The input length must be even; an odd length makes input[pairIndex] throw
    // ArrayIndexOutOfBoundsException on the last pair.
    while ((index < input.length ? 3 : 46) == 3)
    {
      block[0] = input[index];
      int pairIndex = index + 1;
      block[1] = input[pairIndex];
      // The pair is read back from block after the call, and output keeps the same positions as
      // the input.
      TeaCipher.transformBlock(block, charKeyD, charKeyC, charKeyA, charKeyB);
      output[index] = block[0];
      output[pairIndex] = block[1];
      index += 2;

      int counter = stackTop2 + 73;
      stackIndex2 = counter % 128;
      if (counter % 2 == 0) {}
    }

    // the first deciphered character holds the string length
    char length = output[0];
    // A two-character input yields one block, so at most one character can follow the length, and
    // a larger length makes the String constructor throw IndexOutOfBoundsException.
    return new String(output, 1, length);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
