/*
 * Keeps one tracker that, once started, hears from ViewTracker about added view groups, picks a
 * group near each Activity's content view and adds an empty full-size TouchOverlay to it. The
 * overlay records each intercepted touch as a Metrics of rounded raw coordinates and two clock
 * readings, stores it in lastTouch and passes it to dispatchTouch; getLastTouch hands out the
 * newest one. A LayoutChangeHandler left on the chosen group re-adds the overlay on later layouts
 * if it has gone. Attaching runs inline first and is retried through a main-looper post if it
 * throws.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchTracker {

    // Singleton pattern
    private static TouchTracker instance = null;

    /**
     * Lazily creates the tracker under the class lock, so concurrent first calls still share one
     * instance.
     */
    public static synchronized TouchTracker getInstance() {
        if (TouchTracker.instance == null) {
            TouchTracker.instance = new TouchTracker();
        }
        return TouchTracker.instance;
    }

    private TouchTracker() {

    }

    /**
     * Non-null once start() has run, and used as the started flag.
     */
    private ViewListener overlayListener;
    private Set<ViewEventCallback> activityListeners = new HashSet<>();
    /**
     * Weak keys let overlays that are no longer referenced elsewhere be collected; the values are
     * placeholders, so this acts as a weak set. Writers lock on the tracker.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<>();

    /**
     * Every argument is -1 until the first touch is recorded.
     */
    private Metrics lastTouch = new Metrics(-1, -1, -1, -1);
    private boolean logEnabled;

    /**
     * Later calls return at once. Only groups added after this call are seen, so it must run
     * before overlays are wanted.
     */
    public final synchronized void start() {
        if (overlayListener != null) return;

        // setup overlays when new ViewGroups are added
        overlayListener = new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                // Plain views are ignored, since only a group can host an overlay.
                ViewGroup childAsGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (childAsGroup == null) return;
                ViewGroup group = childAsGroup;

                // walk up from the content view: stop one level below the view that
                // is the added view's child, or at the topmost group
                Context context = childAsGroup.getContext();
                // If the context is not an Activity or no content view exists, the added group
                // itself is used.
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                    if (content != null) {
                        ViewGroup previousGroup = content;
                        ViewGroup currentGroup = content;
                        // Example: with added D over L over F over content, the walk moves content
                        // to F to L, finds L's parent is D and steps back, so group is F. If
                        // content's parent is D itself, group stays content. A parent that is not
                        // a group stops the walk at the last group reached.
                        while (true) {
                            ViewParent parentView = currentGroup.getParent();
                            if (parentView == childAsGroup) {
                                if (previousGroup != currentGroup) currentGroup = previousGroup;
                                break;
                            } else if (parentView instanceof ViewGroup) {
                                previousGroup = currentGroup;
                                currentGroup = (ViewGroup) parentView;
                            } else break;
                        }
                        group = currentGroup;
                    }
                }

                // Built even when no overlay follows; it gets registered only through
                // OverlayAttacher.
                View.OnLayoutChangeListener listener = new LayoutChangeHandler(TouchTracker.this, group);
                // findViewById also searches descendants, so an overlay anywhere under group
                // blocks another; groups whose children are all TextViews are skipped.
                if (group != null && group.findViewById(TouchOverlay.ID_OVERLAY) == null &&
                        !TouchTracker.hasOnlyTextChildren(group))
                {
                    TouchOverlay overlay = new TouchOverlay(TouchTracker.this, group.getContext());
                    synchronized (TouchTracker.this) {
                        // Locked because LayoutChangeHandler writes the same map.
                        overlays.put(overlay, new Object());
                    }
                    overlay.setId(TouchOverlay.ID_OVERLAY);
                    OverlayAttacher attacher = new OverlayAttacher(
                            TouchTracker.this, group, overlay, listener);
                    // First try inline; on an exception the same attacher is posted to the main
                    // looper, and a failure there is not caught here.
                    try {
                        attacher.run();
                    } catch (Exception ex) {
                        new Handler(Looper.getMainLooper()).post(new FallbackRunner(
                                TouchTracker.this, attacher));
                    }
                }
            }

            @Override
            public void onViewRemoved(View view) {

            }
        };
        ViewTracker.getInstance().addListener(overlayListener);
    }

    /**
     * Returns the stored reference itself.
     */
    public final synchronized Metrics getLastTouch() {
        return lastTouch;
    }

    /**
     * Package-visible so TouchOverlay can store each new touch.
     */
    final synchronized void updateLastTouch(Metrics metrics) {
        lastTouch = metrics;
    }

    public final void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    /**
     * Runs on every intercepted touch, after lastTouch is set; when logging is on it writes
     * getCount() and getSize() of the metrics.
     */
    private synchronized void dispatchTouch(Metrics metrics) {
        if (logEnabled) {
            LogUtils.LogDebug(decodeString(-26, 1319017229, 1536421949, (short) -100, (byte) -105).intern(),
                    decodeString(-40, 1319017219, 1536421981, (short) -14, (byte) 18).intern() +
                    metrics.getCount() + decodeString(-57, 1319017190, 1536421999, (short) 13, (byte) -14).intern() +
                    metrics.getSize() + decodeString(-58, 1319017187, 1536422000, (short) 73, (byte) 117).intern());
        }
        // the listeners are only walked through, not notified
        Iterator<ViewEventCallback> iterator = activityListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    /**
     * An empty group returns false, so it can still get an overlay; TextView subclasses count as
     * text. Any throwable is logged and also yields false.
     */
    static boolean hasOnlyTextChildren(ViewGroup viewGroup) {
        try {
            if (viewGroup.getChildCount() == 0) return false;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (!(childAt instanceof TextView)) return false;
            }
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogError(decodeString(-26, 1319017229, 1536421949, (short) -100, (byte) -105).intern(),
                    decodeString(-8, 1319017215, 1536422000, (short) -104, (byte) -65).intern());
        }
        return false;
    }

    /**
     * Holds no children; it sits over the group only to observe touches.
     */
    static final class TouchOverlay extends RelativeLayout {

        private static int keyOffset;

        static {
            keyOffset = 99;
        }

        /**
         * Private, so overlays come only from the tracker code that also records them in overlays.
         */
        private TouchOverlay(TouchTracker owner, Context context) {
            super(context);
            this.owner = owner;
        }

        private TouchTracker owner;
        /**
         * Marks an overlay so a findViewById lookup shows that a group already has one.
         */
        private static final int ID_OVERLAY = 160766228;

        @Override
        public final boolean onInterceptTouchEvent(MotionEvent ev) {
            try {
                Metrics metrics = new Metrics(
                        Math.round(ev.getRawX()), Math.round(ev.getRawY()),
                        UrlUtils.getCalendarTime(), UrlUtils.elapsedRealtime());
                this.owner.updateLastTouch(metrics);
                owner.dispatchTouch(metrics);
            } catch (Throwable e) {
                LogHelper.logError(decodeText(194, false, "", 33, 3).intern(),
                        decodeText(198, false, "", 30, 5).intern(), e, false);
            }
            return super.onInterceptTouchEvent(ev);
        }

        /**
         * Adds key and subtracts keyOffset from each of the first length chars, then rotates left
         * by shift (abcde with shift 2 becomes cdeab) and reverses the result when flip is set.
         */
        private static String decodeText(int key, boolean flip, String input, int length, int shift) {
            char[] text = input != null ? input.toCharArray() : null;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (text[i] + key);
                output[i] -= keyOffset;
            }
            if (shift > 0) {
                char[] buffer = new char[length];
                System.arraycopy(output, 0, buffer, 0, length);
                int partSize = length - shift;
                System.arraycopy(buffer, 0, output, partSize, shift);
                System.arraycopy(buffer, shift, output, 0, partSize);
            }
            if (flip) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = output[length - i - 1];
                }
                return new String(reversed);
            }
            return new String(output);
        }


    }

    /**
     * Runs the wrapped attacher when its main-looper post comes due.
     */
    static final class FallbackRunner extends SafeRunnable {
        private TouchTracker owner;
        private Runnable runnable;

        FallbackRunner(TouchTracker owner, Runnable runnable) {
            this.owner = owner;
            this.runnable = runnable;
        }

        @Override
        public void safeRun() {
            runnable.run();
        }
    }

    static final class OverlayAttacher implements Runnable {
        private ViewGroup group;
        private RelativeLayout overlay;
        private TouchTracker owner;
        private View.OnLayoutChangeListener listener;

        OverlayAttacher(
                TouchTracker owner, ViewGroup group,
                RelativeLayout overlay, View.OnLayoutChangeListener listener)
        {
            this.owner = owner;
            this.group = group;
            this.overlay = overlay;
            this.listener = listener;
        }

        @Override
        public void run() {
            // MATCH_PARENT in both directions makes the overlay cover the whole group.
            group.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Removing before adding keeps one registration of the listener even when this runs
            // again for the same group.
            group.removeOnLayoutChangeListener(listener);
            group.addOnLayoutChangeListener(listener);
        }
    }

    /**
     * Stays on the chosen group; each of its layouts re-checks for the overlay and attaches a new
     * one if it is gone.
     */
    static final class LayoutChangeHandler implements View.OnLayoutChangeListener {

        private static char[] charTable = {};
        private static int charOffset = 67;
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private LayoutChangeHandler(TouchTracker owner, ViewGroup group) {
            this.owner = owner;
            this.group = group;
        }

        private TouchTracker owner;
        private ViewGroup group;

        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b,
                                   int oldL, int oldT, int oldR, int oldB)
        {
            try {
                if (group != null && group.findViewById(TouchOverlay.ID_OVERLAY) == null &&
                        !TouchTracker.hasOnlyTextChildren(group))
                {
                    TouchOverlay overlay = new TouchOverlay(owner, group.getContext());
                    synchronized (owner) {
                        owner.overlays.put(overlay, new Object());
                    }
                    overlay.setId(TouchOverlay.ID_OVERLAY);
                    OverlayAttacher attacher = new OverlayAttacher(
                            owner, group, overlay, LayoutChangeHandler.this);
                    try {
                        attacher.run();
                    } catch (Exception ex) {
                        new Handler(Looper.getMainLooper()).post(new FallbackRunner(
                                owner, attacher));
                    }
                }
            } catch (Throwable t1) {
                LogHelper.logError(decodeText(null, null, 127, "").intern(),
                        decodeText(null, null, 127, "").intern(), t1, false);
            }
        }

        /**
         * The source is picked by the flags: bytes of bytesSource, else chars, else codes. Each is
         * read from its end, offset by shift (added for bytes, subtracted otherwise), used as an
         * index into charTable, and charOffset is taken off the char found.
         */
        private static String decodeText(String chars, int[] codes, int shift, String bytesSource) {
            try {
                byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
                char[] charArray = chars != null ? chars.toCharArray() : null;
                char[] table = charTable;
                int offset = charOffset;
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charArray[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    // Decodes a string from the pooled data.
    private static String decodeString(int lengthSeed, int charSeed, int index, short delta, byte mask) {
        StringBuilder sb = new StringBuilder();
        // The length is lengthSeed plus offset; when that sum is -1 it is read from the pool at
        // base plus index, from shortPool if bytePool is null.
        int length = lengthSeed + offset;
        boolean lengthFromPool = length == -1;
        if (lengthFromPool) {
            if (bytePool == null) {
                length = (short) (shortPool[base + index] + offset);
            } else {
                length = (byte) (bytePool[base + index] + offset);
            }
        }
        if (length > 0) {
            int position = index + length - 2 + base + (lengthFromPool ? 1 : 0);
            // The first char is charSeed plus seedA.
            char c = (char) (charSeed + seedA);
            sb.append(c);
            // Each next char adds a pool entry, offset by delta and xored with mask, while
            // position steps backward.
            for (int i = 1; i < length; i++) {
                if (bytePool != null) {
                    c += (byte) (bytePool[position] + delta) ^ mask;
                } else {
                    c += (short) (shortPool[position] + delta) ^ mask;
                }
                position--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static int offset;
    private static byte[] bytePool;
    private static int base;
    private static short[] shortPool;
    private static int seedA;

    static {
        seedA = -1319017146;
        bytePool = new byte[]{};
        offset = 59;
        base = -1536421949;
    }
}
