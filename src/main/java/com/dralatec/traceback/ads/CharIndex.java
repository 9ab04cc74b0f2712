/*
 * Static integer index arithmetic, each method a single expression over /, % or multiply-add.
 */
package com.dralatec.traceback.ads;

/**
 * Integer index arithmetic helpers.
 */
public final class CharIndex {

  /**
   * Truncates toward zero; divisor 0 throws ArithmeticException.
   */
  public static int divide(int firstValue, int divisor) {
    return firstValue / divisor;
  }

  public static int remainder(int firstValue, int divisor) {
    return firstValue % divisor;
  }

  /**
   * Steps back one with wrap-around: index 0, length 5 gives 4; length must be positive.
   */
  public static int previousIndex(int index, int length) {
    return (index + length - 1) % length;
  }
  /**
   * Computes index * multiplier + value: 3, 10, 2 gives 16; overflow wraps as int arithmetic.
   */
  public static int multiplyAdd(int index, int value, int multiplier) {
    return (index * multiplier) + value;
  }

}
