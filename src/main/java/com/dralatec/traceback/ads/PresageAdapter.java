package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

/**
 * Supplies the Presage entry of AdapterProvider. The name, the two Credentials fields and the
 * PresageBridge argument are all strings built by decodeAt, and createAdapter passes the caller's
 * agent to that bridge. decodeAt reads its deltas from byteTable when that is non-null and from
 * shortTable otherwise, using the fixed keys addKey, offset and baseIndex. The static counters
 * sequenceA and sequenceB are stepped modulo 128 by every method and by decodeAt.
 */
public final class PresageAdapter implements AdapterProvider {
    private static int sequenceA;
    private static int sequenceB;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int addKey;
    private static int offset;
    private static int baseIndex;

    static {
        sequenceA = 0;
        sequenceB = 1;
        byteTable = new byte[0];
        addKey = -1650121789;
        offset = 58;
        baseIndex = 1101295681;
    }

    @Override
    public final String getSdkName() {
        sequenceB = (sequenceA + 33) % 128;
        int next = sequenceB;
        int phase = next % 2;
        String result = decodeAt(-59, 1650121894, -1101295681, (short) 0, (byte) -90).intern();
        int next2 = sequenceA + 89;
        sequenceB = next2 % 128;
        boolean flag;
        if ((next2 % 2 == 0)) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            try {
                ((PresageAdapter) null).superHashCode();
                return result;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        int next = sequenceB + 21;
        sequenceA = next % 128;
        int phase = next % 2;
        sequenceA = (sequenceB + 27) % 128;
        return Presage.class;
    }

    @Override
    public final Credentials getCredentials() {
        // The two decoded strings go to the Credentials constructor in this order. The two
        // decodeAt calls differ only in startValue, index and mask.
        Credentials creds = new Credentials(decodeAt(-59, 1650121888, -1101295663, (short) 0, (byte) 87).intern(), decodeAt(-59, 1650121838, -1101295647, (short) 0, (byte) -19).intern());
        sequenceA = (sequenceB + 23) % 128;
        int next = sequenceA;
        boolean flag;
        if ((next % 2 != 0)) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            try {
                int jump = ((Object[]) null).length;
                return creds;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return creds;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The agent is handed to the bridge unchanged; only the first argument is decoded.
        ScriptBridge bridge = new PresageBridge(decodeAt(-59, 1650121900, -1101295644, (short) 0, (byte) 28).intern(), agent);
        int next = sequenceB + 9;
        sequenceA = next % 128;
        int phase = next % 2;
        return bridge;
    }

    // Decodes an obfuscated string constant as a running sum of table deltas.
    private static String decodeAt(int loopCount, int startValue, int index, short stateVal, byte mask) {
        int i;
        StringBuilder sb = new StringBuilder();
        // loopCount + offset is the output length unless it equals -1. Every call shown passes
        // -59, which with offset 58 gives -1 and sends the length lookup to the table.
        int c = loopCount + offset;
        int v = startValue;
        if (c == -1) {
            int next = sequenceB + 65;
            sequenceA = next % 128;
            int phase = next % 2;
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            int next = sequenceA + 63;
            sequenceB = next % 128;
            int phase2 = next % 2;
            if (byteTable != null) {
                next = sequenceB + 15;
                sequenceA = next % 128;
                int phase3 = next % 2;
                // Worked: in getSdkName, index is -1101295681, and adding baseIndex 1101295681
                // selects table slot 0.
                c = (byte) (byteTable[baseIndex + index] + offset);
            } else {
                c = (short) (shortTable[baseIndex + index] + offset);
            }
        }
        if (c > 0) {
            int next = sequenceA + 87;
            sequenceB = next % 128;
            int pos = next % 2 == 0 ? (index >>> c) * 2 + baseIndex : index + c - 2 + baseIndex;
            int idx = pos + (i != 0 ? 1 : 0);
            // The first char comes from startValue plus addKey alone, truncated to 16 bits; no
            // table entry is used for it.
            v = (char) (v + addKey);
            sb.append((char) v);
            for (i = 1; i < c; i++) {
                short val;
                if (byteTable != null) {
                    val = (byte) (byteTable[idx] + stateVal);
                } else {
                    val = (short) (shortTable[idx] + stateVal);
                }
                idx--;
                // Each later char is the previous one plus the table delta, shifted by stateVal
                // and XORed with mask. An error in one char therefore carries into every char that
                // follows.
                v = (char) (v + (val ^ mask));
                sb.append((char) v);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
