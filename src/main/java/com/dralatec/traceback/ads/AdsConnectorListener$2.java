/*
 * Turns view and data callbacks into named actions on a CallInfo connector. Each override casts
 * its untyped arguments to View and Activity, builds an event name with substring and passes it to
 * dispatch. dispatch prepends a second substring result and calls runAction with the stored flag
 * and a four-element list of JSON, view, extra object and activity. The two static counters
 * branchSeed and branchState are stepped on nearly every call and shared by all instances. In
 * several callbacks their parity picks one of two argument sets for substring.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Each instance keeps one connector and one flag, both set once in the constructor and never
 * reassigned. Each callback override maps to one event name.
 */
final class AdsConnectorListener$2
extends ViewEventListener {
    /**
     * Read only by substring, and only when encodedBytes is null. In that case the length entry
     * and the character deltas come from this array with short arithmetic.
     */
    private static short[] encodedShorts;
    /**
     * Passed unchanged as the second argument of every runAction call this instance makes.
     */
    private boolean actionFlag;
    private CallInfo connector;
    /**
     * Source table for substring. The entry at indexOffset + n3 can hold a length, and the
     * following entries hold per-character deltas that are read backwards.
     */
    private static byte[] encodedBytes = new byte[]{-85, -15, -34, 82, -25, -18, -17, 68, 23, -38, 61, -80, 31, 14, 12, -53, 25, 15, 28, -80, 5, 12, 13, -62, -43, 24, -69, -87, -109, -112, 66, -112, -107, 97, 115, 55, -81, -20, -104, -69, -72, -23, -89, -70, -65, -51, -65, -72, -20, -102, -58, -88, 2, 7, 121, 118, 76, 34, 118, -84, -2, 0, -72, -71, 16, -69, -54, -15, -87, -1, 10, -76, 85, 80, -18, 72, 40, 85, 80, -5, -4, 48, 29, -1, -3, -4, 81, 52, -8, -4, -19, -85, -94, -107, 59, -115, 100, 74, 71, -99, 74, -82, -81, 80, -31, -121, -35, -123, -43, -38, -15, 124, -77, -102, -30, -112, -29};
    /**
     * Starts at 1. It is stepped together with branchState by adding a constant and reducing
     * modulo 128, so after the first update both stay in 0..127. For example, onInsert first sets
     * branchState to (1 + 97) % 128 = 98.
     */
    private static int branchSeed = 1;
    /**
     * Added to n3 to turn it into a table index. For example, n3 = -1000630446 gives index 0 and
     * n3 = -1000630344 gives index 102.
     */
    private static int indexOffset = 1000630446;
    /**
     * Added to n2 to form the first character of a substring result.
     */
    private static int charOffset = 131840699;
    /**
     * Added to n to form the length. With n = -97 the sum is -1, which makes substring read the
     * length from the table instead.
     */
    private static int lengthOffset = 96;
    private static int branchState;

    /**
     * The boolean is stored as actionFlag and travels with every later dispatch.
     */
    AdsConnectorListener$2(CallInfo adsConnectorListener, boolean bl) {
        this.connector = adsConnectorListener;
        this.actionFlag = bl;
    }

    @Override
    public final void onInsert(JSONObject jSONObject, Object object, Object object2) {
        int n = branchSeed + 97;
        branchState = n % 128;
        int n2 = n % 2;
        View view = (View) object;
        Activity activity = (Activity) object2;
        String string = substring(-97, -131840602, -1000630435, (short) -100, (byte) 84).intern();
        // The three-argument form has no extra object, so null becomes the third element of the
        // list passed to runAction.
        this.dispatch(string, jSONObject, view, null, activity);
        int n3 = branchState + 13;
        branchSeed = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onInsert(JSONObject jSONObject, Object object, Object object2, Object object3) {
        int n = branchState + 61;
        branchSeed = n % 128;
        int n2 = n % 2;
        View view = (View) object;
        // In the four-argument callbacks the Activity is the fourth argument. The third argument is
        // forwarded unchanged as the extra object.
        Activity activity = (Activity) object3;
        // The arguments match those of onViewTouchedWithData's even branch, and substring depends
        // only on its arguments and static fields it never writes. Both callbacks therefore
        // produce the same name.
        String string = substring(-97, -131840602, -1000630410, (short) -64, (byte) -123).intern();
        this.dispatch(string, jSONObject, view, object2, activity);
        int n3 = branchState + 47;
        branchSeed = n3 % 128;
        int n4 = n3 % 2 != 0 ? 1 : 0;
        if (n4 != 0) {
            return;
        }
        try {
            Object[] objectArray = null;
            int n5 = objectArray.length;
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void onUpdate(JSONObject jSONObject, Object object, Object object2) {
        int n = branchState + 29;
        branchSeed = n % 128;
        int n2 = n % 2;
        View view = (View) object;
        Activity activity = (Activity) object2;
        // Same arguments as the odd branch of onViewTouched, so the two produce the same name.
        String string = substring(-97, -131840602, -1000630395, (short) 68, (byte) -71).intern();
        this.dispatch(string, jSONObject, view, null, activity);
        int n3 = branchState + 53;
        branchSeed = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onUpdate(JSONObject jSONObject, Object object, Object object2, Object object3) {
        String string;
        int n = branchState + 9;
        branchSeed = n % 128;
        int n2 = n % 2;
        // Parity of branchState + 9 chooses the argument set. Both sets share the first character
        // and start index but differ in n, s and by. n = 55 gives a fixed length of 55 + 96 = 151
        // and skips the length entry, while n = -97 reads the length from the table.
        if (n2 == 0) {
            View view = (View) object;
            Activity activity = (Activity) object3;
            string = substring(55, -131840580, -1000630375, (short) 32, (byte) 36).intern();
            this.dispatch(string, jSONObject, view, object2, activity);
        } else {
            View view = (View) object;
            Activity activity = (Activity) object3;
            string = substring(-97, -131840580, -1000630375, (short) -43, (byte) 44).intern();
            this.dispatch(string, jSONObject, view, object2, activity);
        }
        int n3 = branchSeed + 3;
        branchState = n3 % 128;
        int n4 = n3 % 2 != 0 ? 1 : 0;
        if (n4 != 1) {
            return;
        }
        try {
            int n5 = 3 / 0;
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void onDelete(JSONObject jSONObject, Object object, Object object2) {
        int n = branchState + 43;
        branchSeed = n % 128;
        int n2 = n % 2;
        View view = (View) object;
        Activity activity = (Activity) object2;
        // Same arguments as onViewUpdated's even branch.
        String string = substring(-97, -131840600, -1000630355, (short) -116, (byte) 40).intern();
        this.dispatch(string, jSONObject, view, null, activity);
        int n3 = branchState + 93;
        branchSeed = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onFind(JSONObject jSONObject, Object object, Object object2) {
        int n = branchSeed + 61;
        branchState = n % 128;
        int n2 = n % 2;
        View view = (View) object;
        Activity activity = (Activity) object2;
        // onViewScrolled repeats these exact arguments in its n2 != 0 branch, so both produce the
        // same name there.
        String string = substring(-97, -131840602, -1000630446, (short) 106, (byte) -92).intern();
        this.dispatch(string, jSONObject, view, null, activity);
        int n3 = branchSeed + 93;
        branchState = n3 % 128;
        int n4 = n3 % 2 == 0 ? 1 : 0;
        if (n4 == 1) {
            return;
        }
        try {
            int n5 = 68 / 0;
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void onSave(JSONObject jSONObject, Object object, Object object2) {
        int n = branchSeed + 91;
        branchState = n % 128;
        int n2 = n % 2;
        // An odd branchSeed + 91 takes n = 76, a fixed length of 172. An even sum takes n = -97,
        // where the length is read from the table.
        if (n2 != 0) {
            View view = (View) object;
            Activity activity = (Activity) object2;
            String string = substring(76, -131840581, -1000630387, (short) 115, (byte) 107).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        } else {
            View view = (View) object;
            Activity activity = (Activity) object2;
            String string = substring(-97, -131840581, -1000630387, (short) -93, (byte) 94).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        }
        int n3 = branchState + 29;
        branchSeed = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onSave(JSONObject jSONObject, Object object, Object object2, Object object3) {
        String string;
        int n = branchState + 69;
        branchSeed = n % 128;
        int n2 = n % 2;
        // Odd sums use the n = -97 set, whose arguments also appear in onViewAttachedWithData.
        // Even sums use n = 70, which gives a fixed length of 166.
        if (n2 != 0) {
            View view = (View) object;
            Activity activity = (Activity) object3;
            string = substring(-97, -131840602, -1000630419, (short) -103, (byte) -45).intern();
            this.dispatch(string, jSONObject, view, object2, activity);
        } else {
            View view = (View) object;
            Activity activity = (Activity) object3;
            string = substring(70, -131840602, -1000630419, (short) 69, (byte) 117).intern();
            this.dispatch(string, jSONObject, view, object2, activity);
        }
    }

    @Override
    public final void onViewScrolled(JSONObject jSONObject, View view, Activity activity) {
        int n = branchSeed + 53;
        branchState = n % 128;
        // n2 is 1 when branchSeed + 53 is even. That selects the table-length form, while an odd
        // sum uses n = 16, a fixed length of 112.
        int n2 = n % 2 != 0 ? 0 : 1;
        if (n2 != 0) {
            String string = substring(-97, -131840602, -1000630446, (short) 106, (byte) -92).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        } else {
            String string = substring(16, -131840602, -1000630446, (short) 65, (byte) 61).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        }
        int n3 = branchSeed + 91;
        branchState = n3 % 128;
        int n4 = n3 % 2 == 0 ? 1 : 0;
        if (n4 != 1) {
            try {
                ((AdsConnectorListener$2) null).superHashCode();
                return;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public final void onViewDetached(JSONObject jSONObject, View view, Activity activity) {
        int n = branchState + 55;
        branchSeed = n % 128;
        int n2 = n % 2;
        // An odd sum uses the same arguments as onInsert's three-argument form. An even sum uses n
        // = 15, a fixed length of 111.
        if (n2 != 0) {
            String string = substring(-97, -131840602, -1000630435, (short) -100, (byte) 84).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        } else {
            String string = substring(15, -131840602, -1000630435, (short) 48, (byte) 38).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        }
        int n3 = branchState + 39;
        branchSeed = n3 % 128;
        int n4 = n3 % 2 == 0 ? 8 : 7;
        if (n4 != 7) {
            try {
                ((AdsConnectorListener$2) null).superHashCode();
                return;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public final void onViewAttachedWithData(JSONObject jSONObject, View view, Object object, Activity activity) {
        int n = branchState + 51;
        branchSeed = n % 128;
        int n2 = n % 2;
        // Matches the odd branch of the four-argument onSave, but here the data object arrives
        // already typed as View and Activity, so no casts are needed.
        String string = substring(-97, -131840602, -1000630419, (short) -103, (byte) -45).intern();
        this.dispatch(string, jSONObject, view, object, activity);
        int n3 = branchSeed + 19;
        branchState = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onViewTouchedWithData(JSONObject jSONObject, View view, Object object, Activity activity) {
        String string;
        int n = branchSeed + 117;
        branchState = n % 128;
        int n2 = n % 2;
        // An even branchSeed + 117 uses the table-length form. An odd sum uses n = 108, a fixed
        // length of 204.
        if (n2 == 0) {
            string = substring(-97, -131840602, -1000630410, (short) -64, (byte) -123).intern();
            this.dispatch(string, jSONObject, view, object, activity);
        } else {
            string = substring(108, -131840602, -1000630410, (short) 0, (byte) 64).intern();
            this.dispatch(string, jSONObject, view, object, activity);
        }
    }

    @Override
    public final void onViewTouched(JSONObject jSONObject, View view, Activity activity) {
        int n = branchState + 109;
        branchSeed = n % 128;
        // 8 marks an even sum and 95 an odd one. Only the odd case takes the n = -97 form, while
        // the even case uses n = 60, a fixed length of 156.
        int n2 = n % 2 == 0 ? 8 : 95;
        String string = n2 != 8 ? substring(-97, -131840602, -1000630395, (short) 68, (byte) -71) : substring(60, -131840602, -1000630395, (short) 100, (byte) 63);
        this.dispatch(string.intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onViewAttached(JSONObject jSONObject, View view, Activity activity) {
        String string;
        int n = branchState + 93;
        branchSeed = n % 128;
        // An even sum uses n = 0, which gives exactly lengthOffset = 96 characters. An odd sum
        // reads the length from the table.
        int n2 = n % 2 == 0 ? 1 : 0;
        if (n2 != 0) {
            string = substring(0, -131840581, -1000630387, (short) 23, (byte) 42).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        } else {
            string = substring(-97, -131840581, -1000630387, (short) -93, (byte) 94).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        }
    }

    @Override
    public final void onViewDetachedWithData(JSONObject jSONObject, View view, Object object, Activity activity) {
        int n = branchSeed + 93;
        branchState = n % 128;
        int n2 = n % 2;
        // Same arguments as the else branch of the four-argument onUpdate.
        String string = substring(-97, -131840580, -1000630375, (short) -43, (byte) 44).intern();
        this.dispatch(string, jSONObject, view, object, activity);
        int n3 = branchSeed + 57;
        branchState = n3 % 128;
        int n4 = n3 % 2 != 0 ? 53 : 73;
        if (n4 == 73) return;
        try {
            ((AdsConnectorListener$2) null).superHashCode();
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final void onViewUpdated(JSONObject jSONObject, View view, Activity activity) {
        String string;
        int n = branchSeed + 51;
        branchState = n % 128;
        int n2 = n % 2 != 0 ? 1 : 0;
        // An even branchSeed + 51 reads the length from the table. An odd sum uses n = 13, a fixed
        // length of 109.
        if (n2 != 1) {
            string = substring(-97, -131840600, -1000630355, (short) -116, (byte) 40).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        } else {
            string = substring(13, -131840600, -1000630355, (short) 40, (byte) 114).intern();
            this.dispatch(string, jSONObject, view, null, activity);
        }
        int n3 = branchState + 83;
        branchSeed = n3 % 128;
        int n4 = n3 % 2;
        if (n4 != 0) return;
        try {
            Object[] objectArray = null;
            int n5 = objectArray.length;
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Every callback funnels through here. The action name is a fixed prefix followed by the event
     * name, and runAction receives actionFlag, a constant false and a list in the order JSON,
     * view, extra (null for three-argument callbacks), activity.
     */
    private void dispatch(String string, JSONObject jSONObject, View view, Object object, Activity activity) {
        this.connector.runAction(substring(-97, -131840613, -1000630344, (short) 78, (byte) 34).intern() + string, this.actionFlag, false, Arrays.asList(jSONObject, view, object, activity));
        int n = branchSeed + 61;
        branchState = n % 128;
        int n2 = n % 2;
    }

    // Decodes a string from the encoded tables; the first char comes from n2, the rest from the table walked backwards.
    private static String substring(int n, int n2, int n3, short s, byte by) {
        boolean bl;
        StringBuilder builder = new StringBuilder();
        // Any n other than -97 gives the length directly. A resulting length of zero or less
        // yields an empty string.
        int n4 = n + lengthOffset;
        if (n4 == -1) {
            int n5 = branchSeed + 89;
            branchState = n5 % 128;
            int n6 = n5 % 2;
            int n7 = branchState + 81;
            branchSeed = n7 % 128;
            int n8 = n7 % 2;
            bl = true;
        } else {
            bl = false;
        }
        if (bl) {
            if (encodedBytes != null) {
                int n5 = branchState + 61;
                branchSeed = n5 % 128;
                int n6 = n5 % 2;
                // The length entry is at indexOffset + n3. The sum is cast to byte, so a total
                // above 127 wraps negative and the method returns an empty string.
                n4 = (byte) (encodedBytes[indexOffset + n3] + lengthOffset);
            } else {
                n4 = (short) (encodedShorts[indexOffset + n3] + lengthOffset);
            }
        }
        if (n4 > 0) {
            // With a table length, the start index is (indexOffset + n3) + n4 - 1, so the loop
            // reads n4 - 1 entries down to the one just after the length entry. Without it, the
            // start is (indexOffset + n3) + n4 - 2, down to indexOffset + n3 itself.
            int n9 = n3 + n4 - 2 + indexOffset + (bl ? 1 : 0);
            // The first character never touches the table. For example, n2 = -131840602 gives the
            // code unit -131840602 + 131840699 = 97.
            char c = (char) (n2 + charOffset);
            builder.append(c);
            for (int n10 = 1; n10 < n4; n10++) {
                int n11 = branchState + 47;
                branchSeed = n11 % 128;
                int n12 = n11 % 2;
                int n13;
                short s2;
                if (encodedBytes == null) {
                    short[] sArray = encodedShorts;
                    n13 = n9 - 1;
                    // The table entry plus s is narrowed to short here and to byte in the other
                    // branch, before the XOR with by.
                    s2 = (short) (sArray[n9] + s);
                } else {
                    byte[] byArray = encodedBytes;
                    n13 = n9 - 1;
                    s2 = (byte) (byArray[n9] + s);
                }
                // Each character is the previous one plus (delta XOR by), wrapping within the
                // 16-bit char range. Changing any earlier entry therefore shifts every later
                // character.
                c += s2 ^ by;
                n9 = n13;
                builder.append(c);
            }
        }
        // Callers intern the result, so each event name maps to the canonical String instance.
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
