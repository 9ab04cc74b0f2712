/*
 * Supplies three AdapterProvider implementations for the com.unity3d SDK classes: each reports an
 * SDK name, an SDK class, optional credentials and an optional ScriptBridge bound to an IAgent. No
 * returned string is held as a literal; each one comes from the class's private static decoder
 * when the method runs. Each nested class keeps its own static state and seed counters, which its
 * methods advance modulo 128 and whose parity picks which branch runs. UnityAdsAdapter yields null
 * credentials and a null bridge. The other two build Credentials from two decoded strings and wrap
 * a decoded bridge name together with the agent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Contains concrete {@link AdapterProvider} implementations for the Unity ads network.
 *
 * <p>Each provider decodes its strings at runtime. The Unity Ads provider has no credentials.
 *
 * @see AdapterProvider
 */
public final class AdNetworkProviders {

  /**
   * Unity Ads — no credentials.
   */
  public static final class UnityAdsAdapter implements AdapterProvider {
    /**
     * Key for both decode passes, the CharCipher block and the per-character XOR; only its low 16
     * bits survive the final cast to char.
     */
    private static long key = 5175479481770890987L;
    /**
     * Shared by every method of this class; each update adds a constant and reduces modulo 128, so
     * from the start values of 0 and 1 both stay within 0..127.
     */
    private static int state;
    private static int seed = 1;

    @Override
    public final String getSdkName() {
      // With state at 0, i is 73, so seed becomes 73 and the odd branch runs.
      int i = state + 73;
      seed = i % 128;
      String s;
      if (i % 2 != 0) {
        s = decode("").intern();
      } else {
        s = decode("").intern();
        try {
          ((UnityAdsAdapter) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int j = state + 71;
      seed = j % 128;
      int k = j % 2;
      return s;
    }

    @Override
    public final Class getSdkClass() {
      int i = seed + 41;
      state = i % 128;
      int j = i % 2;
      // The class literal needs com.unity3d.ads.UnityAds on the runtime classpath; without it the
      // call fails with NoClassDefFoundError.
      Class sdkClass = com.unity3d.ads.UnityAds.class;
      int k = seed + 103;
      state = k % 128;
      int m = k % 2;
      return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
      int i = state + 25;
      seed = i % 128;
      if (i % 2 == 0) {
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      }
      // This provider has no credentials, so callers must accept a null result here.
      return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
      int i = seed + 5;
      state = i % 128;
      int j = i % 2;
      int k = state + 89;
      seed = k % 128;
      if (k % 2 == 0) {
        try {
          int length = ((Object[]) null).length;
          return null;
        } catch (Throwable e) {
          throw e;
        }
      }
      // No bridge is built for this network, so callers must treat a null adapter as absent.
      return null;
    }

    // Decodes a block via CharCipher, then unmasks it with its first four chars.
    private static String decode(String s) {
      int i = seed + 17;
      state = i % 128;
      int j = i % 2;
      char[] chars = (char[]) (s != null ? s.toCharArray() : s);
      // First pass: CharCipher expands the input with the class key before the unmasking loop
      // below.
      char[] decoded = CharCipher.decodeBlock(key, chars);
      // The first four decoded chars form a mask and are left out of the result, so the decoded
      // block must hold at least four chars; a shorter block makes the String constructor throw
      // because its length argument goes negative.
      int pos = 4;
      while (pos < decoded.length) {
        // pos % 4 only reads indices 0 to 3, which the loop never overwrites, so the mask stays
        // intact. At pos 4 the multiplier is 0 and only decoded[0] is applied; at pos 5 decoded[1]
        // and one times the key are applied.
        decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * key);
        pos++;
        int k = state + 105;
        seed = k % 128;
        int m = k % 2;
      }
      return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Unity Services (SDK bridge).
   */
  public static final class UnityServicesAdapter implements AdapterProvider {
    private static int state;
    private static int seed = 1;
    /**
     * Source characters; decodeShuffled copies a slice from here by start and length and then
     * transforms it.
     */
    private static char[] table = {};

    @Override
    public final String getSdkName() {
      int i = seed + 75;
      state = i % 128;
      int j = i % 2;
      String s = decodeShuffled(new int[]{}, true, "").intern();
      int k = state + 13;
      seed = k % 128;
      if (k % 2 == 0) {
        try {
          int length = ((Object[]) null).length;
          return s;
        } catch (Throwable e) {
          throw e;
        }
      }
      return s;
    }

    @Override
    public final Class getSdkClass() {
      int i = seed + 57;
      state = i % 128;
      int j = i % 2;
      int k = state + 59;
      seed = k % 128;
      if (k % 2 != 0) {
        return com.unity3d.services.UnityServices.class;
      }
      try {
        ((UnityServicesAdapter) null).superHashCode();
        return com.unity3d.services.UnityServices.class;
      } catch (Throwable e) {
        throw e;
      }
    }

    @Override
    public final Credentials getCredentials() {
      // The first credential string is read reversed and the second is not; each comes from its
      // own slice of the table.
      Credentials credentials = new Credentials(
          decodeShuffled(new int[]{}, true, "").intern(),
          decodeShuffled(new int[]{}, false, "").intern());
      int i = state + 109;
      seed = i % 128;
      int j = i % 2;
      return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
      String bridgeName = decodeShuffled(new int[]{}, false, "").intern();
      // The decoded bridge name and the agent go to BridgeFactory.SdkBridge, which becomes the
      // adapter.
      ScriptBridge bridge = new BridgeFactory.SdkBridge(bridgeName, agent);
      int i = state + 37;
      seed = i % 128;
      if (i % 2 == 0) {
        try {
          int length = ((Object[]) null).length;
          return bridge;
        } catch (Throwable e) {
          throw e;
        }
      }
      return bridge;
    }

    // Decodes a slice of the table: bit-unpacking, rotation, optional reversal and offset.
    private static String decodeShuffled(int[] params, boolean reverse, String bitSource) {
      // params must hold at least four entries, read as start, length, subtract and rotation;
      // checked exceptions from the body leave through rethrow.
      try {
        int i = seed + 77;
        state = i % 128;
        int j = i % 2;
        byte[] bits = (byte[]) (bitSource != null ? bitSource.getBytes("") : bitSource);
        int pos = 0;
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] source = table;
        char[] chars = new char[length];
        // start + length must lie within table, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, start, chars, 0, length);
        char[] unpacked;
        // A null bitSource skips unpacking and the copied slice is used as it is.
        if (bits != null) {
          unpacked = new char[length];
          int k = 0;
          char previous = '\0';
          while (k < length) {
            if (bits[k] == 1) {
              // Each char is doubled, its bit added, and the previous unpacked char subtracted.
              // Example: chars {3, 5} with bits {1, 0} give 6+1-0 = 7, then 10-7 = 3; bits needs
              // at least length entries.
              unpacked[k] = (char) ((chars[k] << 1) + 1 - previous);
            } else {
              unpacked[k] = (char) ((chars[k] << 1) - previous);
            }
            previous = unpacked[k];
            k++;
            int m = seed + 111;
            state = m % 128;
            int n = m % 2;
          }
        } else {
          unpacked = chars;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab";
        // rotation must not exceed length.
        if (rotation > 0) {
          int k = seed + 7;
          state = k % 128;
          int m = k % 2;
          char[] copy = new char[length];
          System.arraycopy(unpacked, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, unpacked, split, rotation);
          System.arraycopy(copy, rotation, unpacked, 0, split);
        }
        char[] result;
        if (!reverse) {
          result = unpacked;
        } else {
          int k = seed + 49;
          state = k % 128;
          int m;
          if (k % 2 != 0) {
            result = new char[length];
            m = 1;
          } else {
            result = new char[length];
            m = 0;
          }
          for (; m < length; m++) {
            int n = seed + 15;
            state = n % 128;
            int p = n % 2;
            // Reversal writes each position from its mirror, so index m takes unpacked[length - 1
            // - m].
            result[m] = unpacked[length - m - 1];
          }
        }
        if (subtract > 0) {
          int k = seed + 63;
          state = k % 128;
          if (k % 2 != 0) {
            pos = 1;
          }
          for (; pos < length; pos++) {
            // Lowers the characters by params[2], a value this branch only uses when it is
            // positive.
            result[pos] -= params[2];
          }
        }
        String decoded = new String(result);
        int k = state + 79;
        seed = k % 128;
        int m = k % 2;
        return decoded;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * lets callers write "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Unity AdUnitActivity.
   */
  public static final class AdUnitActivityAdapter implements AdapterProvider {
    /**
     * Key for decode below; only its low 16 bits reach each output char.
     */
    private static long key = 4975880037364862695L;
    private static int state;
    private static int seed = 1;

    @Override
    public final String getSdkName() {
      int i = seed + 105;
      state = i % 128;
      int j = i % 2;
      String s = decode("").intern();
      int k = state + 31;
      seed = k % 128;
      int m = k % 2;
      return s;
    }

    @Override
    public final Class getSdkClass() {
      int i = seed + 75;
      state = i % 128;
      Class sdkClass;
      if (i % 2 == 0) {
        sdkClass = com.unity3d.ads.adunit.AdUnitActivity.class;
      } else {
        sdkClass = com.unity3d.ads.adunit.AdUnitActivity.class;
        try {
          int j = 41 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      int k = state + 51;
      seed = k % 128;
      int m = k % 2;
      return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
      // Both credential strings come from decode calls that are evaluated in argument order.
      Credentials credentials = new Credentials(
          decode("").intern(), decode("").intern());
      int i = seed + 51;
      state = i % 128;
      if (i % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return credentials;
        } catch (Throwable e) {
          throw e;
        }
      }
      return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
      String bridgeName = decode("").intern();
      // The decoded name and the agent go to BridgeFactory.ActivityBridge, which becomes the
      // adapter.
      ScriptBridge bridge = new BridgeFactory.ActivityBridge(bridgeName, agent);
      int i = seed + 69;
      state = i % 128;
      int j = i % 2;
      return bridge;
    }

    // XOR-decodes the string, using its first char as the multiplier.
    private static String decode(String s) {
      Object source = s;
      int i = seed + 39;
      state = i % 128;
      int j = i % 2;
      if (s != null) {
        int k = seed + 37;
        state = k % 128;
        if (k % 2 != 0) {
          source = s.toCharArray();
          try {
            int m = 41 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          source = s.toCharArray();
        }
      }
      // A null input leaves source null, so reading chars[0] throws NullPointerException; an empty
      // string throws ArrayIndexOutOfBoundsException there too.
      char[] chars = (char[]) source;
      char first = chars[0];
      char[] out = new char[chars.length - 1];
      for (int pos = 1; pos < chars.length; pos++) {
        // Output is one char shorter than the input, because chars[0] only supplies the
        // multiplier. Example: position 1 is XORed with first and the key, and position 2 with 2 *
        // first and the key.
        out[pos - 1] = (char) (int) (chars[pos] ^ pos * first ^ key);
      }
      return new String(out);
    }
  }
}
