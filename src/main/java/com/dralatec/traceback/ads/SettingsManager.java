/*
 * Provides a single settings object that fetches remote configuration, keeps it as JSON and
 * exposes typed values read from it. getInstance lazily creates a DefaultSettings, and initialize
 * must run before other calls because it creates the storage, handler, stores and listener lists
 * they use. initialize seeds the JSON from storage, and sendRequest marks the settings disabled
 * and submits device info. ResponseCallback then installs the reply with setJson and calls flush.
 * flush and addListener post work to the main-thread handler, which re-enables the settings and
 * refreshes listeners.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SettingsManager extends SettingsBase {
	private static SettingsManager instance;
	
    /**
     * A private constructor limits subclasses to nested ones such as DefaultSettings.
     */
    private SettingsManager() { }

	/**
	 * Synchronized so that concurrent first calls create one instance; the instance stays
	 * uninitialized until initialize is called.
	 */
	public static synchronized SettingsManager getInstance() {
		if (instance == null) {
			instance = new DefaultSettings();
		}
		return instance;
	}

    public abstract void recordEvent(RemoteContentLoader event);

    public abstract boolean isEnabled();

    public abstract int getMaxAge();

	public abstract boolean isTracking();

	public abstract double getSampleRate();

	public abstract int getTimeout();

	public abstract RemoteSettings getSecondaryStore();

	public abstract JsonIdentifier getPrimaryStore();

    public abstract FeatureSettings getRetryPolicy();

	public abstract boolean isAutoSend();

	public abstract boolean isDebug();

    public abstract List<String> getKeys();

	public abstract void initialize(Context context, RequestManager queue, KeyBuilder keyBuilder, boolean debugMode);

    public abstract void sendRequest(Context context, SessionState ref);

    public abstract void addListener(Refreshable listener);

	static final class DefaultSettings extends SettingsManager {
		private final boolean useCache = true;
		/**
		 * 24 hours in milliseconds is 86,400,000, which fits in an int.
		 */
		private final int maxAge = (int) TimeUnit.HOURS.toMillis(24);
		private final int retryLimit = (int) TimeUnit.SECONDS.toMillis(5);
		/**
		 * 12 hours is 43,200,000 ms, still below the int maximum of about 2.1 billion.
		 */
		private final int retryInterval = (int) TimeUnit.HOURS.toMillis(12L);
		private final double sampleRate = 5.0;
		private final boolean pinnedFinal = false;
		private boolean enabled;
		private boolean debugMode;
		private KeyBuilder keyBuilder;
		private RemoteSettings secondaryStore;
		private FeatureSettings retryPolicy;
		private JsonIdentifier primaryStore;

        /**
         * Package-visible so ResponseCallback can check it; while it is null, before initialize,
         * flush, addListener and scheduleRetry do nothing.
         */
        Handler handler;
		private RequestManager callbackHolder;
        private List<Refreshable> pendingListeners;
        /**
         * Added to and iterated only inside runnables posted to the main-thread handler.
         */
        private List<Refreshable> listeners;
        KeevaStore storage;

		public DefaultSettings() { }

		@Override
		public final void initialize(Context context, RequestManager queue, KeyBuilder builder, boolean debugMode) {
            // Storage is created first because loadJson reads from it.
            storage = new KeevaStore(context, decode(0, 28, '\ufbd8').intern(), decode(28, 20, '\0').intern());
            callbackHolder = queue;
			enabled = false;
			this.debugMode = debugMode;
			keyBuilder = builder;
			handler = new Handler(Looper.getMainLooper());

            // All three stores receive the same SettingsStore instance, which is also set as the
            // holder.
            SettingsStore settingsStore = new SettingsStore();

            retryPolicy = new FeatureSettings(settingsStore);
            secondaryStore = new RemoteSettings(settingsStore);
            primaryStore = new JsonIdentifier(settingsStore);

            // Runs after the three stores exist, since setJson forwards the JSON to each of them.
            setJson(loadJson());
            setHolder(settingsStore);

            pendingListeners = new ArrayList<Refreshable>();
            listeners = new ArrayList<Refreshable>();
		}

        @Override
        public final FeatureSettings getRetryPolicy() {
            int i = sequence + 97;
            tickA = i % 128;
            return retryPolicy;
        }

        @Override
		public final RemoteSettings getSecondaryStore() {
            int i = tickA + 105;
            sequence = i % 128;
            return secondaryStore;
		}

        @Override
		public final JsonIdentifier getPrimaryStore() {
            int i = tickA + 119;
            sequence = i % 128;
			return primaryStore;
		}

        @Override
		public final boolean isDebug() {
            int i = tickA + 83;
            sequence = i % 128;
			return debugMode;
		}

		@Override
		public final synchronized void setJson(JSONObject json) {
            int i = sequence + 43;
            tickA = i % 128;
            super.setJson(json);
            retryPolicy.setJson(json);
            secondaryStore.setJson(json);
            primaryStore.setJson(json);
		}

		public final synchronized void setEnabled(boolean enabled) {
            int i = sequence + 109;
            tickA = i % 128;
			this.enabled = enabled;
		}

        @Override
		public final synchronized boolean isEnabled() {
            int i = sequence + 69;
            tickA = i % 128;
            boolean value = enabled;
            int step = sequence + 35;
            tickA = step % 128;
			return value;
		}

        @Override
		public final void recordEvent(RemoteContentLoader recyclerEvent) {
            int i = sequence + 29;
            tickA = i % 128;
			getHolder().load(recyclerEvent);
		}

		/**
		 * Returns an empty object when nothing is stored or the stored text is not valid JSON, so
		 * startup proceeds with defaults.
		 */
		private JSONObject loadJson() {
            JSONObject data = new JSONObject();

            String string = storage.getNonEncryptedValue(decode(48, 13, '\u8773').intern());

            if (string != null) {
                try {
                    data = new JSONObject(string);
                } catch (JSONException ignored) { }
            }

            return data;
		}

        @Override
		public final void sendRequest(Context context, SessionState ref) {
			// Stays disabled until flush re-enables it after a handled response; the error path
			// does not call flush.
			setEnabled(false);

            // If collection throws JSONException, this empty object is sent instead.
            JSONObject object = new JSONObject();

            try {
                object = new DeviceInfoCollector(context, ref).collectInfo(new JSONObject(), callbackHolder.getQueue().isConnected(), true, false);
            } catch (JSONException e) {
                LogUtils.LogError(decode(61, 19, '\0').intern(), decode(80, 25, '\0').intern(), e);
            }

			// Each request gets a new ResponseCallback, which carries the context and session for
			// the next retry.
			callbackHolder.submit(keyBuilder.buildPath(decode(105, 6, '\u18aa').intern()), object, new ResponseCallback(this, context, ref));
		}

        /**
         * Synchronized so that handler is read under the same lock as in scheduleRetry; the
         * listener work runs later on the main thread.
         */
        final synchronized void flush() {
            if (handler == null) {
                return;
            }
            final DefaultSettings self = this;

            handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // Enabled first, so listeners refreshed here, and ones added later, see
                    // isEnabled return true.
                    self.setEnabled(true);

                    Iterator<Refreshable> iterator = self.pendingListeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().refresh();
                    }

                    // Pending listeners are refreshed once and then dropped, while listeners stay
                    // registered for every later flush.
                    self.pendingListeners.clear();

                    Iterator<Refreshable> iterator1 = self.listeners.iterator();

                    while (iterator1.hasNext()) {
                        iterator1.next().refresh();
                    }
                }
            });
        }

        @Override
        public final void addListener(Refreshable listener) {
            if (handler == null) {
                return;
            }

            final DefaultSettings self = this;
            final Refreshable listener1 = listener;

            handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // If settings are already enabled, the new listener is refreshed at once;
                    // otherwise it waits for the next flush.
                    self.listeners.add(listener1);

                    if (self.isEnabled()) {
                        listener1.refresh();
                    }
                }
            });
        }

		@Override
		public final boolean isTracking() {
            int i = sequence + 75;
            tickA = i % 128;
			return this.getJson().optBoolean(decode(111, 3, '\0').intern(), false);
		}

		@Override
		public final double getSampleRate() {
			String s = decode(114, 3, '\0');
			// Falls back to 5.0 when the key is absent.
			return getJson().optDouble(s.intern(), sampleRate);
		}

		@Override
		public final int getTimeout() {
			// 500 is returned before setHolder has run; after that, the holder's getMaxSize
			// decides.
			int i = 500;
			SettingsStore s = getHolder();
			if (s != null) {
				i = s.getMaxSize();
			}
			return i;
		}

        @Override
		public final boolean isAutoSend() {
			// Defaults to true when the key is absent.
			return this.getJson().optBoolean(decode(117, 3, '\u3e1e').intern(), true);
        }
		
		@Override
		public final int getMaxAge() {
			return this.getJson().optInt(decode(120, 3, '\u265a').intern(), maxAge);
		}
		
		public final int getRetryLimit() {
			// Defaults to 5000 ms, the wait before ResponseCallback retries after an error
			// response.
			return this.getJson().optInt(decode(123, 3, '\0').intern(), retryLimit);
		}
		
		public final int getRetryInterval() {
			// Defaults to 43,200,000 ms, the wait after a handled response before fetching again.
			return this.getJson().optInt(decode(126, 3, '\0').intern(), retryInterval);
		}

        @Override
        public final List<String> getKeys() {
            // Returns a new empty list on each call.
            return new ArrayList<String>();
        }



        static int sequence = 1;
        static int tickA = 0;
        private static char[] encodedChars = {};
        private static long xorKey = (-2650807581527063123L);

        // Decodes a string from the encoded character table by XOR with the key and the given char.
        static String decode(int offset, int length, char c) {
            char[] array = new char[length];
            for (int index = 0; index < length; ++index) {
                array[index] = (char)(encodedChars[offset + index] ^ index * xorKey ^ c);
            }
            return new String(array);
        }

    }
}
