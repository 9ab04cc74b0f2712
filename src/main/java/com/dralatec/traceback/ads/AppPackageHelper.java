package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppPackageHelper {

    /**
     * Constructor.
     *
     * @param context The context
     */
    public AppPackageHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Passes to the callback the names from the given list that belong to installed applications.
     *
     * @param names Package names to check.
     * @param callback Receives the names that are installed.
     */
    public final void filterInstalledPackages(final List<String> names, 
                                              final PackageNamesCallback callback) {
        final AppPackageHelper self = this;
        AppsCallback appsCb = new AppsCallback() {
            @Override
            public final void onAppsLoaded(List<ApplicationInfo> apps) {
                List<String> filteredNames = new ArrayList<>();
                for (ApplicationInfo app : apps) {
                    if (names.contains(app.packageName)) {
                        filteredNames.add(app.packageName);
                    }
                }
                callback.onPackageNamesFiltered(filteredNames);
            }
        };
        TaskRunner.postToBackgroundThread(new InstalledAppsTask(self, appsCb));
    }

    /**
     * Passes the list of all installed applications to the callback.
     */
    public final void loadInstalledApplications(AppsCallback callback) {
        TaskRunner.postToBackgroundThread(new InstalledAppsTask(this, callback));
    }

    /**
     * Get the first time the specified package was installed.
     * @returns the first time the specified package was installed, or 0 on failure
     * @param packageName Tested package
     */
    public final long getFirstInstallTime(String packageName) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return pInfo.firstInstallTime;
        } catch (Throwable throwable) {
            return 0L;
        }
    }

    /**
     * Get the last time the specified package was updated.
     * @returns the last time the specified package was updated, or 0 on failure
     * @param packageName Tested package
     */
    public final long getLastUpdateTime(String packageName) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return pInfo.lastUpdateTime;
        } catch (Throwable throwable) {
            return 0L;
        }
    }

    /**
     * Checks whether the application is installed on the device.
     * @param name the package name to search
     * @returns true if isInstalled, otherwise false.
     */
    public final boolean isInstalled(String name) {
        ApplicationInfo info = findApplicationInfo(name);
        return info != null;
    }

    /**
     * Returns the UID of the application whose package name is encoded here.
     *
     * @return UID value or -1 if the application is not found
     */
    public final int getUid() {
        ApplicationInfo info = findApplicationInfo(decodeString(295, true, "", 19, 1).intern());
        return info == null? -1 : info.uid;
    }

	private ApplicationInfo findApplicationInfo(String name) {
            try {
                return context.getPackageManager().getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            } catch (Exception e) {
                LogUtils.LogError(decodeString(285, false, "", 21, 13).intern(), decodeString(291, true, "", 34, 26).intern() + e.getLocalizedMessage());
                return null;
            }
    }

    // Decodes an encoded string: shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(int offset, boolean reverse, String encoded, int length, int rotation) {
        char[] charArray;
        if (encoded != null) {
            int step = flowState + 25;
            flowIndex = step % 128;
            int parity = step % 2;
            charArray = encoded.toCharArray();
        } else {
            charArray = null;
        }
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (charArray[index] + offset);
            decoded[index] = (char) (decoded[index] - decodeKey);
        }
        if (rotation > 0) {
            int step = flowState + 33;
            flowIndex = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
            int nextStep = flowIndex + 53;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowState + 41;
                flowIndex = step % 128;
                reversed[index] = decoded[length - index - 1];
                index++;
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    private static int decodeKey = 196;
    Context context;

    static int flowIndex = 1;
    static int flowState = 0;


    /**
     * Interface to return the results of reading package names.
     */
    public interface PackageNamesCallback {
        /**
         * Called when the items have been processed.
         *
         * @param packageNames List of filtered items.
         */
        void onPackageNamesFiltered(List<String> packageNames);
    }

    /**
     * Interface to return the results of reading installed packages.
     */
    public interface AppsCallback {
        /**
         * Called when the installed applications have been read.
         *
         * @param packages List of installed applications.
         */
        void onAppsLoaded(List<ApplicationInfo> packages);
    }
}
