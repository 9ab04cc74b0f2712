/*
 * Less-or-equal comparator: testResult passes zero and negative comparison results, and
 * getOperator returns its symbol by decrypting a fixed three-character string. decrypt treats the
 * first character as a seed and XORs each later character with its position times the seed and
 * with longKey, so the result is one character shorter than the input.
 */
package com.dralatec.traceback.ads;

/** The less comparator
 *  Tests that the left expression is less than or equal to the right expression
 */
public final class LessOrEqualComparator
  extends AbstractComparator
{
  private static int stackIndex3;
  /**
   * Each value is cast to char, so only the low 16 bits of longKey affect the result.
   */
  private static long longKey = 2559421561536378296L;

  private static int stackTop3 = 1;
  public LessOrEqualComparator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  final boolean testResult(int comparison) {
    // Zero counts as a pass, so equal operands satisfy this comparator.
    if ((comparison <= 0 ? 8 : 65) != 8) {
      int counter = stackIndex3 + 15;
      stackTop3 = counter % 128;
      int parity = counter % 2;

      return false;
    }
    int counter = stackIndex3 + 65;
    stackTop3 = counter % 128;
    if (counter % 2 == 0) {}

    return true;
  }

  @Override
  public final String getOperator() {
    int counter = stackTop3 + 59;
    stackIndex3 = counter % 128;
    int parity = counter % 2;

    String str = decrypt("\uf99d\u0c19\u06bf").intern();
    int next = stackTop3 + 67;
    stackIndex3 = next % 128;

    if ((next % 2 != 0 ? 0 : 1) != 0) {
      return str;
    }
    try {
      ((LessOrEqualComparator) null).superHashCode();
      return str;
    } catch (Throwable e) {
      throw e;
    }
  }

  // XOR-decodes the string using its first character as seed
  private static String decrypt(String text) {
    // An empty string has no seed and makes input[0] throw ArrayIndexOutOfBoundsException.
    char[] input = (char[]) ((text != null ? 30 : 90) == 30 ? text.toCharArray() : text);
    char seed = input[0];
    int length = input.length;
    int index = 1;
    char[] output = new char[length - 1];
    int counter = stackIndex3 + 51;
    stackTop3 = counter % 128;
    while (true) {
      int parity = counter % 2;
      if ((index < input.length ? 76 : 29) == 29) {
        return new String(output);
      }
      // Multiplication binds tighter than XOR, so the character at index 2 is XORed with 2 × seed
      // and then with longKey; the long result is cut to int and then to char.
      output[index - 1] = (char) (int) (input[index] ^ index * seed ^ longKey);
      index++;
      counter = stackTop3 + 97;
      stackIndex3 = counter % 128;
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
