/*
 * Static helpers that send Runnables to the main thread, or to one background thread, through
 * Android Handlers. The static initializer builds the main Handler on the main Looper. The
 * background Handler is created on first use under the class lock and reused after that.
 * runOnMainThread runs the task inline when the caller is already on the main thread, while every
 * post method queues the task.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class TaskRunner {
    /**
     * Byte table that decodeString reads. When it is null, stringShorts is read instead.
     */
    private static byte[] stringBytes;
    /**
     * Added to i3 in decodeString to give the first character.
     */
    private static int charBase;
    private static short[] stringShorts;
    /**
     * Null until getBackgroundHandler first creates it, then kept for the life of the process.
     */
    private static Handler backgroundHandler;
    /**
     * Added to i2 to give the decoded length, and added to a table entry when the length comes
     * from the data.
     */
    private static int lengthOffset;
    // Branch counters: oddCounter stays odd and evenCounter stays even, so the faulting branches below are never taken.
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Added to the caller's index before any table lookup.
     */
    private static int indexOffset;
    /**
     * Bound to the main Looper, so anything posted here runs on the main thread whichever thread
     * posts it.
     */
    private static Handler mainHandler;

    static {
        // The string data must be filled before anything calls decodeString, so this line comes
        // first.
        initStringData();
        mainHandler = new Handler(Looper.getMainLooper());
        int i = evenCounter + 93;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            ((TaskRunner) null).superHashCode();
        }
    }

    /**
     * Fills the table and offsets that decodeString reads.
     */
    static void initStringData() {
        stringBytes = new byte[]{-60, 59, 52, -51, -45, -54, -62, -57, 41, 0};
        charBase = -1738116453;
        lengthOffset = 15;
        indexOffset = -1073135180;
    }

    /**
     * Returns the one main-thread Handler that the static initializer created.
     */
    public static Handler getMainHandler() {
        int i = oddCounter + 23;
        evenCounter = i % 128;
        Handler handler = mainHandler;
        if (i % 2 != 0) {
            ((TaskRunner) null).superHashCode();
        }
        int i2 = oddCounter + 65;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((TaskRunner) null).superHashCode();
        }
        return handler;
    }

    /**
     * Runs the task at once on the main thread, otherwise queues it. Callers off the main thread
     * can't rely on it having run by the time this returns.
     */
    public static void runOnMainThread(Runnable runnable) {
        int i = oddCounter + 85;
        evenCounter = i % 128;
        // On a thread without a Looper, myLooper gives null, so that thread also takes the posting
        // path.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
            return;
        }
        int i2 = evenCounter + 51;
        oddCounter = i2 % 128;
        runnable.run();
        int i3 = evenCounter + 103;
        oddCounter = i3 % 128;
    }

    /**
     * Always queues, even from the main thread, so the task runs after the current message has
     * finished.
     */
    public static void postToMainThread(Runnable runnable) {
        int i = evenCounter + 1;
        oddCounter = i % 128;
        mainHandler.post(runnable);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = oddCounter + 17;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The delay j is in milliseconds and goes straight to Handler.postDelayed, so it is a minimum,
     * not an exact time.
     */
    public static void postToMainThreadDelayed(SafeRunnable safeRunnable, long j) {
        int i = evenCounter + 15;
        oddCounter = i % 128;
        mainHandler.postDelayed(safeRunnable, j);
        int i2 = oddCounter + 119;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
    }

    /**
     * Queues the task on the shared background thread and starts that thread first if needed.
     * Tasks there run one at a time, in the order they were posted.
     */
    public static void postToBackgroundThread(Runnable runnable) {
        int i = oddCounter + 43;
        evenCounter = i % 128;
        getBackgroundHandler().post(runnable);
        int i2 = oddCounter + 117;
        evenCounter = i2 % 128;
    }

    /**
     * Same as postToBackgroundThread, but the task runs no sooner than j milliseconds from now.
     */
    public static void postToBackgroundThreadDelayed(Runnable runnable, long j) {
        int i = evenCounter + 97;
        oddCounter = i % 128;
        getBackgroundHandler().postDelayed(runnable, j);
        if (i % 2 == 0) {
            int i2 = 93 / 0;
        }
    }

    // Lazily starts the background thread and its handler.
    private static synchronized Handler getBackgroundHandler() {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        Handler handler = backgroundHandler;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Because the method is synchronized on the class, only the first caller creates the
        // thread, and later callers reuse the stored Handler.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(decodeString(1073135180, -5, (short) 0, 1738116537, (byte) -57).intern());
            // The thread must be started before getLooper, because getLooper waits only for a
            // started thread to prepare its Looper.
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        Handler result = backgroundHandler;
        int i2 = oddCounter + 49;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a string from the packed data, reading it backwards from the computed index.
    private static String decodeString(int i, int i2, short s, int i3, byte b) {
        StringBuilder sb = new StringBuilder();
        // The length is i2 plus lengthOffset. Only a sum of exactly -1 makes the length come from
        // the table instead, and fromData then moves the start index by one.
        int i4 = i2 + lengthOffset;
        int fromData = i4 == -1 ? 1 : 0;
        if (fromData != 0) {
            int i5 = oddCounter + 105;
            evenCounter = i5 % 128;
            byte[] bArr = stringBytes;
            if (bArr != null) {
                i4 = (byte) (bArr[indexOffset + i] + lengthOffset);
            } else {
                i4 = (short) (stringShorts[indexOffset + i] + lengthOffset);
            }
        }
        // A length of zero or less returns an empty string.
        if (i4 > 0) {
            int i6 = oddCounter + 11;
            evenCounter = i6 % 128;
            int i7 = i + i4 - 2 + indexOffset + fromData;
            // The first character comes from i3 and charBase alone. Each later character adds to
            // the one before it the table entry plus s, XORed with b.
            char c = (char) (i3 + charBase);
            sb.append(c);
            for (int i8 = 1; i8 < i4; i8++) {
                byte[] bArr2 = stringBytes;
                int i9;
                if (bArr2 != null) {
                    // The index counts down, so entries are read from the higher index to the
                    // lower.
                    i9 = i7 - 1;
                    c += (byte) (bArr2[i7] + s) ^ b;
                    int i10 = evenCounter + 35;
                    oddCounter = i10 % 128;
                } else {
                    short[] sArr = stringShorts;
                    i9 = i7 - 1;
                    c += (short) (sArr[i7] + s) ^ b;
                    int i10 = evenCounter + 59;
                    oddCounter = i10 % 128;
                }
                i7 = i9;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
