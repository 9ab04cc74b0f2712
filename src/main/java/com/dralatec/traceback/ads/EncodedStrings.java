package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public abstract class EncodedStrings
  extends ScriptBridge
{
  
  /**
   * Package-private, so only classes in this package, such as the nested helper, can extend it.
   */
  EncodedStrings(String paramString, IAgent paramIAgent)
  {
    super(paramString, paramIAgent);
  }
  
  public static final class AdAccessorHelper
    extends EncodedStrings
  {
    /**
     * Static, so all instances share these values; the two counters start one apart.
     */
    private static int accessCounter = 1;
    private static int lastCounter = 0;
    private static char[] decodeTable6;
    private static long decodeKey10;
  }
}
