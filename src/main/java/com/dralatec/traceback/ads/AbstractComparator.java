/*
 * Base for comparators whose outcome is judged from an integer comparison result by subclasses,
 * while its own compareValues is final and only throws. The RuntimeException it throws joins two
 * strings rebuilt by decode with the left and right values, so a comparison that reaches the
 * object path fails instead of returning a result. decode rebuilds each string from the static key
 * tables, stepping backwards through byteKeys from a start index and adding each masked step to
 * the previous character.
 */
package com.dralatec.traceback.ads;

/** Template for abstract comparator
 *  Concrete implementations should override method testResult()
 */
public abstract class AbstractComparator
  extends NumberCompare
{
  private static int stackTop = 1;
  private static int stackIndex;
  /**
   * intKeyA is added to firstChar to give the first rebuilt character, and intKeyB shifts keyIndex
   * into a position in the key tables.
   */
  private static int intKeyA = -1278318920;
  private static int intKeyB = 588191898;
  /**
   * offsetKey is added both to lengthBase and to any length read from the tables.
   */
  private static int offsetKey = 14;
  private static byte[] byteKeys = { 1, -116, -60, 38, -58, 52, -55, 59, 116, -101, 50, 54, 55, 58, 41, -9, -71, -13, 8, 68 };

  /**
   * shortKeys is read only when byteKeys is null.
   */
  private static short[] shortKeys = null;
  public AbstractComparator(Expression left, Expression right, NumberedLabel label)
  {
    super(left, right, label);
  }

  @Override
  final boolean compareValues(Object left, Object right) {
    // Both calls pass lengthBase -15, which with offsetKey 14 gives the -1 sentinel, so decode
    // reads each piece's length from the key table.
    throw new RuntimeException(decode(-15, 1278318987, -588191898, (short) 0, (byte)55).intern() + left + decode(-15, 1278318952, -588191883, (short) 0, (byte)5).intern() + right);
  }

  // Rebuilds an obfuscated string from the key tables
  private static String decode(int lengthBase, int firstChar, int keyIndex, short shift, byte mask)
  {
    StringBuilder builder = new StringBuilder();
    // A length of -1 means the real length is stored in the table at intKeyB + keyIndex.
    int length = lengthBase + offsetKey;
    int extra = 0;
    int position = 1;
    int lengthFromKeys;
    if (length == -1) {
      int counter = stackTop + 67;
      stackIndex = counter % 128;
      int parity = counter % 2;
      lengthFromKeys = 1;
    } else {
      lengthFromKeys = 0;
    }

    if (lengthFromKeys != 0) {
      if ((byteKeys != null ? 0 : 1) != 1) {
        // The byte cast wraps the sum into -128..127, so a stored length can come out zero or
        // negative and then yields an empty string.
        length = (byte) (byteKeys[intKeyB + keyIndex] + offsetKey);
      } else {
        length = (short) (shortKeys[intKeyB + keyIndex] + offsetKey);
      }
    }

    // A zero or negative length skips all work and returns an empty string.
    if (length > 0)
    {
      // The cursor walks down one entry per character after the first; with length 4 and k =
      // intKeyB + keyIndex it reads k+2, k+1, k, or k+3, k+2, k+1 when extra is 1, so a stored
      // length entry at k is not reused as a step.
      int base = keyIndex + length - 2 + intKeyB;
      if ((lengthFromKeys != 0 ? 0 : 1) != 1) {
        int counter = stackTop + 105;
        stackIndex = counter % 128;
        int parity = counter % 2;
        extra = 1;
      } else {
        int counter = stackIndex + 121;
        stackTop = counter % 128;
        if (counter % 2 == 0) {}
      }
      int cursor = base + extra;
      // The char cast wraps the sum modulo 65536.
      char current = (char) (firstChar + intKeyA);
      builder.append(current);
      for (; position < length; position++) {
        int counter = stackTop + 43;
        stackIndex = counter % 128;
        byte[] bytes;
        int nextCursor;
        short delta;
        short[] shorts;
        if ((counter % 2 != 0 ? 62 : 11) != 11) {
          byte[] table = byteKeys;
          try {
            int length2 = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
          if (table == null) {
            shorts = shortKeys;
            nextCursor = cursor - 1;
            delta = (short) (shorts[cursor] + shift);
          } else {
            bytes = byteKeys;
            nextCursor = cursor - 1;
            delta = (byte) (bytes[cursor] + shift);
          }
        } else if (byteKeys == null) {
          shorts = shortKeys;
          nextCursor = cursor - 1;
          delta = (short) (shorts[cursor] + shift);
        } else {
          bytes = byteKeys;
          nextCursor = cursor - 1;
          delta = (byte) (bytes[cursor] + shift);
        }
        // Each character is the previous one plus the masked step, so one changed table entry
        // shifts every character after it.
        current += delta ^ mask;
        cursor = nextCursor;
        builder.append(current);
      }
    }

    return builder.toString();
  }
}
