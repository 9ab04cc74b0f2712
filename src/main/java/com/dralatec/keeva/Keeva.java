package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A key-value store in an SQLite database of the app, one database per name.
 * A query is an SQL LIKE pattern on the keys; matches come back in the order they were first stored.
 * The encryption key is for encrypted entries, which nothing in the app stores.
 */
public class Keeva {

    private static final String TAG = "Keeva";
    private static final String TABLE = "kv_store";
    private static final String KEY = "key";
    private static final String VALUE = "val";

    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String encryptionKey, String dbName) {
        // A null or empty dbName gives keeva.db and "ads" gives keeva_ads.db, so each name has its
        // own file.
        String fileName = TextUtils.isEmpty(dbName) ? "keeva.db" : "keeva_" + dbName + ".db";
        // The helper lives as long as this store, so it holds the application context to keep no
        // activity alive.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), fileName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // key is the primary key, so the table holds at most one row per key.
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * All methods lock this store, so its reads and writes don't interleave; two stores on one
     * name don't share the lock.
     */
    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        // replace drops any row with the same key before inserting, so a second put overwrites.
        // Only the key is logged, never the value.
        helper.getWritableDatabase().replace(TABLE, null, values);
        debug("put " + key);
    }

    /** The value stored under the key, or null. */
    public synchronized String getForNonEncryptedKey(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{VALUE},
                KEY + " = ?", new String[]{key}, null, null, null);
        try {
            // Null both when the key is absent and when null was stored under it.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        // Removing a key that isn't there deletes nothing and is not an error.
        helper.getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
        debug("removed " + key);
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        // LIKE reads % and _ in the query as wildcards and no escape is set, so a key holding them
        // can't be matched on its own.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE " + KEY + " LIKE ?", new String[]{query});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query) {
        return select(query, null);
    }

    /** At most limit entries, the earliest stored first. */
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        // A limit of 0 gives an empty map; SQLite reads a negative limit as no limit.
        return select(query, Integer.toString(limit));
    }

    private HashMap<String, String> select(String query, String limit) {
        // The LinkedHashMap keeps the cursor's rowid order. Keys are unique, so no entry is
        // overwritten.
        HashMap<String, String> result = new LinkedHashMap<String, String>();
        // A null limit adds no LIMIT clause.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{KEY, VALUE},
                KEY + " LIKE ?", new String[]{query}, null, null, "rowid", limit);
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void debug(String message) {
        // Read on every call, so changing KeevaConfig.logDebug applies to the next write.
        if (KeevaConfig.logDebug) {
            Log.d(TAG, message);
        }
    }
}
