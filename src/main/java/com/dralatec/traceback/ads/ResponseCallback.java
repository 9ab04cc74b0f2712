/*
 * Handles the result of the settings request that DefaultSettings.sendRequest submits. A 2xx
 * response has its JSON persisted through the settings storage with one key removed. It is then
 * stamped with calendar and elapsed-realtime values, has half the response timestamp added to one
 * entry, and is installed with setJson. After that, flush notifies listeners on the main thread
 * and the next fetch is scheduled after getRetryInterval. Any other status goes to the
 * two-argument onEvent, which logs the code and, except for 403, schedules a retry after
 * getRetryLimit. Each retry runs a RetryTask that calls sendRequest again, so the two classes form
 * a repeating fetch loop.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the settings, context and session so that a retry can rebuild the same request; the fields
 * are package-visible because RetryTask reads them.
 */
final class ResponseCallback implements EventListener {
	final SettingsManager.DefaultSettings settings;
    final Context context;
    final SessionState session;

	ResponseCallback(SettingsManager.DefaultSettings settings, Context context, SessionState session) {
		this.settings = settings;
		this.context = context;
		this.session = session;
	}

	@Override
	public final void onEvent(HttpResponse entry) {
        try {
			int statusCode = entry.getOrigin().getCode();
			String body = entry.getOrigin().getMessage();

            // Only 200 through 299 count as success; 204 passes, while 199 or 304 take the error
            // path.
            boolean success = !(statusCode < 200 || statusCode > 299);

			if (success) {
                JSONObject json = entry.toJson();

                LogUtils.LogDebug(decode(0, 19, '\ub863').intern(), decode(19, 29, '\ua3ce').intern(), json);
                JSONObject j = JsonMapper.copy(json);

                j.remove(decode(48, 3, '\0').intern());

                // Persisted before the calendar and realtime values are put into json.
                settings.storage.putNonEncryptedValueTimestampedAsync(decode(51, 13, '\0').intern(), j.toString());

				json.put(decode(64, 2, '\u9c08').intern(), UrlUtils.getCalendarTime());
                json.put(decode(66, 2, '\u5490').intern(), UrlUtils.elapsedRealtime());

                // Adds half of the response's timestamp to an existing numeric entry, if one is
                // present.
                addHalfTimestamp(json, entry.getTimestamp());
                settings.setJson(json);
            } else {
                // Non-2xx responses go to the error handler, which may schedule its own retry; the
                // return skips the flush and the success-interval retry below.
                onEvent(entry, body);

                return;
            }
        } catch (Exception e) {
            // A failure while reading, storing or applying the response is logged without
            // rethrowing, and execution still reaches flush and the retry below.
            LogHelper.logError(decode(0, 19, '\ub863').intern(), decode(68, 32, '\u47e9').intern(), e, false);
		}

        // Reached after success or after an exception, so listeners are refreshed and another
        // fetch is scheduled after getRetryInterval, which is 12 hours unless the JSON overrides
        // it.
        settings.flush();
		this.scheduleRetry(settings.getRetryInterval());
    }

	@Override
	public final void onEvent(HttpResponse entry, String errorMessage) {
		// -1 marks a null entry, so the log shows -1 and a retry is still scheduled.
		int i = -1;
		if (entry != null) {
			i = entry.getOrigin().getCode();
		}

		String msg = new StringBuilder().append(decode(100, 34, '\0').intern()).append(i).toString();
		LogUtils.LogError(decode(0, 19, '\ub863').intern(), msg);
		// A 403 ends the loop: no retry is scheduled, so this callback sends no further request.
		if (i != 403) {
            this.scheduleRetry(settings.getRetryLimit());
        }
    }

    /**
     * Does nothing until initialize has created the handler; the delays passed here come from
     * toMillis defaults or the JSON, so 5000 means five seconds by default.
     */
    private void scheduleRetry(int sleep) {
		// Locks the settings object, the same monitor its synchronized methods use, while reading
		// handler.
		synchronized (settings) {
			Handler handler = settings.handler;
            if (handler != null) {
                RetryTask target = new RetryTask(this);
				TaskRunner.postToBackgroundThreadDelayed(target, sleep);
            }
        }
    }

    // Adds half of val to the long stored under the key, when the key is present.
    private static void addHalfTimestamp(JSONObject json, long val) {
        int i = SettingsManager.DefaultSettings.sequence + 27;
        SettingsManager.DefaultSettings.tickA = i % 128;

        // Example: a stored 1000 and val 300 become 1150; val / 2 uses integer division, so val
        // 301 also adds 150.
        if (json.has(SettingsManager.DefaultSettings.decode(129, 3, '\u2151').intern())) {
            try {
                json.put(SettingsManager.DefaultSettings.decode(129, 3, '\u2151').intern(), json.optLong(SettingsManager.DefaultSettings.decode(129, 3, '\u2151').intern()) + (val / 2L));
            } catch (JSONException e) {
            }
        }
    }



    private static char[] encodedChars = {};
    private static long xorKey = 351083897754719763L;

    // Decodes a string from the encoded character table by XOR with the key and the given char.
    private static String decode(int offset, int length, char c) {
        char[] array = new char[length];
        for (int index = 0; index < length; ++index) {
            array[index] = (char)(encodedChars[offset + index] ^ index * xorKey ^ c);
        }
        return new String(array);
    }

}
