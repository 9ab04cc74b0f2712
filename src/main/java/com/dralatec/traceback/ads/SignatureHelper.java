/*
 * Produces a Base64 HMAC-style signature of a payload with javax.crypto.Mac, where the key bytes,
 * the charset and the two patterns stripped from the payload all come from decodeSecret.
 * computeSignature builds the key, initialises the Mac, removes both patterns, signs the remaining
 * bytes and encodes the result. Both methods share the cursor and marker counters. Any exception
 * is logged and turns into a null return.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureHelper {

    /**
     * Used to compute signature of a payload
     * @param data A payload to be signed
     */
    public static String computeSignature(String data) {
        String sig = null;
        try {
            // The key spec below takes the algorithm from this Mac, so key and Mac always agree.
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec signingKey = new SecretKeySpec(
                    decodeSecret(-71, 885866691, -1268266709, (short) 0, (byte) 0).intern().getBytes(decodeSecret(-100, 885866712, -1268266676, (short) 0, (byte) 0).intern()),
                    mac.getAlgorithm());

            mac.init(signingKey);

            // replaceAll treats both decoded patterns as regular expressions; each match is
            // removed before signing, so payloads that differ only in those matches get the same
            // signature.
            byte[] signatureBytes = mac.doFinal(data
                    .replaceAll(decodeSecret(-104, 885866659, -1268266672, (short) 0, (byte) 0).intern(), "")
                    .replaceAll(decodeSecret(-104, 885866637, -1268266672, (short) 0, (byte) 0).intern(), "").getBytes(decodeSecret(-100, 885866712, -1268266676, (short) 0, (byte) 0).intern()));

            sig = Base64.encode(signatureBytes);
        } catch (Exception e) {
            // Catches every exception, including an unknown algorithm or charset, so callers must
            // handle a null signature.
            LogUtils.LogError(decodeSecret(-89, 885866710, -1268266672, (short) 0, (byte) 0).intern(), decodeSecret(-98, 885866696, -1268266657, (short) 0, (byte) 0).intern() + e.getLocalizedMessage());

            return null;
        }
        int step = marker + 57;
        cursor = step % 128;

        return sig;
    }

    // Counters whose parity picks branches; cursor always stays odd and marker even.
    private static int cursor = 1;
    private static int marker = 0;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int keyOffset = -885866627;
    private static int shift = 105;
    private static int seed = 1268266709;

    /**
     * Builds a string whose first char is xorKey + keyOffset; each later char adds (table value +
     * delta) XOR mask to the previous char while the table index walks downward.
     */
    private static String decodeSecret(int offset, int xorKey, int baseIndex, short delta, byte mask) {
        StringBuilder sb = new StringBuilder();
        // With shift 105, offset -71 gives 34 chars, -100 gives 5, and -104 gives 1, so the loop
        // is skipped and only the first char is returned.
        int length = offset + shift;
        boolean lengthFromTable = length == -1;
        // Only an offset of -106 reaches this branch, and then the length is read from a table
        // entry.
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[seed + baseIndex] + shift);
            } else {
                length = (short) (shortTable[seed + baseIndex] + shift);
            }
        }
        if (!(!((length > 0)) ? false : true)) {
            int step = marker + 7;
            cursor = step % 128;
            if (!(step % 2 == 0)) {
                // seed cancels the baseIndex used by the callers, so the index becomes length - 2;
                // for offset -71 that is 32, and the loop reads entries 32 down to 0.
                baseIndex = baseIndex + length - 2 + seed;
            } else {
                baseIndex = baseIndex + length - 4;
                baseIndex = baseIndex % seed;
            }
            int arrayIndex = lengthFromTable ? baseIndex + 1 : baseIndex;
            char c = (char) (xorKey + keyOffset);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                step = cursor + 125;
                marker = step % 128;
                short value = byteTable != null ? (byte) (byteTable[arrayIndex] + delta) : (short) (shortTable[arrayIndex] + delta);
                // The char accumulates, so every char depends on all the table entries read before
                // it.
                c += value ^ mask;
                arrayIndex = arrayIndex - 1;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
