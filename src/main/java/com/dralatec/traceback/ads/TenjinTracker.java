/*
 * Implements AttributionLoader by reading attribution data out of a TenjinSDK instance through
 * reflection and handing it to an AttributionCallback on the main thread. load posts a polling
 * runnable to a main-looper Handler. Every 5 s that runnable looks up the SDK's static instance
 * and a stored preference value. Once a Long-valued map in the SDK shows a certain key and the SDK
 * holds no AsyncTask, it hands off to TenjinTracker$4. That path ends in reportFields, either
 * after polling the SDK's String map or after requestFields sends its own request through
 * TenjinTracker$5. Each string used here is rebuilt from encodedChars by decode.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public final class TenjinTracker implements AttributionLoader {
	/**
	 * These counters move mod 128 on most calls, and the parity of their sums selects between
	 * branches.
	 */
	static int stateIndex = 0, stateStep = 1;
	private static long decodeKey = -9101288154924509543L;
	private static char[] encodedChars = {};
	/**
	 * This flag latches: once a poll sees the key, it stays true for all later polls.
	 */
	private boolean callbackSeen = false;
	private Runnable retryRunnable;
	private boolean retryEnabled = true;
	/**
	 * TenjinTracker$4 and TenjinTracker$4$5 repost through this handler; fetchSdk sets it to null
	 * on failure.
	 */
	Handler mainHandler = new Handler(Looper.getMainLooper());
	private Reflections reflector = new Reflections();

	@Override
	public final void load(final Context context, final AttributionCallback callback) {
		final TenjinTracker self = this;
		retryRunnable = new SafeRunnable() {
			@Override
			public final void safeRun() {
				TenjinSDK tenjinSDK = self.fetchSdk();
				SharedPreferences prefs = context.getSharedPreferences(decode(231, 24, '\uf1dc').intern(), android.content.Context.MODE_PRIVATE);
				String prefValue = null;
				if (prefs != null) {
					// prefValue stays null when the preference is absent, and the poll then falls
					// through to a retry.
					prefValue = prefs.getString(decode(214, 17, '\0').intern(), null);
				}
				// Breaking out of this block skips the hand-off and goes straight to rescheduling.
				ready:
				{
					if (tenjinSDK != null) {
						int next = stateStep + 99;
						stateIndex = next % 128;
						if (next % 2 != 0) {
							int trap = 72 / 0;
							if (prefValue == null) {
								break ready;
							}
						} else if (prefValue == null) {
							break ready;
						}
						Map<String, Long> longStringMap = self.getFieldMap(tenjinSDK, Long.class);
						boolean callbackPresent;
						if (longStringMap != null && longStringMap.containsKey(decode(255, 7, '\0').intern())) {
							int parityStep = stateIndex + 59;
							stateStep = parityStep % 128;
							callbackPresent = parityStep % 2 != 0;
						} else {
							callbackPresent = false;
						}
						if (!self.callbackSeen) {
							stateIndex = (stateStep + 107) % 128;
							if (callbackPresent) {
								LogUtils.LogDebug(decode(0, 22, '\0').intern(), decode(262, 17, '\u6fb6').intern());
							}
						}
						self.callbackSeen = callbackPresent | self.callbackSeen;
						boolean shouldStart = false;
						// getTask also returns null when reflection fails, so a failed lookup
						// counts as no running task.
						if (self.callbackSeen && self.getTask(tenjinSDK) == null) {
							stateStep = (stateIndex + 53) % 128;
							stateIndex = (stateStep + 89) % 128;
							shouldStart = true;
						}
						if (shouldStart) {
							LogUtils.LogDebug(decode(0, 22, '\0').intern(), decode(22, 38, '\0').intern());
							// Returning here without reposting stops the polling loop;
							// TenjinTracker$4 runs its own retries from this point.
							new TenjinTracker$4(self, tenjinSDK, callback, prefValue).run();
							return;
						}
					}
				}
				// fetchSdk clears this flag when reflection fails, and that ends the polling.
				if (self.retryEnabled) {
					int next = stateStep + 5;
					stateIndex = next % 128;
					if (next % 2 != 0) {
						self.mainHandler.postDelayed(self.retryRunnable, 5000L);
						int trap = 67 / 0;
					} else {
						self.mainHandler.postDelayed(self.retryRunnable, 5000L);
					}
				}
			}
		};
		mainHandler.post(retryRunnable);
		stateStep = (stateIndex + 11) % 128;
	}

	/**
	 * Reads the first Callback-typed field of the SDK and reports whether it is non-null. A
	 * reflection failure is logged and counts as absent.
	 */
	final boolean isCallbackPresent(TenjinSDK tenjinSDK) {
		int next = stateIndex + 113;
		stateStep = next % 128;
		try {
			if (next % 2 == 0) {
				Object callbackField = reflector.getFieldMirror().findFirstField(
						TenjinSDK.class,
						FieldFinder.newQueryBuilder().forClass(Callback.class).build()
				).get(tenjinSDK);
				int trap = 37 / 0;
				if (callbackField == null) {
					stateStep = (stateIndex + 35) % 128;
					return false;
				}
				return true;
			}
			if (reflector.getFieldMirror().findFirstField(
					TenjinSDK.class,
					FieldFinder.newQueryBuilder().forClass(Callback.class).build()
			).get(tenjinSDK) == null) {
				stateStep = (stateIndex + 35) % 128;
				return false;
			}
			return true;
		} catch (Exception e) {
			LogHelper.logWithObject(decode(0, 22, '\0').intern(), decode(60, 28, '\u02ac').intern(), decode(88, 6, '\u3d5a').intern(), e, null);
			return false;
		}
	}

	/**
	 * Reads a static TenjinSDK-typed field, which is why get receives null as the instance. On
	 * failure it turns off retries and drops the handler and runnable.
	 */
	private TenjinSDK fetchSdk() {
		stateIndex = (stateStep + 49) % 128;
		TenjinSDK tenjinSDK;
		try {
			tenjinSDK = (TenjinSDK) reflector.getFieldMirror().findFirstField(
					TenjinSDK.class,
					FieldFinder.newQueryBuilder().forClass(TenjinSDK.class).build()
			).get(null);
		} catch (Exception e) {
			LogHelper.logWithObject(decode(0, 22, '\0').intern(), decode(108, 32, '\0').intern(), decode(88, 6, '\u3d5a').intern(), e, null);
			retryEnabled = false;
			mainHandler = null;
			retryRunnable = null;
			return null;
		}
		int next = stateStep + 97;
		stateIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 55 / 0;
			return tenjinSDK;
		}
		return tenjinSDK;
	}

	// Returns the first Map field of the SDK whose value type argument equals the given type.
	final <T> Map<String, T> getFieldMap(TenjinSDK sdk, Type fieldGenericType) {
		Iterator<Field> fields;
		try {
			fields = reflector.getFieldMirror().listFields(
					TenjinSDK.class,
					FieldFinder.newQueryBuilder().forClass(Map.class).build()
			).iterator();
		} catch (Exception e) {
			LogHelper.logWithObject(decode(0, 22, '\0').intern(), decode(166, 22, '\0').intern(), decode(88, 6, '\u3d5a').intern(), e, null);
			return null;
		}
		try {
			while (fields.hasNext()) {
				int next = stateStep + 45;
				stateIndex = next % 128;
				Field f;
				boolean parameterized;
				if (next % 2 == 0) {
					f = fields.next();
					parameterized = f.getGenericType() instanceof ParameterizedType;
				} else {
					f = fields.next();
					parameterized = f.getGenericType() instanceof ParameterizedType;
					((TenjinTracker) null).hashCode();
				}
				Type argType = null;
				if (parameterized) {
					stateStep = (stateIndex + 25) % 128;
					// A field qualifies only with at least two type arguments, and the second, the
					// value type, is taken: Map<String, Long> yields Long.
					Type[] arguments = ((ParameterizedType) f.getGenericType()).getActualTypeArguments();
					if (arguments.length > 1) {
						stateStep = (stateIndex + 125) % 128;
						argType = arguments[1];
					}
				}
				// The match is exact Type equality, so raw Map fields and wildcard value types
				// never match.
				if (argType != null && argType.equals(fieldGenericType)) {
					return (Map<String, T>) f.get(sdk);
				}
				stateStep = (stateIndex + 43) % 128;
			}
			stateStep = (stateIndex + 31) % 128;
			return null;
		} catch (Exception e) {
			LogHelper.logWithObject(decode(0, 22, '\0').intern(), decode(166, 22, '\0').intern(), decode(88, 6, '\u3d5a').intern(), e, null);
			return null;
		}
	}

	private AsyncTask getTask(TenjinSDK tenjinSDK) {
		stateStep = (stateIndex + 111) % 128;
		AsyncTask asyncTask;
		try {
			asyncTask = (AsyncTask) reflector.getFieldMirror().findFirstField(
					TenjinSDK.class,
					FieldFinder.newQueryBuilder().forClass(AsyncTask.class).build()
			).get(tenjinSDK);
		} catch (Exception e) {
			LogHelper.logWithObject(decode(0, 22, '\0').intern(), decode(279, 29, '\ub6be').intern(), decode(88, 6, '\u3d5a').intern(), e, null);
			return null;
		}
		int next = stateIndex + 105;
		stateStep = next % 128;
		if (next % 2 == 0) {
			((TenjinTracker) null).hashCode();
			return asyncTask;
		}
		return asyncTask;
	}

	/**
	 * Returns false when the SDK has no Long-valued map or when that map lacks the key.
	 */
	static boolean hasLongKey(TenjinTracker tracker, TenjinSDK sdk) {
		int next = stateIndex + 101;
		stateStep = next % 128;
		Map map;
		if (next % 2 != 0) {
			map = tracker.getFieldMap(sdk, Long.class);
			if (map == null) {
				return false;
			}
		} else {
			map = tracker.getFieldMap(sdk, Long.class);
			int trap = ((Object[]) null).length;
			if (map == null) {
				return false;
			}
		}
		stateStep = (stateIndex + 7) % 128;
		if (map.containsKey(decode(140, 16, '\ud49e').intern())) {
			stateStep = (stateIndex + 85) % 128;
			return true;
		}
		return false;
	}

	/**
	 * An empty map or a map without the key both give false.
	 */
	static boolean hasRequiredKey(Map map) {
		stateIndex = (stateStep + 65) % 128;
		if (map.isEmpty() || !map.containsKey(decode(156, 10, '\u6d6d').intern())) {
			int next = stateStep + 81;
			stateIndex = next % 128;
			if (next % 2 == 0) {
				return false;
			}
			int trap = ((Object[]) null).length;
			return false;
		}
		stateStep = (stateIndex + 49) % 128;
		return true;
	}

	static void reportFields(TenjinTracker tracker, Map fields, AttributionCallback callback, String prefValue) {
		stateIndex = (stateStep + 79) % 128;
		// A missing key gives a null pid. That never equals the decoded string, so the flag comes
		// out true.
		String pid = (String) fields.get(decode(156, 10, '\u6d6d').intern());
		boolean isOrganic;
		if (!decode(207, 7, '\uc5d6').intern().equals(pid)) {
			isOrganic = true;
		} else {
			isOrganic = false;
			stateIndex = (stateStep + 7) % 128;
		}
		// The flag is stored as "true" or "false" in the caller's map itself before the map is
		// handed on.
		fields.put(decode(188, 19, '\u1d1e').intern(), String.valueOf(isOrganic));
		// TenjinTracker$1 delivers the result to the callback on the main thread.
		TaskRunner.runOnMainThread(new TenjinTracker$1(tracker, callback, fields, prefValue));
	}

	// Collects the parameters of the SDK's parameterless Map methods and requests the fields on a background thread.
	static void requestFields(TenjinTracker tracker, TenjinSDK sdk, AttributionCallback callback, String prefValue) throws Exception {
		int next = stateIndex + 69;
		stateStep = next % 128;
		Method[] methods;
		int count;
		int index;
		if (next % 2 != 0) {
			methods = TenjinSDK.class.getDeclaredMethods();
			count = methods.length;
			index = 0;
		} else {
			methods = TenjinSDK.class.getDeclaredMethods();
			count = methods.length;
			index = 1;
		}
		stateStep = (stateIndex + 111) % 128;
		for (; index < count; index++) {
			Method method = methods[index];
			// setAccessible lets non-public methods be invoked.
			method.setAccessible(true);
			// Every parameterless method declared to return Map starts its own thread and request,
			// so two such methods mean two reports.
			if (method.getReturnType().equals(Map.class) && method.getParameterTypes().length == 0) {
				Map params = (Map) method.invoke(sdk);
				params.put(decode(94, 7, '\0').intern(), FieldFinder.findStringFieldOf(sdk, decode(101, 5, '\0').intern()));
				new Thread(new TenjinTracker$5(tracker, params, callback, prefValue)).start();
			}
		}
		stateIndex = (stateStep + 119) % 128;
	}

	/**
	 * Each key and value is percent-encoded with Uri.encode, and two decoded separators join them:
	 * one between pairs and one between a key and its value. Pair order follows the map's
	 * iteration order, and a null or empty map yields an empty string.
	 */
	static String buildQuery(Map map) {
		StringBuilder queryParams = new StringBuilder("");
		if (map != null) {
			Iterator iterator = map.keySet().iterator();
			while (iterator.hasNext()) {
				stateIndex = (stateStep + 31) % 128;
				String key = (String) iterator.next();
				String param = (String) map.get(key);
				if (queryParams.length() > 0) {
					stateIndex = (stateStep + 51) % 128;
					queryParams.append(decode(106, 1, '\0').intern());
				}
				queryParams.append(Uri.encode(key));
				queryParams.append(decode(107, 1, '\0').intern());
				queryParams.append(Uri.encode(param));
				stateStep = (stateIndex + 11) % 128;
			}
		}
		return queryParams.toString();
	}

	// Decodes a slice of the encoded character table.
	static String decode(int offset, int length, char key) {
		stateIndex = (stateStep + 99) % 128;
		char[] result = new char[length];
		int i = 0;
		while (i < length) {
			int next = stateIndex + 61;
			stateStep = next % 128;
			if (next % 2 == 0) {
				result[i] = (char) (encodedChars[offset + i] * (i / decodeKey) - key);
				i += 74;
				continue;
			}
			// Each char is the table entry at offset + i, XORed with i times decodeKey and with
			// key, then narrowed to 16 bits. At i = 0 the middle term is zero, so only key
			// applies.
			result[i] = (char) (encodedChars[offset + i] ^ (i * decodeKey) ^ key);
			i++;
		}
		return new String(result);
	}
}
