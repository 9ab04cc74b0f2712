package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides utility methods for generating trace back reports
 */
public final class ReportBuilder2 {

    /**
     * Builds the report JSON object from the package install times, the session flags
     * and the ads manager's data.
     *
     * @param appKey         Value stored in the report
     * @param tracker        Receives the report when the session is ready
     * @param adsManager     Source of the connector and error data merged into the report
     * @param packageHelper  Source of the install and update times
     * @param context        Android context
     * @param collectSetting Adds a flag to the report when set
     * @param session        Session state
     * @return The constructed JSON object
     */
    public static JSONObject buildReport(
            final String appKey,
            final TrackerLoader tracker,
            final AdsManager adsManager,
            final AppPackageHelper packageHelper,
            final Context context,
            final boolean collectSetting,
            final SessionState session) {
        JSONObject report = new JSONObject();
        long firstInstall = packageHelper.getFirstInstallTime(context.getPackageName());
        long lastUpdate = packageHelper.getLastUpdateTime(context.getPackageName());
        try {
            if (firstInstall > 0) {
                report.put(decodeString(0, 3, '\ufddb').intern(), firstInstall);
            }
            if (lastUpdate > 0) {
                report.put(decodeString(3, 3, '\0').intern(), lastUpdate);
            }
            if (collectSetting) {
                report.put(decodeString(6, 2, '\0').intern(), true);
            }
            if (session.isPaused() ? true: false) {
                int step = marker + 103;
                cursor = step % 128;
                String key = step % 2 == 0 ? decodeString(117, 4, '\u0971').intern() : decodeString(8, 5, (char) 2417).intern();
                report.put(key, true);
            }
            if (!session.isRetry()) {
                report.put(decodeString(13, 5, (char) 15214).intern(), false);
            }

            if (!(!session.isActive() ? false: true)) {
                int step = marker + 31;
                cursor = step % 128;
                if (step % 2 == 0) {
                    report.put(decodeString(8, 94, '\0').intern(), true);
                } else {
                    report.put(decodeString(18, 6, '\0').intern(), false);
                }
            }
            if (!session.isReady()) {
                report.put(decodeString(24, 5, '\0').intern(), false);
            }

            report.put(decodeString(29, 4, '\u04e6').intern(), appKey);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(33, 30, '\u3a3e').intern(), decodeString(63, 51, '\0').intern(), e);
        }

        if (!session.isReady() ? false: true) {

            tracker.trackEvent(context, report);
        }

        JsonMapper.merge(report, adsManager.getConnectorJsonObject());
        JsonMapper.merge(report, adsManager.getErrorsJson());

        return report;
    }

    // Counters whose parity picks branches; cursor always stays odd and marker even.
    private static int cursor = 1;
    private static int marker = 0;

    private static char[] charTable = {};

    private static long keyMultiplier = 531371100203727784L;

    private static String decodeString(int offset, int length, char key) {
        int step = cursor + 21;
        marker = step % 128;
        char[] chars = new char[length];
        for (int i = 0; (i < length) ? true : false; ) {
            step = cursor + 85;
            marker = step % 128;
            if (step % 2 != 0) {

                chars[i] = (char) (charTable[offset >>> i] + (i ^ keyMultiplier) - key);
                i += 111;
            } else {

                chars[i] = (char) (charTable[offset + i] ^ i * keyMultiplier ^ key);
                i++;
            }
        }
        String result = new String(chars);
        step = marker + 123;
        cursor = step % 128;
        if (step % 2 == 0) {
            ((ReportBuilder2) null).hashCode();
        }
        return result;
    }

}
