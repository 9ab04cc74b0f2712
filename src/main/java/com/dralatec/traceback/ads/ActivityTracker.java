package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks application activity life-cycle and determines if it's running in the background.
 */
public abstract class ActivityTracker implements TaskWatchListener {

    /**
     * Key used to decode the encoded strings of this class.
     */
    private static int[] cipherKey = {};

    private static ActivityTracker instance;

    private ActivityTracker() {
    }

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new CallbackActivityTracker();
            } else {
                instance = new LegacyActivityTracker();
                LogUtils.LogDebug(decode(new int[]{}, 37).intern(), decode(new int[]{}, 41).intern());
            }
        }

        return instance;
    }

    private TaskWatchListener delegate;

    /**
     * attaches the Activity Tracker to the given application and the first activity
     */
    public abstract void attach(Application application, Activity activity);

    /**
     * Determines if the current application is running in the foreground.
     */
    public abstract boolean isInForeground();

    /**
     * Gets the current Activity - relevant only for API level 14 and above.
     */
    public abstract Activity getCurrentActivity();

    /**
     * Gets called when the Activity Tracker detects that the current application is running in the foreground.
     */
    @Override
    public final void onForeground() {
        if (delegate != null) delegate.onForeground();
    }

    /**
     * Gets called when the Activity Tracker detects that the current application is running in the background.
     */
    @Override
    public final void onBackground() {
        if (delegate != null) delegate.onBackground();
    }

    /**
     * Sets a delegate for the task watcher's events.
     *
     * @param delegate the delegate of the task watcher
     */
    public final void setDelegate(TaskWatchListener delegate) {
        this.delegate = delegate;
    }

    protected TaskWatcher watcher;

    /**
     * When set to {@code True}, signals that an activity is currently in a changing-configuration
     * (changing-configuration meaning a configuration change such as rotation).
     */
    boolean changingConfigurations = false;

    private Set<ForegroundListener> listeners = new HashSet<ForegroundListener>();

    private TrackerState state = new TrackerState();

    public final synchronized void addListener(final ForegroundListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(final ForegroundListener listener) {
        listeners.remove(listener);
    }

    protected synchronized final List<ForegroundListener> getListeners() {
        return new ArrayList<ForegroundListener>(listeners);
    }

    /**
     * Decodes an encoded string, four characters per pair of ints.
     */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = (int[]) cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.processBlock(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    /**
     * The CallbackActivityTracker makes use of Application.ActivityLifecycleCallbacks, which were added
     * to the Android platform in API level 14.
     */
    final static class CallbackActivityTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Encoded characters of the strings of this class.
         */
        private static char[] encodedChars = {};

        private static long charKey = 6895100589209981134L;

        private CallbackActivityTracker() {
            this.resumedActivities = new WeakHashMap<>();
        }

        /**
         * The current Activity - would not hold a Strong reference,
         * would not prevent Garbage Collection.
         */
        private WeakReference<Activity> currentActivity;

        @Override
        public final void attach(final Application application, final Activity activity) {

            synchronized (this) {
                if (this.application == null) {
                    this.application = new WeakReference<>(application);
                    watcher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? new AppTaskWatcher(application.getApplicationContext(), this)
                            : new RunningTaskWatcher(application.getApplicationContext(), this);

                    if (activity != null) {
                        currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.updateScreenMetrics(activity);
                        synchronized (this) {
                            resumedActivities.put(activity, true);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        /**
         * Gets the current Activity - would not hold a Strong reference
         * to the Activity, and therefore enabling GC when required.
         *
         * @return The current Activity
         */
        @Override
        public final Activity getCurrentActivity() {

            return (currentActivity != null) ? currentActivity.get() : null;
        }

        /**
         * Determines if the current application is running in the foreground.
         *
         * @return {@code true} if the application is running in the foreground; otherwise, {@code false}.
         */
        @Override
        public final synchronized boolean isInForeground() {

            return resumedActivities.size() > 0;
        }
        
        /**
         * Tracks the started activities. The WeakHashMap would make it easier to track
         * them and won't leak them.
         * The map is needed for determine the app's foreground state.
         */
        private Map<Activity, Boolean> resumedActivities;

        /**
         * Weak reference to the Application.
         */
        private WeakReference<Application> application;

        /**
         * Updates the current activity and stops the task watcher.
         */
        @Override
        public final void onActivityResumed(final Activity activity) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(37, 18, '\0').intern() + activity);
            try {
                currentActivity = new WeakReference<Activity>(activity);

                DeviceInfo.updateScreenMetrics(activity);

                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(55, 26, '\uc9f4').intern(), e, false);
            }

            if (watcher != null) watcher.stop();
        }

        @Override
        public final void onActivityPaused(final Activity activity) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(81, 17, '\0').intern() + activity);
            try {
                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(98, 25, '\0').intern(), e, false);
            }

            if (watcher == null) {
                watcher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? new AppTaskWatcher(activity.getApplicationContext(), this)
                        : new RunningTaskWatcher(activity.getApplicationContext(), this);
            }

            watcher.start();
        }

        /**
         * Tracks created Activities.
         */
        @Override
        public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(123, 18, '\0').intern() + activity);
            try {
                // If there is no current activity, the created activity is the current one.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.updateScreenMetrics(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(141, 26, '\0').intern(), e, false);
            }
        }

        /**
         * Tracks started activities and detects when the application returns to the foreground.
         */
        @Override
        public final void onActivityStarted(final Activity activity) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(167, 18, '\u1379').intern() + activity);
            try {
                // If there is no current activity, the started activity is the current one.
                if (currentActivity == null) {
                    currentActivity = new WeakReference<Activity>(activity);
                    DeviceInfo.updateScreenMetrics(activity);
                }

                //Keeping the activity in the weak map, tracking the started activities.
                synchronized (this) {
                    resumedActivities.put(activity, true);
                }
                
                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                if (activity.getLocalClassName().equals(decode(185, 43, '\u3c20').intern())) {
                    return;
                }

                synchronized (this) {
                    if (resumedActivities.size() == 1
                            && changingConfigurations == false) {
                        this.dispatchReturnedToForeground(activity);
                        LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(228, 17, '\0').intern());
                    } else {
                        LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(245, 16, '\u7906').intern());
                    }
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(261, 26, '\u720a').intern(), e, false);
            }
        }

        /**
         * Detects when there are no started running activities.
         */
        @Override
        public final void onActivityStopped(final Activity activity) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(287, 18, '\0').intern() + activity);
            try {

                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }

                changingConfigurations = activity.isChangingConfigurations();

                int numStarted = -1;
                synchronized (this) {
                    if (resumedActivities.remove(activity) != null
                            && !activity.getLocalClassName().equals(decode(185, 43, '\u3c20').intern())) {
                        numStarted = resumedActivities.size();
                    }
                }

                if (numStarted >= 0) {
                    if (numStarted == 0
                            && changingConfigurations == false) {
                        this.dispatchSentToBackground(activity);
                        LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(305, 17, '\0').intern());
                    } else {
                        LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(245, 16, '\u7906').intern());
                    }
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(322, 26, '\uc3f3').intern(), e, false);
            }

            if (watcher != null) watcher.stop();
        }

        @Override
        public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(348, 28, '\0').intern() + activity);
            try {
                for (ForegroundListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(376, 36, '\0').intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(final Activity activity) {
            LogUtils.LogDebug(decode(0, 37, '\ufeee').intern(), decode(412, 20, '\0').intern() + activity);
            try {
                for (ForegroundListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                LogHelper.logError(decode(0, 37, '\ufeee').intern(), decode(432, 28, '\0').intern(), e, false);
            }
        }

        /**
         * Dispatch onAppSentToBackground() to all our listeners
         */
        private void dispatchSentToBackground(final Activity activity) {
            for (ForegroundListener listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        /**
         * Dispatch onAppReturnedToForeground() to all our listeners
         */
        private void dispatchReturnedToForeground(final Activity activity) {
            for (ForegroundListener listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        /**
         * Decodes a string from the encoded characters at the given offset.
         */
        private static String decode(int offset, int length, char key) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
            }
            return new String(result);
        }
    }

    /**
     * The LegacyActivityTracker makes use of the {@link ActivityManager#getRunningAppProcesses()} API,
     * which is used to determine if the process is in the foreground.
     */
    final static class LegacyActivityTracker extends ActivityTracker {

        private static char firstKey = '\ueb8e';
        private static char secondKey = '\u4c69';
        private static char thirdKey = '\uac06';
        private static char fourthKey = '\u34c9';

        private Context appContext;

        private LegacyActivityTracker() {
        }

        @Override
        public final synchronized void attach(final Application application,
                                              final Activity activity) {

            if (application != null) {
                appContext = application.getApplicationContext();
            } else if (activity != null) {
                appContext = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        /**
         * Determines if the current application is running in the foreground.
         *
         * @return {@code true} if the application is running in the foreground; otherwise, {@code false}.
         */
        @Override
        public final boolean isInForeground() {

            ActivityManager manager = (ActivityManager) appContext.getSystemService(decode("").intern());
            List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

            // Guarded against processes being null
            if (processes == null) return false;

            String processName = appContext.getPackageName();

            for (RunningAppProcessInfo proc : processes) {
                if (proc.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && proc.processName.equals(processName)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Decodes an encoded string; the first decoded character holds the length.
         */
        private static String decode(String text) {
            char[] source = text != null ? text.toCharArray() : null;
            char[] result = new char[source.length];
            char[] pair = new char[2];
            for (int i = 0; i < source.length; i += 2) {
                pair[0] = source[i];
                pair[1] = source[i + 1];
                TeaCipher.transformBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }
    }
}
