/*
 * Loads remote string content by path, returning whatever is cached locally at once while a
 * background staleness check may refresh it. A request with an empty prefix or suffix is ignored
 * and yields null. If the SettingsManager is not enabled, the check is parked in pendingTasks and
 * run when the SettingsManager listener's refresh fires; otherwise it starts immediately.
 * FetchCallback starts a FetchTask only for stale data with auto-send on; the task GETs the
 * content, optionally decrypts a payload field, caches it with a timestamp and hands it to the
 * handler on the main thread. While the request queue is disconnected, a RetryListener repeats the
 * staleness check once the queue signals it is done.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RemoteContentLoader {
	
	// VARIABLES
	private String namespace;
	/**
	 * Guarded by this loader's monitor; fetchOrQueue adds to it while settings are disabled and
	 * the refresh listener drains it.
	 */
	private List<Runnable> pendingTasks = new ArrayList<Runnable>();
	KeevaStore cache;
	RequestManager network;

	// CONSTRUCTOR

	public RemoteContentLoader(final Context context, final RequestManager network, final String namespace) {
		this.cache = new KeevaStore(context, decodeString0("")
				.intern(), decodeString0("")
				.intern());
		this.network = network;
		this.namespace = namespace;

		// Captured so the anonymous listener can lock on and drain this particular loader's queue.
		final RemoteContentLoader self = this;
		
		// Run the queued tasks once the SettingsManager
        // has been refreshed
        SettingsManager.getInstance().addListener(new Refreshable() {
        	@Override
            public void refresh() {
                List<Runnable> tasks;
                synchronized (self) {
                    // The list is copied and cleared under the lock, then run outside it, so tasks
                    // never execute while the lock is held; work queued after the copy waits for
                    // the next refresh.
                    tasks = new ArrayList<Runnable>(self.pendingTasks);
                    self.pendingTasks.clear();
                }

                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

	private synchronized String getNamespace() {
		String value = this.namespace;
        return value;
    }

	/**
	 * Returns null without starting any request when either part of the pair is empty; otherwise
	 * it returns the cached value from fetchOrQueue, which may be refreshed later through
	 * whenReady.
	 */
	public final String loadContent(String endMessage, final String startMessage, StringHandler whenReady) {
		EncodedStrings2.PairDecoder query = new EncodedStrings2.PairDecoder(endMessage, startMessage);
        String content;
        boolean result = TextUtils.isEmpty(query.getPrefix());
        if (result || TextUtils.isEmpty(query.getSuffix())) {
            content = null;
        } else {
            content = this.fetchOrQueue(query.toString2(), whenReady);
        }

        return content;
    }

	public final String loadRequest(final EncodedStrings2 query, StringHandler whenReady) {
        String content;
        // The same flag is reused: first it is true when the prefix is empty, then true when the
        // suffix is non-empty, so a fetch happens only when both parts are present.
        boolean check = TextUtils.isEmpty(query.getPrefix()) == true;
        if (check != true) {
            check = TextUtils.isEmpty(query.getSuffix()) == false;
            if(check){
                content = this.fetchOrQueue(query.toString2(), whenReady);
            } else {
                content = null;
            }
        } else {
            content = null;
        }

        return content;
    }
	
	/**
     * Starts a staleness check for the stored content, or queues it
     * until the SettingsManager is enabled; stale content is fetched
     * again when the SettingsManager allows automatic sending
     *
     * @param path The path of the fetch request
     * @param whenReady The callback for when a string is retrieved
     *
     * @return The locally stored result, if there is one
	 */
	private String fetchOrQueue(final String path, StringHandler whenReady) {
        // The request name is prefixed with the current namespace
        String namespace = this.getNamespace();
        // The request address carries the namespace, but the cache key is derived from the path
        // alone, so the same path under different namespaces shares one cache entry.
        String name = namespace + decodeString0("").intern() + path;
        String key = path.replace(decodeString0("").intern(), decodeString0("").intern());
        
        // Enqueue the check while the SettingsManager is not enabled
        boolean inBackground = true;

        // Checking the enabled state and adding the task under the same lock the listener uses to
        // copy and clear means no task can slip in between the copy and the clear and be lost.
        synchronized (this) {
            if (SettingsManager.getInstance().isEnabled() == false) {
            	inBackground = false;
            	
				RemoteContentLoader self = this;
                this.pendingTasks.add(new SafeRunnable() {
                	@Override
                	public void safeRun() {
                        // The max age is read when the queued task runs, not when it was queued.
                        self.cache.isStaleAsync(key, SettingsManager.getInstance().getMaxAge(), new FetchCallback(self, name, key, whenReady));
                    }
                });
            }
        }
        
        // Reached only when settings were already enabled, so the check starts now instead of
        // waiting for a refresh.
        if (inBackground) {
        	// Check whether the stored data is stale
        	this.cache.isStaleAsync(key, SettingsManager.getInstance().getMaxAge(), new FetchCallback(this, name, key, whenReady));
        }

        // Immediately return the locally stored result, if there is one
        return this.cache.getNonEncryptedValue(key);
    }

	
	// DECODE METHODS
	private static long cipherKey;
	/**
	 * Passed by FetchTask to decryptPayload whenever a response carries a payload field.
	 */
	static String appKey;

	static {
		// Must run before anything calls decodeString0, because that method reads cipherKey.
		initDecodeKey();
		appKey = decodeString0("").intern();
	}
	
	/**
	 * After CharCipher.apply, each character from index 4 onward is XORed with one of the first
	 * four characters (index % 4) and with (index - 4) times cipherKey cut down to a char; at
	 * index 5, for example, that is decoded[1] and 1 * cipherKey. The output is four characters
	 * shorter than the input.
	 */
	private static String decodeString0(String p0) {
        char[] chars = p0 != null ? p0.toCharArray() : null;
        char[] decoded = CharCipher.apply(cipherKey, chars);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
        }
        // The first four characters only seed the decoding
        return new String(decoded, 4, decoded.length - 4);
    }

	static void initDecodeKey() {
		RemoteContentLoader.cipherKey = -6000398566845628315L;
	}
	
	
	// SUBCLASSES
	//////////////////////////////////
	
	final static class FetchCallback implements KeevaStore.BooleanCallback {
		// ATTRIBUTES
		private String name;
		final RemoteContentLoader loader;
		private String key;

		private StringHandler callback;

		// CONSTRUCTOR
		FetchCallback(RemoteContentLoader loader, String name, String key, StringHandler callback) {
			this.loader = loader;
			this.name = name;
			this.key = key;
			this.callback = callback;
        }

		// METHODS
		@Override
		public final void onResult(boolean isStale) {
			// Fresh data, or auto-send turned off, ends the flow here without calling the handler.
			boolean autoSend = SettingsManager.getInstance().isAutoSend();
			if (autoSend && isStale) {
				// The three arguments follow the order in which doInBackground reads them as
				// params[0], params[1] and params[2].
				UrlUtils.executeTask(new FetchTask(this), name, key, callback);
            }
        }
    }
	
	final static class FetchTask extends AsyncTask<Object, Object, Object> {
		private static int decodeSalt = 265;
		private static char[] decodeTable = {};
		private static boolean useIntIndices = true;
		private static boolean useByteIndices = true;

		// ATTRIBUTES
		final FetchCallback fetch;

		// CONSTRUCTOR
		FetchTask(FetchCallback fetch) {
			super();
			this.fetch = fetch;
        }

		// TASK IMPLEMENTATION
		@Override
		protected final Object doInBackground(Object... params) {
			try {
				String name = (String) params[0];
				String key = (String) params[1];
				StringHandler handler = (StringHandler) params[2];

				// If the request queue is not available
				// right now, then queue a retry
				if (fetch.loader.network.getQueue().isConnected() == false) {
					fetch.loader.network.getQueue().addListener(new RetryListener(this, name, key, handler));
					return null;
                }

				try {
					HttpResponse response = HttpClient.get(name);
					// A null or non-200 response registers a retry only if the queue is also
					// disconnected; otherwise this attempt is simply dropped until the next call.
					if (response == null || response.getOrigin().getCode() != 200) {
						// Retry once the queue is available again
						if (fetch.loader.network.getQueue().isConnected() == false) {
							fetch.loader.network.getQueue().addListener(new RetryListener(this, name, key, handler));
						}
						return null;
					}

					String content = HttpClient.extractData(response);
					JSONObject json = new JSONObject(content);
					// When the payload field is non-empty, the body is replaced by the result of
					// decrypting it with appKey and two further fields; otherwise the raw body is
					// used as the content.
					String payload = json.optString(decodeString1(null, null, 127, "")
                            .intern());

					if (!TextUtils.isEmpty(payload)) {
						String first = json.optString(decodeString1(null, null, 127, "")
                                .intern());
						String second = json.optString(decodeString1(null, null, 127, "")
                                .intern());
						content = UrlUtils.decryptPayload(payload, RemoteContentLoader.appKey, first, second);
                    }

					// Content the named charset cannot encode is logged with the request name and
					// discarded, so it is neither cached nor delivered.
					if (!Charset.forName(decodeString1(null, null, 127, "")
                            .intern()).newEncoder().canEncode(content)) {
						LogHelper.logError(decodeString1(null, null, 127, "")
								.intern(), decodeString1(null, null, 127, "")
								.intern() + name + decodeString1(null, null, 127, "")
								.intern(), null, false);
						return null;
                    }

					// Empty content is neither stored nor delivered; non-empty content is cached
					// with a timestamp before the handler is scheduled.
					if (!TextUtils.isEmpty(content)) {
						fetch.loader.cache.putNonEncryptedValueTimestamped(key, content);
						CallbackRunnable runnable = new CallbackRunnable(this, handler, key, content);
						TaskRunner.postToMainThread(runnable);
                    }
				} catch (Exception e) {
					// Check the current state of the request queue
					// in case it went into the unavailable state
					if (fetch.loader.network.getQueue().isConnected() == false) {
						fetch.loader.network.getQueue().addListener(new RetryListener(this, name, key, handler));
						return null;
					}

					LogHelper.logError(decodeString1(null, null, 127, "")
							.intern(), decodeString1(null, null, 127, "")
							.intern() + name, e, false);
                }
            } catch (Exception ex) {
				LogHelper.logError(decodeString1(null, null, 127, "")
						.intern(), decodeString1(null, null, 127, "")
						.intern(), ex, false);
            }

			return null;
        }

		/**
		 * Reads indices from the end of the chosen source, so result[0] comes from the last index.
		 * Each index is shifted by offset (added for bytes, subtracted for ints and chars), looked
		 * up in decodeTable, and decodeSalt is subtracted from the entry. Byte indices are checked
		 * first, then int indices when useIntIndices is false, and chars otherwise.
		 */
		private static String decodeString1(String chars, int[] indices, int offset, String bytes) {
			byte[] byteIndices = null;
			if (bytes != null) {
				try {
					byteIndices = bytes.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw rethrow(e);
				}
			}

			char[] charIndices = chars != null ? chars.toCharArray() : null;
			char[] table = decodeTable;
			int salt = decodeSalt;

			// Indices are read in reverse order and mapped through the table
			if (useByteIndices) {
				int length = byteIndices.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[byteIndices[length - 1 - i] + offset] - salt);
				}
				return new String(result);
			}

			if (!useIntIndices) {
				int length = indices.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[indices[length - 1 - i] - offset] - salt);
				}
				return new String(result);
			}

			int length = charIndices.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[charIndices[length - 1 - i] - offset] - salt);
			}
			return new String(result);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Hands the fetched content to the handler
		 */
		final static class CallbackRunnable extends SafeRunnable {
			// ATTRIBUTES
			private StringHandler callback;
			private String content;
			private FetchTask task;

			private String key;

			// CONSTRUCTOR
			CallbackRunnable(FetchTask task, StringHandler callback, String key, String content) {
				super();
				this.task = task;
				this.callback = callback;
				this.key = key;
				this.content = content;
            }

			// RUNNABLE IMPLEMENTATION
			@Override
			public final void safeRun() {
				// Runs on the main thread through TaskRunner.postToMainThread and hands over the
				// content that was just cached.
				callback.handle(content);
            }
        }

		/**
		 * Repeats the staleness check once the request
		 * queue becomes available
		 */
		final static class RetryListener implements Finisher {
            // ATTRIBUTES
            private StringHandler callback;
            private String name, key;
            private FetchTask task;

            // CONSTRUCTOR
            RetryListener(FetchTask task, String name, String key, StringHandler callback) {
                this.task = task;
                this.name = name;
                this.key = key;
                this.callback = callback;
            }

            // FINISHER IMPLEMENTATION
            @Override
            public final void finish() {
            	RemoteContentLoader loader = task.fetch.loader;
                // The listener removes itself first, so each registration fires at most once; a
                // later failure registers a new listener.
                loader.network.getQueue().removeListener(this);

                 // The staleness check is repeated rather than fetching directly, so content
                 // refreshed in the meantime is not fetched again and the auto-send setting is
                 // checked again.
                 loader.cache.isStaleAsync(key, SettingsManager.getInstance().getMaxAge(),
						 new FetchCallback(loader, name, key, callback));
            }
        }
    }
}
