/*
 * Receives WebView callbacks such as insert, update, delete, find and save, plus page start,
 * finish, error and link events, and forwards each one to the CallInfo bridge as a named event.
 * Each handler gets the WebView and Activity, casting them where they arrive as Object. It then
 * picks an event name by calling decodeString with fixed offset, length and key arguments, and
 * passes that name to dispatchEvent with the JSON payload and an optional url. dispatchEvent puts
 * a second decoded string in front of the name and hands the bridge a list of json, view, url and
 * activity, together with the isEnabled flag captured at construction. The static counters
 * stepState and stepIndex are shared by all instances and rewritten on each call. In several
 * handlers, the parity of these counters chooses between two decodeString argument sets.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class TracebackConnector$4 extends WebViewCallbacks {
    /**
     * These counters are shared by every instance and by decodeString, and the % 128 updates keep
     * each one in 0..127.
     */
    private static int stepState = 1;
    private static int stepIndex;
    /**
     * decodeString reads its characters from this table, starting at the offset each handler
     * passes.
     */
    private static char[] keyTable = {};
    /**
     * decodeString multiplies this by each character position and folds the product into its XOR.
     */
    private static long seedKey = -3036515160388526743L;
    /**
     * Every dispatched event reaches the connector through CallInfo.access$6500 on this object.
     */
    private CallInfo bridge;
    /**
     * This flag is passed unchanged as the third argument of each dispatch made by this object.
     */
    private boolean isEnabled;

    /**
     * Both values are captured once here, and dispatchEvent reads them on every event.
     */
    TracebackConnector$4(CallInfo bridge, boolean isEnabled) {
        this.bridge = bridge;
        this.isEnabled = isEnabled;
    }

    @Override
    public final void onInsert(JSONObject json, Object viewObject, Object activityObject) {
        // With stepState at its initial 1, the sum is 1 + 93 = 94, which is even, so the else
        // branch uses offset 11, length 16. An odd sum would use offset 78, length 6.
        int step = stepState + 93;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            // The three-argument form has no url, so null fills that slot in the dispatched list.
            dispatchEvent(decodeString(78, 6, '\u4e43').intern(), json, view, null, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(11, 16, '\u4e43').intern(), json, view, null, activity);
        }
    }

    @Override
    public final void onInsert(JSONObject json, Object viewObject, Object url, Object activityObject) {
        int step = stepState + 99;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(121, 104, '\u6431').intern(), json, view, url, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(36, 15, '\u6431').intern(), json, view, url, activity);
        }
        // This writes stepState back from stepIndex, so the next handler starts from a different
        // counter value and may take the other branch.
        int nextStep = stepIndex + 123;
        stepState = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void onUpdate(JSONObject json, Object viewObject, Object activityObject) {
        // Here an even sum takes the first branch, the reverse of onInsert. With stepState at 1, 1
        // + 99 = 100 is even, which gives offset 51, length 8 with key 0.
        int step = stepState + 99;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(51, 8, '\0').intern(), json, view, null, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(122, 116, '\0').intern(), json, view, null, activity);
        }
        int nextStep = stepState + 79;
        stepIndex = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void onUpdate(JSONObject json, Object viewObject, Object url, Object activityObject) {
        // This handler reads stepIndex instead of stepState and uses a single argument set (offset
        // 71, length 20), so its counter update only affects later calls.
        int step = stepIndex + 109;
        stepState = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        dispatchEvent(decodeString(71, 20, '\ud542').intern(), json, view, url, activity);
        int nextStep = stepIndex + 21;
        stepState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            int failure = 14 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onDelete(JSONObject json, Object viewObject, Object activityObject) {
        // There is a single fixed name (offset 91, length 11), and onPageReady passes the same
        // arguments on its odd path.
        int step = stepState + 105;
        stepIndex = step % 128;
        int parity = step % 2;
        WebView view = (WebView) viewObject;
        Activity activity = (Activity) activityObject;
        dispatchEvent(decodeString(91, 11, '\0').intern(), json, view, null, activity);
        int nextStep = stepIndex + 121;
        stepState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onFind(JSONObject json, Object viewObject, Object activityObject) {
        int step = stepState + 123;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(1, 35, '\u24bb').intern(), json, view, null, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(0, 11, '\u24bb').intern(), json, view, null, activity);
        }
        int nextStep = stepIndex + 105;
        stepState = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void onSave(JSONObject json, Object viewObject, Object activityObject) {
        // With stepState at 1, 1 + 107 = 108 is even, so offset 59, length 12 is chosen;
        // onPageShown passes these same arguments.
        int step = stepState + 107;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(101, 82, '\0').intern(), json, view, null, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(59, 12, '\0').intern(), json, view, null, activity);
        }
        int nextStep = stepIndex + 35;
        stepState = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void onSave(JSONObject json, Object viewObject, Object url, Object activityObject) {
        // From a fresh state, 1 + 5 = 6 picks offset 27, length 9, and an odd sum picks offset 60,
        // length 56.
        int step = stepState + 5;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(60, 56, '\0').intern(), json, view, url, activity);
        } else {
            WebView view = (WebView) viewObject;
            Activity activity = (Activity) activityObject;
            dispatchEvent(decodeString(27, 9, '\0').intern(), json, view, url, activity);
        }
    }

    @Override
    public final void onPageClosed(JSONObject json, WebView webView, Activity activity) {
        int step = stepState + 63;
        stepIndex = step % 128;
        int parity = step % 2;
        dispatchEvent(decodeString(0, 11, '\u24bb').intern(), json, webView, null, activity);
        int nextStep = stepState + 109;
        stepIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onPageStarted(JSONObject json, WebView webView, Activity activity) {
        // This handler reuses the arguments of onInsert's even branch (offset 11, length 16)
        // without a parity choice.
        int step = stepIndex + 125;
        stepState = step % 128;
        int parity = step % 2;
        dispatchEvent(decodeString(11, 16, '\u4e43').intern(), json, webView, null, activity);
        int nextStep = stepIndex + 89;
        stepState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            ((TracebackConnector$4) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onResourceLoaded(JSONObject json, WebView webView, Object url, Activity activity) {
        int step = stepState + 53;
        stepIndex = step % 128;
        // The offset stays at 27 and only the length follows parity, 60 for odd sums and 9 for
        // even ones, so the even case matches the four-argument onSave.
        dispatchEvent(decodeString(27, step % 2 != 0 ? 60 : 9, '\0').intern(), json, webView, url, activity);
        int nextStep = stepIndex + 63;
        stepState = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final void onPageFinished(JSONObject json, WebView webView, Object url, Activity activity) {
        // The name is chosen first and dispatched once after the branch. On the even path, offset
        // 36, length 15 matches the four-argument onInsert's even case.
        int step = stepState + 105;
        stepIndex = step % 128;
        String str;
        if (step % 2 != 0) {
            str = decodeString(29, 42, '\u6431').intern();
        } else {
            str = decodeString(36, 15, '\u6431').intern();
        }
        dispatchEvent(str, json, webView, url, activity);
        int nextStep = stepIndex + 15;
        stepState = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                ((TracebackConnector$4) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onPageError(JSONObject json, WebView webView, Activity activity) {
        // This handler is driven by stepIndex. Odd sums use offset 51, length 8, the same as
        // onUpdate's even case, and even sums use offset 8, length 98.
        int step = stepIndex + 23;
        stepState = step % 128;
        if (step % 2 != 0) {
            dispatchEvent(decodeString(51, 8, '\0').intern(), json, webView, null, activity);
        } else {
            dispatchEvent(decodeString(8, 98, '\0').intern(), json, webView, null, activity);
        }
    }

    public final void onPageShown(JSONObject json, WebView webView, Activity activity) {
        int step = stepIndex + 109;
        stepState = step % 128;
        int parity = step % 2;
        dispatchEvent(decodeString(59, 12, '\0').intern(), json, webView, null, activity);
        int nextStep = stepState + 117;
        stepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            int failure = 66 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onLinkClicked(JSONObject json, WebView webView, Object url, Activity activity) {
        int step = stepIndex + 79;
        stepState = step % 128;
        int offset;
        int length;
        if (step % 2 != 0) {
            offset = 71;
            length = 20;
        } else {
            offset = 34;
            length = 5;
        }
        dispatchEvent(decodeString(offset, length, '\ud542').intern(), json, webView, url, activity);
    }

    @Override
    public final void onPageReady(JSONObject json, WebView webView, Activity activity) {
        // With stepIndex at its initial 0, 0 + 3 = 3 is odd, which gives offset 91, length 11 as
        // in onDelete. Even sums give offset 8, length 110.
        int step = stepIndex + 3;
        stepState = step % 128;
        int offset;
        int length;
        if (step % 2 != 0) {
            offset = 91;
            length = 11;
        } else {
            offset = 8;
            length = 110;
        }
        dispatchEvent(decodeString(offset, length, '\0').intern(), json, webView, null, activity);
    }

    // Forwards the event, prefixed with the decoded event namespace, to the connector.
    private void dispatchEvent(String eventName, JSONObject json, WebView webView, Object url, Activity activity) {
        // The namespace string is decoded again on every dispatch and placed in front of
        // eventName. The list keeps the order json, view, url, activity, and Arrays.asList accepts
        // null in the url slot.
        CallInfo.access$6500(this.bridge, decodeString(102, 19, '\ud0fa').intern() + eventName, this.isEnabled, false, Arrays.asList(json, webView, url, activity));
        int step = stepIndex + 57;
        stepState = step % 128;
        if (step % 2 == 0) {
            try {
                int failure = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the key table using the given offset, length and key character.
    private static String decodeString(int offset, int length, char key) {
        int step = stepState + 37;
        stepIndex = step % 128;
        int parity = step % 2;
        // The result has exactly length chars, and any position the loop skips stays '\0'.
        char[] chars = new char[length];
        int index = 0;
        // Each iteration advances stepState, so the counters change once per character as well as
        // once per call.
        while (index < length) {
            int innerStep = stepIndex + 21;
            stepState = innerStep % 128;
            if (innerStep % 2 != 0) {
                // Odd sums XOR the table character at offset + index with index * seedKey and the
                // key, then move one position. The arithmetic is done in long because seedKey is a
                // long, and the cast keeps only the low 16 bits.
                chars[index] = (char) (int) (keyTable[offset + index] ^ index * seedKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((keyTable[offset * index] | index * seedKey) / key);
            index += 91;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
