/*
 * Reads every installed application on the background thread that TaskRunner posts it to, then
 * hands the list to the callback on the main thread. The helper passed in as owner supplies the
 * context whose PackageManager is queried. If the query throws, the error is logged and the
 * callback still runs, receiving an empty list. The private text routine only builds the log
 * messages.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsTask extends SafeRunnable {
    /**
     * Read once in safeRun for its context; the task keeps no other state of the helper.
     */
    private AppPackageHelper owner;
    final AppPackageHelper.AppsCallback callback;
    private static int flowState = 0;
    private static int flowIndex = 1;

    InstalledAppsTask(AppPackageHelper owner, AppPackageHelper.AppsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }


    /**
     * Reads the installed applications and hands them to the callback through
     * {@link TaskRunner#runOnMainThread}. On failure an empty list is passed.
     */
    @Override
    public final void safeRun() {
        // Both lists start empty, so a failed query still delivers an empty list rather than null.
        List<ApplicationInfo> pkgAppsList = new ArrayList<ApplicationInfo>();
        List<ApplicationInfo> packages = new ArrayList<ApplicationInfo>();
        try {
            packages = owner.context.getPackageManager().getInstalledApplications(0);
            pkgAppsList = packages;
        } catch (Exception e) {
            // The decoded message is joined to the exception's localized text; execution then
            // continues so the callback is still reached.
            LogUtils.LogError(decodeText("", (byte) 3, 21).intern(),
                    decodeText("", (byte) 31,
                            34).intern() + e.getLocalizedMessage());
        }
        // A final copy is needed because the anonymous runnable below captures it.
        final List<ApplicationInfo> results = pkgAppsList;
        // Delivery goes through the main thread, so the callback never runs on the thread doing
        // the package query.
        TaskRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onAppsLoaded(results);
            }
        });
    }

    // Decodes an encoded string pairwise using the character table.
    private static String decodeText(String s, byte by, int length) {
        char[] chars;
        if (s != null) {
            int step = flowIndex + 89;
            flowState = step % 128;
            int parity = step % 2;
            chars = s.toCharArray();
        } else {
            chars = null;
        }
        char[] dict = table;
        char dictLDI = dictLastDictionaryIndex;
        char[] res = new char[length];
        // For length 21, index 20 is shifted down by the given byte and length becomes 20, so the
        // pair loop covers indices 0 to 19.
        if ((length % 2) != 0) {
            --length;
            res[length] = (char) (chars[length] - by);
        }

        if (length > 1) {
            char cL, cR;
            for (int strI = 0; strI < length; strI += 2) {
                int step = flowIndex + 53;
                flowState = step % 128;
                cL = chars[strI];
                cR = chars[strI + 1];
                // An equal pair skips the table and is shifted by the byte, like the odd trailing
                // character.
                if (cL == cR) {
                    int nextStep = flowIndex + 65;
                    flowState = nextStep % 128;
                    res[strI] = (char) (cL - by);
                    res[strI + 1] = (char) (cR - by);
                    continue;
                }

                // CharIndex derives two values per character against dictLDI; the branches below
                // choose how the pair's values are recombined into table positions.
                int rL = CharIndex.divide(cL, dictLDI);
                int mL = CharIndex.remainder(cL, dictLDI);
                int rR = CharIndex.divide(cR, dictLDI);
                int mR = CharIndex.remainder(cR, dictLDI);
                if (mL == mR) {
                    int reR = CharIndex.previousIndex(rL,
                            dictLDI);
                    int reR2 = CharIndex.previousIndex(rR,
                            dictLDI);
                    cL = (char) CharIndex.multiplyAdd(reR, mL,
                            dictLDI);
                    cR = (char) CharIndex.multiplyAdd(reR2, mR,
                            dictLDI);
                    res[strI] = dict[cL];
                    res[strI + 1] = dict[cR];
                } else if (rL != rR) {
                    cL = (char) CharIndex.multiplyAdd(rL, mR,
                            dictLDI);
                    cR = (char) CharIndex.multiplyAdd(rR, mL,
                            dictLDI);
                    res[strI] = dict[cL];
                    res[strI + 1] = dict[cR];
                    int lR = flowState + 3;
                    flowIndex = lR % 128;
                    int lRc = lR % 2;
                } else {
                    int reL = CharIndex.previousIndex(mL,
                            dictLDI);
                    int reR = CharIndex.previousIndex(mR,
                            dictLDI);
                    cL = (char) CharIndex.multiplyAdd(rL, reL,
                            dictLDI);
                    cR = (char) CharIndex.multiplyAdd(rR, reR,
                            dictLDI);
                    res[strI] = dict[cL];
                    res[strI + 1] = dict[cR];
                }
            }
        }

        return new String(res);
    }
    private static char[] table = {};
    private static char dictLastDictionaryIndex = 5;

}
