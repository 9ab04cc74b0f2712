/*
 * Shifts timestamps in outgoing JSON events by clock offsets taken from the remote settings, then
 * records that offset in the event. The constructor registers a settings listener that fills the
 * offset fields and the synced flag on each refresh. mergeJson reads that shared state: it refuses
 * events until the first refresh has run, picks one of two offsets per event, and rewrites several
 * time fields with it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeOffsetSync {
	private long localOffset;
	private long remoteOffset;
	private long lastSyncTime;
	private long serverTime;
	private Boolean synced = null;

	private int sourceId;
	private ExpiringStorage storage;
	private static char[] keyChars = {}; private static long xorKey = -8378192406931855683L;
	private static char logCharMask = '\u8953';
	private static int logIntMask;
	private static long logLongMask;
	/**
	 * Builds a string of len chars from keyChars starting at offset, each char XORed with xorDelta
	 * and with its index times xorKey; offset + len must stay within keyChars.
	 */
	private static String decodeKey(char xorDelta, int offset, int len) {
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			out[i] = (char) (keyChars[offset + i] ^ (i * xorKey)^ xorDelta);
		}
		return new String(out);
	}

	// Decodes the obfuscated log strings used by the settings listener.
	private static String decodeLogString(char mask, String key, int shift, String data, String state) {
		char[] stateChars = state != null ? state.toCharArray() : null;
		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] keyData = key != null ? key.toCharArray() : null;
		// key and state must be non-null, and the clones keep the caller's arrays unchanged while
		// mixing.
		char[] keyCopy = keyData.clone();
		char[] stateCopy = stateChars.clone();
		keyCopy[0] = (char) (mask ^ keyCopy[0]);
		stateCopy[2] += (char) shift;
		int length = dataChars.length;
		char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			CipherMix.mix(keyCopy, stateCopy, i);
			out[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ logLongMask ^ logIntMask ^ logCharMask);
		}
		return new String(out);
	}

	TimeOffsetSync(final Context context, int sourceId) {

		this.storage = new ExpiringStorage(context);
		this.sourceId = sourceId;
		final TimeOffsetSync self = this; SettingsManager.getInstance().addListener(new Refreshable() {
			@Override
			public final void refresh() {
				RemoteSettings settings = SettingsManager.getInstance().getSecondaryStore();
				// A value of 0 marks the settings as not synced, and the last-update time is used
				// as the base instead.
				long remoteOffset = settings.getExpiryMillis();
				if (remoteOffset == 0) {
					self.synced = Boolean.FALSE;
					remoteOffset = settings.getLastUpdate();
					LogHelper.logError(decodeLogString('\u9d12', "", 0, "", "").intern(), decodeLogString('\0', "", -1127208870, "", "").intern(), null, false);
				} else {
					self.synced = Boolean.TRUE;
				}
				self.lastSyncTime = settings.getCacheDuration();
				self.serverTime = settings.getLastUpdate();
				// Example: base 1000, cache duration 400, last update 900 gives remoteOffset 600
				// and localOffset 100; in the fallback case the base equals the last update, so
				// localOffset is 0.
				self.remoteOffset = remoteOffset - self.lastSyncTime;
				self.localOffset = remoteOffset - self.serverTime;
			}
		});
	}

	final boolean mergeJson(JSONObject json) {

		// Both keys are the ones this method writes its chosen offset under, so an event that
		// already carries either is not shifted a second time.
		if (json.has(decodeKey('\uf065', 58, 3).intern()) || json.has(decodeKey('\u8c72', 64, 3).intern())) {
			return false;
		}
		if (synced == null) {
			// we wait for first update
			return false;
		}

		try {
			long now;
			boolean useRemoteOffset;
			// The local offset is chosen only when the source id differs (the default is 1) and
			// the event's span drifts by more than 10 from the settings' span. Example: settings
			// 900 - 400 = 500, event 1200 - 700 = 500, drift 0, so the remote branch runs.
			if (json.optInt(decodeKey('\0', 53, 3).intern(), 1) != sourceId
					&& Math.abs(serverTime-lastSyncTime - (json.optLong(decodeKey('\u61f3', 61, 3).intern())-json.optLong(decodeKey('\0', 56, 2).intern()))) > 10) {
					now = json.optLong(decodeKey('\u61f3', 61, 3).intern()) + localOffset;
					json.put(decodeKey('\u8c72', 64, 3).intern(), localOffset);
					useRemoteOffset = false;
				}
				else{
					now = json.optLong(decodeKey('\0', 56, 2).intern()) + remoteOffset;
					json.put(decodeKey('\uf065', 58, 3).intern(), remoteOffset);
					useRemoteOffset = true;
				}

				json.put(StringTable2.adjustedTimeKey, now);
				// Events built before a successful sync get an extra false flag.
				if (!synced) {
					json.put(decodeKey('\ue407', 67, 3).intern(), false);
				}

				if (json.has(decodeKey('\0', 70, 3).intern())) {
					long go;
					try {
						// The local branch shifts the field's own value, while the remote branch
						// reads a different key and stores the result under this one.
						if (!useRemoteOffset)
						{
							go = json.optLong(decodeKey('\0', 70, 3).intern()) + localOffset;
						}
						else
						{
							go = json.optLong(decodeKey('\u6c14', 73, 3).intern()) + remoteOffset;
						}
					json.put(decodeKey('\0', 70, 3).intern(), go);
					} catch (JSONException ignored) {}
				}

				JSONObject app = json.optJSONObject(decodeKey('\uf8d6', 76, 9).intern());
				if (app != null) {
					try {
						Long expiry = null;
						long val;
						if (useRemoteOffset) {
							// Only positive values are shifted, and both branches write the result
							// under the same key.
							if ((val = app.optLong(decodeKey('\u557f', 85, 1).intern())) > 0) {
								expiry = val + remoteOffset;
							}
						}
						else {
							if ((val = app.optLong(decodeKey('\0', 86, 1).intern())) > 0) {
								expiry = val + localOffset;
							}
						}
						if (expiry != null) {
							app.put(decodeKey('\0', 86, 1).intern(), expiry);
						}
					} catch (JSONException ignored) {}
				}

				if (json.has(StringTable2.decodedString71)) {
					// The marker key is removed after the storage refresh, so a later call does
					// not refresh again.
					storage.refresh(json.optString(StringTable2.decodedString29), now);
					json.remove(StringTable2.decodedString71);
				}

				return true;
			}
		catch (JSONException ignored) {
			// A JSON error still counts as merged, and any fields written before it stay in the
			// event.
			return true;
		}
		catch (Exception e) {
			LogHelper.logError(decodeKey('\0', 0, 28).intern(), decodeKey('\0', 28, 25).intern(), e,false);
		}
		return false;
	}
}
