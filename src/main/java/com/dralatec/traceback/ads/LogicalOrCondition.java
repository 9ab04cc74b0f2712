/*
 * Evaluates a logical OR of two expressions into a Boolean ScriptValue and supplies its operator
 * text. The right operand is evaluated only when the left is falsy, so side effects of the right
 * expression happen only then. counterA and counterB are static and shared by all instances; they
 * are stepped on each call but do not change what evaluate returns.
 */
package com.dralatec.traceback.ads;

public final class LogicalOrCondition extends PairExpression {
   private static int counterA;
   private static long keyLong = -2642408683100572334L;
   private static int counterB = 1;

   public LogicalOrCondition(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   public final ScriptValue evaluate(CallContext callContext, CallInfo adsConnectorListener) {
      boolean leftTruthy = this.getLeft().evaluateChain(callContext, adsConnectorListener).isTruthy();
      boolean result = false;
      // The && stops before evaluating the right side when the left is truthy; result stays false
      // only when both sides are falsy.
      if(!leftTruthy && (this.getRight().evaluateChain(callContext, adsConnectorListener).isTruthy() ? 1 : 0) == 0) {
         int next = counterB + 43;
         counterA = next % 128;
         int parity = next % 2;
      } else {
         int next = counterB + 33;
         counterA = next % 128;
         int parity = next % 2;
         result = true;
      }

      // The result is a new Boolean rather than either operand's own value, so truthy non-boolean
      // operands still give true.
      Boolean boxed = result;
      return new ScriptValue(boxed);
   }

   @Override
   public final String getOperator() {
      int next = counterB + 53;
      counterA = next % 128;
      String result;
      if((next % 2 != 0 ? 0 : 1) != 0) {
         result = decodeChars("\u38ff\ucdd1\u84d0").intern();
      } else {
         result = decodeChars("\u38ff\ucdd1\u84d0").intern();

         try {
            ((LogicalOrCondition)null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      int nextAfter = counterA + 73;
      counterB = nextAfter % 128;
      int parity = nextAfter % 2;
      return result;
   }

   // Decodes an obfuscated string; the first char is the key for the rest.
   private static String decodeChars(String input) {
      Object chars = input;
      if((input != null ? 69 : 37) != 37) {
         int next = counterB + 21;
         counterA = next % 128;
         int parity = next % 2;
         chars = input.toCharArray();
      }

      char[] charArr = (char[])chars;
      char key = charArr[0];
      char[] out = new char[charArr.length - 1];
      int i = 1;

      while((i < charArr.length ? 83 : 69) != 69) {
         // The cast to char keeps only the low 16 bits of the XOR, so only the low 16 bits of
         // keyLong and of i * key matter; the output is one char shorter than the input.
         out[i - 1] = (char)(int)(charArr[i] ^ i * key ^ keyLong);
         i++;
         int next = counterB + 123;
         counterA = next % 128;
         if(next % 2 != 0) {
            ;
         }
      }

      return new String(out);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
