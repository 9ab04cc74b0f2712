package com.dralatec.traceback.ads;

public final class NotExpression extends Expression {
   private static int counterA;
   private static int counterB = 1;
   private static char[] charTable = new char[]{'n'};
   private Expression operand;

   public NotExpression(Expression operandExpr, NumberedLabel numberedLabel) {
      super(numberedLabel);
      this.operand = operandExpr;
   }

   @Override
   public final ScriptValue evaluate(CallContext callContext, CallInfo adsConnectorListener) {
      boolean result;
      if(!this.operand.evaluateChain(callContext, adsConnectorListener).isTruthy()) {
         result = true;
      } else {
         result = false;
         int next = counterB + 71;
         counterA = next % 128;
         int parity = next % 2;
      }

      Boolean boxed = result;
      return new ScriptValue(boxed);
   }

   @Override
   public final String toString() {
      String result = new StringBuilder().append(decodeString(new int[]{0, 1, 187, 1}, false, "\u0000").intern()).append(this.operand).toString();
      int next = counterA + 55;
      counterB = next % 128;
      if((next % 2 != 0 ? 1 : 0) != 0) {
         return result;
      }

      try {
         int length = ((Object[])null).length;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string from the char table, using the bytes of msg as bit flags.
   private static String decodeString(int[] decryKeyTable, boolean desc, String msg) {
      try {
         byte[] decryMsg = msg != null ? msg.getBytes("ISO-8859-1") : null;
         int offset = decryKeyTable[0];
         int src = decryKeyTable[1];
         int deKeyInc = decryKeyTable[2];
         int deMsgOffset = decryKeyTable[3];
         char[] decryKeys = charTable;
         char[] chars = new char[src];
         System.arraycopy(decryKeys, offset, chars, 0, src);
         char[] decoded;
         if((decryMsg != null ? 69 : 73) != 73) {
            decoded = new char[src];
            char prev = '\u0000';

            for(int i = 0; i < src; i++) {
               int next = counterA + 111;
               counterB = next % 128;
               int parity = next % 2;
               if(decryMsg[i] == 1) {
                  decoded[i] = (char)((chars[i] << 1) + 1 - prev);
               } else {
                  decoded[i] = (char)((chars[i] << 1) - prev);
               }

               prev = decoded[i];
            }
         } else {
            decoded = chars;
         }

         if(deMsgOffset > 0) {
            char[] tempArray = new char[src];
            System.arraycopy(decoded, 0, tempArray, 0, src);
            int offsetPrev = src - deMsgOffset;
            System.arraycopy(tempArray, 0, decoded, offsetPrev, deMsgOffset);
            System.arraycopy(tempArray, deMsgOffset, decoded, 0, offsetPrev);
         }

         char[] ordered;
         if(desc) {
            ordered = new char[src];
            int i = 0;

            while((i < src ? 1 : 0) == 1) {
               int next = counterB + 105;
               counterA = next % 128;
               if((next % 2 != 0 ? 45 : 55) != 45) {
                  ordered[i] = decoded[src - i - 1];
                  i++;
                  continue;
               }

               ordered[i] = decoded[(src + i) / 0];
               i += 47;
            }

            int nextAfter = counterA + 101;
            counterB = nextAfter % 128;
            int parity = nextAfter % 2;
         } else {
            ordered = decoded;
         }

         if(deKeyInc > 0) {
            int next = counterB + 49;
            counterA = next % 128;
            int parity = next % 2;

            for(int i = 0; (i < src ? 1 : 0) != 0; i++) {
               ordered[i] -= decryKeyTable[2];
            }
         }

         return new String(ordered);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
