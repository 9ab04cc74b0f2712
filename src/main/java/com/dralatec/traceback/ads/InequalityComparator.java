/*
 * Implements the not-equal comparison for a NumberCompare subclass. compareValues answers true
 * when Objects.equals fails, testResult answers false for zero, and getOperator returns its
 * operator text unpacked from ints by decodeInts. counter and lastIndex are static, so every
 * instance and every call advances the same pair. The parity of that pair picks branches,
 * including testResult's answer for a nonzero value and how many chars getOperator keeps.
 */
package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * Comparator that reports inequality by equals() and a nonzero test value; the counters are kept
 * within 0..127 by the modulo 128 updates.
 */
public final class InequalityComparator extends NumberCompare {
   private static int counter = 1;
   private static int lastIndex;
   /**
    * Read only through a clone made in decodeInts, which hands the clone to
    * BlockCipher.processBlock as its key array.
    */
   private static int[] keyTable = new int[]{-1514447376, 1224166205, -1085972684, 2139727915, 1610013832, 1424121298, 1326096012, -706760186, -1918341082, -1024952343, -1702510930, 1186011803, 708813729, 834037626, 793434861, 1334757219, -216213743, 1581284761};

   public InequalityComparator(Expression leftExpr, Expression rightExpr, NumberedLabel numberedLabel) {
      super(leftExpr, rightExpr, numberedLabel);
   }

   @Override
   final boolean testResult(int value) {
      int next = counter + 29;
      lastIndex = next % 128;
      int parity = next % 2;
      boolean flag = false;
      // Zero gives false at once, before counter is updated; only a nonzero value reaches the
      // parity step below.
      if((value != 0 ? 1 : 0) != 1) {
         return false;
      }

      int nextCheck = lastIndex + 69;
      counter = nextCheck % 128;
      // For a nonzero value the answer is the parity of nextCheck: odd gives true, even gives
      // false. Example: counter 1 gives next 30, lastIndex 30 and nextCheck 99, so the result is
      // true and counter becomes 99.
      return !(nextCheck % 2 == 0 ? true : flag);
   }

   @Override
   final boolean compareValues(Object leftValue, Object rightValue) {
      int next = lastIndex + 57;
      counter = next % 128;
      if((next % 2 == 0 ? 26 : 48) != 26) {
         // Objects.equals counts two nulls as equal, so null against null gives false, while null
         // against any non-null value falls through to true.
         if((!Objects.equals(leftValue, rightValue) ? 7 : 90) == 90) {
            return false;
         }
      } else {
         try {
            int length = ((Object[])null).length;
         } catch (Throwable e) {
            throw e;
         }

         if(Objects.equals(leftValue, rightValue)) {
            return false;
         }
      }

      int nextAfter = counter + 75;
      lastIndex = nextAfter % 128;
      int parity = nextAfter % 2;
      return true;
   }

   @Override
   public final String getOperator() {
      int next = counter + 7;
      lastIndex = next % 128;
      // An even step keeps two decoded chars and an odd step keeps three; intern returns the
      // pooled String instance for that text.
      return ((next % 2 != 0 ? 1 : 0) != 1 ? decodeInts(new int[]{367483278, 257793546}, 2)
            : decodeInts(new int[]{367483278, 257793546}, 3)).intern();
   }

   // Decodes an obfuscated string packed two chars per int, four chars per block.
   private static String decodeInts(int[] input, int outLen) {
      int next = counter + 57;
      lastIndex = next % 128;
      char[] out;
      Object keyTableCopy;
      char[] block;
      if(next % 2 != 0) {
         block = new char[4];
         out = new char[input.length << 0];
         keyTableCopy = keyTable.clone();
      } else {
         block = new char[4];
         out = new char[input.length << 1];
         keyTableCopy = keyTable.clone();
      }

      int[] keys = (int[])keyTableCopy;
      int pos = 0;

      while((pos < input.length ? 1 : 0) == 1) {
         int nextLoop = counter + 75;
         lastIndex = nextLoop % 128;
         int parity = nextLoop % 2;
         // Each int carries two chars, high 16 bits first, and two ints make one four-char block,
         // so input must have an even length.
         block[0] = (char)(input[pos] >> 16);
         block[1] = (char)input[pos];
         int nextPos = pos + 1;
         block[2] = (char)(input[nextPos] >> 16);
         block[3] = (char)input[nextPos];
         // keys is a fresh clone of keyTable, so any change made to it here does not reach the
         // static table.
         BlockCipher.processBlock(block, keys, false);
         // Block k lands at out[4k..4k+3]; pos advances two ints per block, so pos << 1 is that
         // char index.
         int outPos = pos << 1;
         out[outPos] = block[0];
         out[outPos + 1] = block[1];
         out[outPos + 2] = block[2];
         out[outPos + 3] = block[3];
         pos += 2;
         int nextAfter = lastIndex + 15;
         counter = nextAfter % 128;
         if(nextAfter % 2 == 0) {
            ;
         }
      }

      // outLen trims the decoded chars to the operator's length.
      return new String(out, 0, outLen);
   }
}
