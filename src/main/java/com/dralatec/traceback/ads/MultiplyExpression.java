/*
 * Multiplies two numbers with the same type rules as the other arithmetic nodes and builds its
 * operator text with decodeOperator. decodeOperator starts from one char derived from op and
 * keyMask and appends further chars by adding key-table deltas. A positive opLen + keyOffset sets
 * how many chars it emits. The static counters counterA and counterB are shared by every instance
 * and method, and their parity picks the arguments getOperator passes.
 */
package com.dralatec.traceback.ads;

public final class MultiplyExpression extends NumberArithmetic {
   private static int counterA;
   private static int counterB = 1;
   private static short[] shortKeys;
   private static int keyOffset = 32;
   private static int keyMask = -1487345699;
   private static int keySeed = 910817294;
   private static byte[] byteKeys = new byte[]{0};

   public MultiplyExpression(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   public final Number apply(Number left, Number right) {
      // Any Double operand gives a double product; otherwise any Long gives a long product, and
      // other Number types such as Float are truncated with intValue.
      if(!(left instanceof Double) && (right instanceof Double ? 0 : 1) != 0) {
         if((!(left instanceof Long) ? 1 : 0) == 1) {
            int next = counterB + 35;
            counterA = next % 128;
            int parity = next % 2;
            if(!(right instanceof Long)) {
               // int multiplication wraps on overflow and is not widened: Integer 65536 * 65536
               // returns Integer 0.
               return Integer.valueOf(left.intValue() * right.intValue());
            }
         }

         // Long products wrap the same way once they pass 64 bits.
         Long product = Long.valueOf(left.longValue() * right.longValue());
         int nextAfter = counterA + 43;
         counterB = nextAfter % 128;
         if((nextAfter % 2 == 0 ? 0 : 1) != 1) {
            try {
               int zero = 27 / 0;
               return product;
            } catch (Throwable e) {
               throw e;
            }
         }

         return product;
      }

      return Double.valueOf(left.doubleValue() * right.doubleValue());
   }

   @Override
   public final String getOperator() {
      int next = counterB + 121;
      counterA = next % 128;
      int opLen;
      int flag;
      if((next % 2 != 0 ? 24 : 40) != 40) {
         opLen = 3;
         flag = 1;
      } else {
         opLen = -31;
         flag = 0;
      }

      // On an even step opLen is -31, so decodeOperator sees deKeyOffset -31 + 32 = 1 and returns
      // a single char; secret and keySeed cancel to 0 inside it.
      String result = decodeOperator(opLen, 1487345741, -910817294, (short)flag, (byte)flag).intern();
      int nextAfter = counterB + 23;
      counterA = nextAfter % 128;
      int parity = nextAfter % 2;
      return result;
   }

   // Decodes an obfuscated string: each char is the previous one plus a key-table delta.
   private static String decodeOperator(int opLen, int op, int secret, short check, byte seq) {
      StringBuilder builder = new StringBuilder();
      // deKeyOffset becomes the number of chars to produce; zero or a negative value yields an
      // empty string.
      int deKeyOffset = opLen + keyOffset;
      int marker = 2;
      int useTable;
      if(deKeyOffset == -1) {
         int next = counterA + 125;
         counterB = next % 128;
         if(next % 2 != 0) {
            useTable = 1;
         } else {
            useTable = 0;
         }
      } else {
         int next = counterB + 17;
         counterA = next % 128;
         int parity = next % 2;
         useTable = 0;
      }

      if(useTable != 0) {
         byte[] deKeyTable = byteKeys;
         if(deKeyTable != null) {
            // Reached only when opLen + keyOffset is -1. The length then comes from the key table
            // at index keySeed + secret, with byteKeys preferred whenever it is set.
            deKeyOffset = (byte)(deKeyTable[keySeed + secret] + keyOffset);
         } else {
            deKeyOffset = (short)(shortKeys[keySeed + secret] + keyOffset);
         }
      }

      if(deKeyOffset > 0) {
         int next = counterB + 99;
         counterA = next % 128;
         int parity = next % 2;
         // With deKeyOffset 1 from getOperator, start is secret - 1 + keySeed, which is -1. No
         // table read happens, because the loop below does not run.
         int start = secret + deKeyOffset - 2 + keySeed;
         int op1;
         if(useTable != 0) {
            int nextTable = counterB + 29;
            counterA = nextTable % 128;
            if(nextTable % 2 != 0) {
               ;
            }

            op1 = 1;
         } else {
            op1 = 0;
         }

         int pos = start + op1;
         // The first char comes from op + keyMask alone, truncated to 16 bits; every later char is
         // built on the one before it.
         char res = (char)(op + keyMask);
         builder.append(res);
         int nextFirst = counterA + 99;
         counterB = nextFirst % 128;
         if(nextFirst % 2 == 0) {
            ;
         }

         for(int index = 1; (index < deKeyOffset ? 0 : 1) == 0; index++) {
            int nextLoop = counterA + 23;
            counterB = nextLoop % 128;
            int nextPos;
            short delta;
            lookup: {
               short[] shorts;
               if(nextLoop % 2 == 0) {
                  byte[] bytes = byteKeys;
                  int hasBytes;
                  try {
                     int length = ((Object[])null).length;
                     hasBytes = bytes != null ? 1 : 0;
                  } catch (Throwable e) {
                     throw e;
                  }

                  if(hasBytes == 0) {
                     shorts = shortKeys;
                     nextPos = pos - 1;
                     delta = (short)(shorts[pos] + check);
                     break lookup;
                  }
               } else if((byteKeys != null ? 23 : 60) != 23) {
                  shorts = shortKeys;
                  nextPos = pos - 1;
                  delta = (short)(shorts[pos] + check);
                  break lookup;
               }

               int nextBytes = counterB + 97;
               counterA = nextBytes % 128;
               int bytesParity = nextBytes % 2;
               byte[] bytes = byteKeys;
               nextPos = pos - 1;
               delta = (byte)(bytes[pos] + check);
            }

            // Each step adds (table entry + check) XOR seq to the previous char, with char
            // arithmetic wrapping mod 65536, and pos moves down one entry per char.
            res += delta ^ seq;
            pos = nextPos;
            builder.append(res);
         }
      }

      String result = builder.toString();
      int nextAfter = counterA + 15;
      counterB = nextAfter % 128;
      if((nextAfter % 2 == 0 ? 82 : marker) != 82) {
         return result;
      }

      try {
         ((MultiplyExpression)null).superHashCode();
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
