/*
 * Provides the AdapterProvider for the YouAPPi SDK: a name decoded through a character table, the
 * YouAPPi class, null credentials and a null bridge. The static seed and state counters are shared
 * by all methods and advance modulo 128, and their parity picks branches. decode maps each input
 * value, taken from a byte string, an int array or a char string, to a character of keyChars. It
 * reverses the order and subtracts offset.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter
  implements AdapterProvider
{
  // Control-flow counters
  private static int seed = 1;
  private static int state;
  /**
   * Subtracted from every character looked up in keyChars.
   */
  private static int offset = 104;
  private static char[] keyChars = {};
  /**
   * Together with useBytes, this picks the input form decode reads: bytes when useBytes is set,
   * else the int codes when useChars is clear, else the chars.
   */
  private static boolean useChars = true;
  private static boolean useBytes = true;
  
  @Override
  public final String getSdkName()
  {
    int i = seed + 93;
    state = i % 128;
    int j = i % 2;
    // Only the byte input is supplied here, with shift 127 added to every byte before the table
    // lookup.
    String str = decode(null, null, 127, "").intern();
    int k = seed + 97;
    state = k % 128;
    if (k % 2 != 0)
    {
      try
      {
        int length = ((Object[]) null).length;
        return str;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return str;
  }
  
  @Override
  public final Class getSdkClass()
  {
    int i = seed + 67;
    state = i % 128;
    int j = i % 2;
    Class sdkClass = YouAPPi.class;
    int k = state + 3;
    seed = k % 128;
    int m = k % 2;
    return sdkClass;
  }
  
  @Override
  public final Credentials getCredentials()
  {
    int i = state + 85;
    seed = i % 128;
    int j = i % 2;
    int k = seed + 43;
    state = k % 128;
    int m = k % 2;
    // YouAPPi has no credentials, so callers must accept null.
    return null;
  }
  
  @Override
  public final ScriptBridge createAdapter(IAgent agent)
  {
    int i = seed + 105;
    state = i % 128;
    int j = i % 2;
    int k = seed + 11;
    state = k % 128;
    if (k % 2 != 0)
    {
      try
      {
        int m = 93 / 0;
        return null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return null;
  }
  
  // Decodes a string from the character table, indexed by bytes, ints or chars.
  private static String decode(String chars, int[] codes, int shift, String bytesSource)
  {
    // Checked exceptions, such as UnsupportedEncodingException from getBytes, leave through
    // rethrow without being declared.
    try
    {
      Object source = bytesSource;
      Object charSource = chars;
      int i = state + 107;
      seed = i % 128;
      int parity = i % 2;
      int pos = 0;
      readBytes:
      {
        if (parity == 0)
        {
          int missing;
          try
          {
            ((YouAppiAdapter) null).superHashCode();
            missing = bytesSource != null ? 0 : 1;
          }
          catch (Throwable e)
          {
            throw e;
          }
          if (missing != 0) {
            break readBytes;
          }
        }
        else if (bytesSource == null)
        {
          break readBytes;
        }
        // ISO-8859-1 maps each char to a single byte. Java bytes are signed, so each table index
        // ranges from shift - 128 to shift + 127.
        source = bytesSource.getBytes("ISO-8859-1");
        int k = seed + 115;
        state = k % 128;
        int m = k % 2;
      }
      byte[] bytes = (byte[]) source;
      char[] input = (char[]) (chars != null ? chars.toCharArray() : charSource);
      char[] table = keyChars;
      int off = offset;
      if (useBytes)
      {
        int length = bytes.length;
        char[] out = new char[length];
        while (pos < length)
        {
          int k = seed + 89;
          state = k % 128;
          if (k % 2 != 0)
          {
            out[pos] = (char) (table[bytes[(length - 1) % pos] + shift] / off);
            pos += 66;
            continue;
          }
          // Input is read back to front: with length 3, out[0] takes bytes[2], so the output comes
          // out in reverse.
          out[pos] = (char) (table[bytes[length - 1 - pos] + shift] - off);
          pos++;
        }
        return new String(out);
      }
      if (!useChars)
      {
        int length = codes.length;
        char[] out = new char[length];
        for (; pos < length; pos++)
        {
          int k = state + 9;
          seed = k % 128;
          int m = k % 2;
          // For int codes, shift is subtracted from each code instead of added, and the order is
          // again reversed.
          out[pos] = (char) (table[codes[length - 1 - pos] - shift] - off);
        }
        return new String(out);
      }
      int k = seed + 59;
      state = k % 128;
      int length;
      char[] out;
      if (k % 2 == 0)
      {
        length = input.length;
        out = new char[length];
      }
      else
      {
        length = input.length;
        out = new char[length];
        pos = 1;
      }
      for (; pos < length; pos++) {
        // Char input is also reversed, with shift subtracted before each table lookup.
        out[pos] = (char) (table[input[length - 1 - pos] - shift] - off);
      }
      return new String(out);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Throws the given Throwable unchanged; the declared return type lets decode write "throw
   * rethrow(e)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
