/*
 * Greater-or-equal comparator: testResult passes zero and positive comparison results, and
 * getOperator deciphers a fixed four-character string to get its symbol. decrypt splits the input
 * into character pairs and passes each to TeaCipher.transformBlock with this class's four char
 * keys. The first character it produces is used as the length of the returned text.
 */
package com.dralatec.traceback.ads;

/** The greater or equal comparator
 *  Tests that a left expression is greater than or equal to a right expression.
 */
public final class GreaterOrEqualComparator
  extends AbstractComparator
{
  private static int stackIndex4 = 1;
  /**
   * The keys go to transformBlock in the order A, D, C, B, which differs from the other
   * comparators, so keys and order must change together.
   */
  private static char charKeyA = '\ueb5c';

  private static int stackTop4 = 0;
  private static char charKeyB = '\u57dd';

  private static char charKeyC = '\ub4dc';

  private static char charKeyD = '\u235b';
  public GreaterOrEqualComparator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  final boolean testResult(int comparison) {
    int counter = stackTop4 + 39;
    stackIndex4 = counter % 128;

    if ((counter % 2 == 0 ? 39 : 51) != 39) {
      // Zero counts as a pass, so equal operands satisfy this comparator.
      if ((comparison >= 0 ? 10 : 58) != 58) {
        return true;
      }
    } else {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
      if (comparison >= 0) {
        return true;
      }
    }
    int next = stackIndex4 + 45;
    stackTop4 = next % 128;
    int parity = next % 2;

    // Reached only for a negative comparison result.
    return false;
  }

  @Override
  public final String getOperator() {
    int counter = stackTop4 + 55;
    stackIndex4 = counter % 128;

    String str;
    if ((counter % 2 == 0 ? 6 : 45) != 45)
    {
      // The four-character input gives two blocks: one length character and room for up to three
      // characters of text.
      str = decrypt("\ucca8\ud66a\u727f\u5fce").intern();
      try {
        int trap = 27 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    else
    {
      str = decrypt("\ucca8\ud66a\u727f\u5fce").intern();
    }

    return str;
  }

  // Deciphers the string two characters at a time
  private static String decrypt(String text)
  {
    Object source = text;
    if (text != null) {
      int counter = stackTop4 + 53;
      stackIndex4 = counter % 128;
      if (counter % 2 == 0)
      {
        source = text.toCharArray();
        try {
          ((GreaterOrEqualComparator) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      else
      {
        source = text.toCharArray();
      }
    }
    char[] input = (char[]) source;
    char[] output = new char[input.length];
    char[] block = new char[2];

    int counter = stackIndex4 + 103;
    stackTop4 = counter % 128;
    if (counter % 2 != 0) {}

    // Pairs are taken as index and index + 1, so an odd input length throws
    // ArrayIndexOutOfBoundsException on the last pair.
    for (int index = 0; (index < input.length ? 1 : 0) == 1; index += 2) {
      int next = stackIndex4 + 27;
      stackTop4 = next % 128;
      int parity = next % 2;

      block[0] = input[index];
      int pairIndex = index + 1;
      block[1] = input[pairIndex];
      TeaCipher.transformBlock(block, charKeyA, charKeyD, charKeyC, charKeyB);
      output[index] = block[0];
      output[pairIndex] = block[1];
    }

    // the first deciphered character holds the string length
    char length = output[0];
    // A length larger than the characters after index 0 makes the String constructor throw
    // IndexOutOfBoundsException.
    return new String(output, 1, length);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
