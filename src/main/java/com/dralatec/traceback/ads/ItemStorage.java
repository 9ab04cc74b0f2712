package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/**
 * Local storage of payload envelopes.
 */
public final class ItemStorage {

    public interface ListCallback {
        void onList(List<PayloadEnvelope> list);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Cache instance used to store payloads
     */
    KeevaStore cache;

    /**
     * Prefix used to namespace keys in the cache
     */
    String keyPrefix = "";

    /**
     * Maximum number of payloads we can store
     */
    int maxSize = 0;

    private boolean dirty = false;

	static int rotation;

	static int rotationNext = 1;

	String cacheName = "";

	public ItemStorage(String name, String prefix, KeevaStore cache) {
        this.keyPrefix = prefix;
        this.maxSize = 10000;
        this.cacheName = name;
        this.cache = cache;
    }

    public static PayloadEnvelope parseEntry(JSONObject json) {
		int i = rotation + 65;
		rotationNext = i % 128;
		switch (i%2 != 0 ? ',' : '>') {
		}

		return new PayloadEnvelope(json);
	}

    public void loadList(int limit, ListCallback callback) {
        KeevaStore.getHandler().post(new LoadTask(this, limit, callback));
		int i = rotationNext + 57;
		rotation = i % 128;
		if ((i%2 != 0 ? '_' : 'D') != 'D') {
			try {
				int i2 = (24) / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
	}
	
	public void countEntries(CountCallback callback) {
        KeevaStore.getHandler().post(new CountTask(this, callback));
		int i = rotationNext + 71;
		rotation = i % 128;
		switch (i%2 != 0 ? 'c' : '[') {
		}

	}

    /**
     * Stores a {@link PayloadEnvelope} in local storage
	 *  @param payload Envelope to store
	 * @param onDone callback run after storing, may be null
	 */
    public void storeEntry(PayloadEnvelope payload, Runnable onDone) {
		KeevaStore.getHandler().post(new StoreTask(this, payload, onDone));
		int i = rotationNext + 85;
		rotation = i % 128;
		switch (i%2 != 0 ? 'R' : '`') {
		}

	}

    /**
     * Removes entry from the storage
     *
     * @param envelope Envelope to remove
     */
    public void removeEntry(final PayloadEnvelope envelope) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            public void safeRun() {
				ItemStorage itemStorage = ItemStorage.this;
				itemStorage.cache.removeNonEncryptedValue(itemStorage.keyPrefix + envelope.getRequestId());
			}
        });
		int i = rotation + 51;
		rotationNext = i % 128;
		switch (i%2 != 0 ? '\'' : ' ') {
		}

	}
	
	private static long xorKey = 1472063925612923135L;

	static String decode(String text) {
		int i = rotation + 81;
		rotationNext = i % 128;
		char[] chars = text != null ? text.toCharArray() : null;
		char decodeKey = chars[0];
		char[] decodeBuffer = new char[chars.length - 1];
		int i3 = rotationNext + 99;
		rotation = i3 % 128;
		switch (i3%2 != 0 ? 'B' : 25) {
		}

		for (int i4 = 1; (i4 < chars.length ? '<' : 25) == '<'; i4++) {
			decodeBuffer[i4 - 1] = (char) (chars[i4] ^ i4 * decodeKey ^ xorKey);
		}

		return new String(decodeBuffer);
	}

}
