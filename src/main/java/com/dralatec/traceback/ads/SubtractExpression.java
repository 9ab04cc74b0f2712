/*
 * Subtracts two numbers, choosing Double, Long or Integer from the operand types, and returns
 * operator text that decryptString builds from charTable. decryptString reads one of three
 * sources: the str bytes when flagA is set, else the message chars when flagB is set, else the
 * operators array. It takes each source entry in reverse order and maps it to a table char minus
 * keyShift. The static stateA and counter fields are shared by all instances and advanced by
 * several calls.
 */
package com.dralatec.traceback.ads;

public final class SubtractExpression extends NumberArithmetic {
   private static int stateA = 1;
   private static int counter;
   private static boolean flagB = true;
   private static int keyShift = 148;
   private static boolean flagA = true;
   private static char[] charTable = new char[]{'\u00c1'};

   public SubtractExpression(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   public final Number apply(Number left, Number right) {
      int next = stateA + 65;
      counter = next % 128;
      if((next % 2 != 0 ? 99 : 26) != 26) {
         boolean isDouble = left instanceof Double;
         int marker;
         try {
            int zero = 70 / 0;
            marker = !isDouble ? 30 : 53;
         } catch (Throwable e) {
            throw e;
         }

         if(marker != 30) {
            return Double.valueOf(left.doubleValue() - right.doubleValue());
         }
      } else if(left instanceof Double) {
         return Double.valueOf(left.doubleValue() - right.doubleValue());
      }

      // Past the Double checks, a Long on either side gives long subtraction; everything else,
      // Float included, goes through intValue.
      if((right instanceof Double ? 1 : 0) != 1) {
         if(!(left instanceof Long) && !(right instanceof Long)) {
            // int subtraction wraps: Integer.MIN_VALUE - 1 returns Integer.MAX_VALUE. Integer 3 -
            // Long 5 instead takes the long path and returns Long -2.
            Integer difference = Integer.valueOf(left.intValue() - right.intValue());
            int nextInt = stateA + 119;
            counter = nextInt % 128;
            if(nextInt % 2 != 0) {
               try {
                  int zero = 88 / 0;
                  return difference;
               } catch (Throwable e) {
                  throw e;
               }
            }

            return difference;
         }

         return Long.valueOf(left.longValue() - right.longValue());
      }

      return Double.valueOf(left.doubleValue() - right.doubleValue());
   }

   @Override
   public final String getOperator() {
      int next = counter + 99;
      stateA = next % 128;
      // enKeyInc is 127 on an odd step and 1 on an even one. message and operators are passed as
      // null, so only the str byte path can produce output.
      return decryptString((String)null, (int[])null, (next % 2 == 0 ? 33 : 19) != 33 ? 127 : 1, "\u0081").intern();
   }

   // Decodes an obfuscated string by looking up reversed indices in the char table.
   private static String decryptString(String message, int[] operators, int enKeyInc, String str) {
      try {
         Object chars = message;
         // ISO-8859-1 maps each char to one byte. Java bytes are signed, so a char of 0x80 or
         // above gives a negative index before enKeyInc is added.
         byte[] enKeyBytes = str != null ? str.getBytes("ISO-8859-1") : null;
         if(message != null) {
            int next = counter + 45;
            stateA = next % 128;
            int parity = next % 2;
            chars = message.toCharArray();
         }

         char[] messageChars = (char[])chars;
         char[] encryKeys = charTable;
         int shift = keyShift;
         boolean useBytes = flagA;
         int i = 0;
         if((useBytes ? 1 : 0) != 0) {
            int length = enKeyBytes.length;
            char[] out = new char[length];

            for(; i < length; i++) {
               // Reads the key bytes from last to first, so out holds them reversed; each index is
               // byte + enKeyInc, and keyShift is subtracted from the table char.
               out[i] = (char)(encryKeys[enKeyBytes[length - 1 - i] + enKeyInc] - shift);
            }

            return new String(out);
         }

         if((flagB ? 0 : 1) != 1) {
            int length = messageChars.length;
            char[] out = new char[length];

            for(; i < length; i++) {
               int next = counter + 49;
               stateA = next % 128;
               int parity = next % 2;
               out[i] = (char)(encryKeys[messageChars[length - 1 - i] - enKeyInc] - shift);
            }

            return new String(out);
         }

         int length = operators.length;
         char[] out = new char[length];

         while(i < length) {
            out[i] = (char)(encryKeys[operators[length - 1 - i] - enKeyInc] - shift);
            i++;
            int next = stateA + 9;
            counter = next % 128;
            int parity = next % 2;
         }

         return new String(out);
      } catch (Throwable e) {
         // getBytes declares a checked UnsupportedEncodingException; sneakyThrow rethrows any
         // caught Throwable unchanged without a throws clause.
         throw sneakyThrow(e);
      }
   }

   /**
    * The unchecked cast to T is erased at run time, so the original Throwable is thrown as is. The
    * RuntimeException return type only lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
