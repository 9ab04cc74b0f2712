/*
 * Less-than comparator: testResult returns true only for a negative comparison result, and
 * getOperator returns its symbol by deciphering a fixed two-character string. decodeChars passes
 * the input through TeaCipher.transformBlock one character pair at a time with the four char keys.
 * It then reads the first resulting character as the length of the text that follows.
 */
package com.dralatec.traceback.ads;

public final class LessComparator extends AbstractComparator {
   private static int counter = 1;
   /**
    * keyChar, seedChar, maskChar and saltChar are passed to transformBlock in that order, so the
    * order matters as much as the values.
    */
   private static char keyChar = '\u5590';
   private static int lastIndex;
   private static char seedChar = '\uccc3';
   private static char saltChar = '\ua541';
   private static char maskChar = '\ub9e0';

   public LessComparator(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   final boolean testResult(int value) {
      int next = counter + 53;
      lastIndex = next % 128;
      int parity = next % 2;
      // Zero and positive results return false, so equal operands fail here.
      if((value < 0 ? 2 : 34) != 2) {
         return false;
      }

      int nextCheck = counter + 47;
      lastIndex = nextCheck % 128;
      if(nextCheck % 2 != 0) {
         ;
      }

      return true;
   }

   @Override
   public final String getOperator() {
      int next = counter + 41;
      lastIndex = next % 128;
      String result;
      if(next % 2 != 0) {
         // The two-character input makes one block, leaving room for at most one character after
         // the length.
         result = decodeChars("\u140f\uabbf").intern();

         try {
            ((LessComparator)null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = decodeChars("\u140f\uabbf").intern();
      }

      int nextAfter = counter + 91;
      lastIndex = nextAfter % 128;
      int parity = nextAfter % 2;
      return result;
   }

   // Decodes an obfuscated string literal two chars at a time.
   private static String decodeChars(String input) {
      Object chars = input;
      int next = counter + 125;
      lastIndex = next % 128;
      if((next % 2 != 0 ? 57 : 33) != 57) {
         if((input != null ? 82 : 84) == 82) {
            chars = input.toCharArray();
         }
      } else {
         int marker;
         try {
            ((LessComparator)null).superHashCode();
            marker = input != null ? 15 : 76;
         } catch (Throwable e) {
            throw e;
         }

         if(marker == 15) {
            chars = input.toCharArray();
         }
      }

      char[] charArr = (char[])chars;
      char[] msg = new char[charArr.length];
      char[] buffer = new char[2];
      int nextLoop = lastIndex + 113;
      counter = nextLoop % 128;
      int parity = nextLoop % 2;

      // The loop reads pos and pos + 1, so an odd input length throws
      // ArrayIndexOutOfBoundsException on the last pair.
      for(int pos = 0; pos < charArr.length; pos += 2) {
         buffer[0] = charArr[pos];
         int nextPos = pos + 1;
         buffer[1] = charArr[nextPos];
         TeaCipher.transformBlock(buffer, keyChar, seedChar, maskChar, saltChar);
         msg[pos] = buffer[0];
         msg[nextPos] = buffer[1];
      }

      // A length above what follows index 0 makes the String constructor throw
      // IndexOutOfBoundsException.
      char length = msg[0];
      return new String(msg, 1, length);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
