/*
 * Computes the remainder of two numbers, picks the result type from the operand types, and returns
 * its operator symbol. The static counters counterA and counterB are stepped on each call and
 * shared across instances; they do not affect apply's result.
 */
package com.dralatec.traceback.ads;

public final class ModuloExpression extends NumberArithmetic {
   private static int counterA;
   private static int counterB = 1;
   private static long keyLong = 3517162387685508010L;
   private static char[] charTable = new char[]{'\u1570'};

   public ModuloExpression(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   public final Number apply(Number left, Number right) {
      int next = counterB + 55;
      counterA = next % 128;
      int parity = next % 2;
      // Any Double operand sends the pair to a double remainder. Otherwise any Long gives a long
      // remainder. Everything else, Float or Short included, is reduced with intValue, so Float
      // 5.5 % 2 yields Integer 1.
      if((!(left instanceof Double) ? 1 : 0) != 0 && (right instanceof Double ? 58 : 53) == 53) {
         if((!(left instanceof Long) ? 21 : 52) == 21) {
            int nextInt = counterA + 99;
            counterB = nextInt % 128;
            int intParity = nextInt % 2;
            if(!(right instanceof Long)) {
               // Java's % takes the sign of the dividend, so -7 % 3 is -1. An int or long divisor
               // of zero throws ArithmeticException, while the double path yields NaN.
               return Integer.valueOf(left.intValue() % right.intValue());
            }
         }

         return Long.valueOf(left.longValue() % right.longValue());
      }

      return Double.valueOf(left.doubleValue() % right.doubleValue());
   }

   @Override
   public final String getOperator() {
      int next = counterA + 51;
      counterB = next % 128;
      if(next % 2 == 0) {
         ;
      }

      String result = decodeChars(0, 1, '\u1555').intern();
      int nextAfter = counterB + 101;
      counterA = nextAfter % 128;
      int parity = nextAfter % 2;
      return result;
   }

   // Decodes an obfuscated string by XOR with a position-scaled key.
   private static String decodeChars(int start, int mLen, char mChar) {
      int next = counterB + 3;
      counterA = next % 128;
      if(next % 2 != 0) {
         ;
      }

      char[] chars = new char[mLen];

      for(int i = 0; i < mLen; i++) {
         int nextLoop = counterB + 61;
         counterA = nextLoop % 128;
         int parity = nextLoop % 2;
         // start + mLen must not exceed charTable's length. For i = 0 the i * keyLong term is
         // zero, so only mChar alters the first char.
         chars[i] = (char)(int)(charTable[start + i] ^ i * keyLong ^ mChar);
      }

      String result = new String(chars);
      int nextAfter = counterB + 105;
      counterA = nextAfter % 128;
      if((nextAfter % 2 != 0 ? 22 : 21) != 22) {
         return result;
      }

      try {
         ((ModuloExpression)null).superHashCode();
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
