/*
 * Equality comparator: testResult accepts only a comparison result of exactly zero, and
 * compareValues decides non-numeric operands through Objects.equals. getOperator produces its
 * symbol by passing a fixed two-character string to decode, which shifts every character, rotates
 * the array left and can reverse it.
 */
package com.dralatec.traceback.ads;

import java.util.Objects;

/** Tests that a left expression is equal to a right expression.
 */
public final class EqualityComparator
  extends NumberCompare
{
  private static int stackTop = 1;

  private static int stackIndex = 0;

  /**
   * shiftKey is subtracted from every character after offset is added, so the net change per
   * character is offset minus shiftKey.
   */
  private static int shiftKey = 2;
  public EqualityComparator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  final boolean testResult(int comparison) {
    int counter = stackTop + 41;
    stackIndex = counter % 128;
    int parity = counter % 2;

    // Any nonzero comparison, positive or negative, returns false.
    if ((comparison == 0 ? 10 : 41) != 10) {
      return false;
    }
    int next = stackIndex + 35;
    stackTop = next % 128;
    if ((next % 2 == 0 ? 74 : 29) != 29) {
      try {
        ((EqualityComparator) null).superHashCode();
        return true;
      } catch (Throwable e) {
        throw e;
      }
    }
    return true;
  }

  @Override
  final boolean compareValues(Object left, Object right) {
    // Equality uses equals(), not reference identity, so two distinct but equal objects compare
    // as equal.
    if ((Objects.equals(left, right) ? 77 : 58) != 77) {
      return false;
    }
    int counter = stackIndex + 123;
    stackTop = counter % 128;
    int parity = counter % 2;

    int next = stackIndex + 35;
    stackTop = next % 128;
    int nextParity = next % 2;

    return true;
  }

  @Override
  public final String getOperator() {
    int counter = stackIndex + 11;
    stackTop = counter % 128;
    int parity = counter % 2;

    // The arguments ask for offset 63, no reversal, two characters and a rotation of one place.
    String str = decode(63, false, "\0\0", 2, 1).intern();
    int next = stackIndex + 117;
    stackTop = next % 128;

    if ((next % 2 == 0 ? 1 : 0) != 1) {
      return str;
    }
    try {
      ((EqualityComparator) null).superHashCode();
      return str;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Shifts, rotates and optionally reverses the characters
  private static String decode(int offset, boolean reverse, String text, int length, int rotation)
  {
    Object source = text;
    int counter = stackTop + 119;
    stackIndex = counter % 128;
    int parity = counter % 2;
    int position = 0;

    if (parity != 0) {
      int notNull;
      try {
        ((EqualityComparator) null).superHashCode();
        notNull = text != null ? 1 : 0;
      } catch (Throwable e) {
        throw e;
      }
      if (notNull == 1) {
        source = text.toCharArray();
      }
    }
    else if (text != null) {
      source = text.toCharArray();
    }
    char[] input = (char[]) source;
    // Only the first length characters of text are used; a text shorter than length makes
    // input[index] throw ArrayIndexOutOfBoundsException.
    char[] shifted = new char[length];

    for (int index = 0; index < length; index++) {
      // The char cast wraps the shifted value modulo 65536.
      shifted[index] = (char) (input[index] + offset);

      shifted[index] -= shiftKey;
    }

    // A rotation of zero or less leaves the order unchanged; a rotation above length makes split
    // negative and arraycopy throws.
    if (rotation > 0)
    {
      char[] copy = new char[length];
      System.arraycopy(shifted, 0, copy, 0, length);

      // This is a left rotation: with length 4 and rotation 1, "abcd" becomes "bcda", because
      // copy[0] lands at index 3 and copy[1..3] at indices 0..2.
      int split = length - rotation;
      System.arraycopy(copy, 0, shifted, split, rotation);

      System.arraycopy(copy, rotation, shifted, 0, split);
    }

    char[] output;
    // Reversal happens only when reverse is true and is applied after the rotation.
    if ((reverse ? 0 : 1) != 0) {
      output = shifted;
    } else {
      output = new char[length];

      for (; position < length; position++) {
        output[position] = shifted[length - position - 1];
      }

      int next = stackIndex + 77;
      stackTop = next % 128;
      int nextParity = next % 2;
    }

    return new String(output);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
