/*
 * Stores string key-value pairs in one SQLite table, opened writable once in the constructor
 * through SignalDbHelper at version 1. Every method is synchronized on the instance, so calls from
 * different threads run one at a time. Lookups take either an exact key or a pattern in which '*'
 * is replaced by '%', the SQL LIKE wildcard, before it is bound as the selection argument.
 */
package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class SignalCache {
    public static final String tableName = StringFog.decrypt("", "");
    public static final String keyColumn = StringFog.decrypt("", "");
    public static final String valueColumn = StringFog.decrypt("", "");
    /**
     * Key and value projection used by the queries, filled in the static block.
     */
    public static final String[] columns;
    public final SQLiteDatabase database;

    static {
        StringFog.decrypt("", "");
        columns = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    }

    public SignalCache(Context context, String dbName) {
        this.database = new SignalDbHelper(context, dbName, null, 1).getWritableDatabase();
    }

    public final synchronized HashMap queryMap(int limit, String pattern) {
        Cursor cursor = null;
        HashMap<String, String> values;
        try {
            // Example: the pattern ad_* is bound as ad_%.
            String[] args = {pattern.replace('*', '%')};
            String selection = StringFog.decrypt("", "");
            // A zero or negative limit means no LIMIT clause, so every matching row is returned; a
            // limit of 5 becomes the string "5".
            String limitClause = limit <= 0 ? null : Integer.toString(limit);
            cursor = this.database.query(SignalCache.tableName, SignalCache.columns, selection, args, null, null, null, limitClause);
            values = new HashMap<>();
            while (cursor != null && cursor.moveToNext()) {
                try {
                    int valueIndex = cursor.getColumnIndexOrThrow(SignalCache.valueColumn);
                    // A later row with the same key overwrites an earlier one in the map.
                    values.put(cursor.getString(cursor.getColumnIndexOrThrow(SignalCache.keyColumn)), cursor.getString(valueIndex));
                } catch (IllegalArgumentException e) {
                    // rows without the expected columns are skipped
                }
            }
        }
        finally {
            // Closes the cursor even when the query or the loop throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return values;
    }

    public final synchronized void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(SignalCache.valueColumn, value);

        // An existing key is updated in place. If no row changed, the key is added and replace
        // inserts a new row, removing any row that conflicts with it on a unique constraint.
        int updated = this.database.update(SignalCache.tableName, values, StringFog.decrypt("", ""), new String[]{key});
        if (updated == 0) {
            values.put(SignalCache.keyColumn, key);
            this.database.replace(SignalCache.tableName, null, values);
        }
    }

    public final synchronized String queryValue(String key) {
        Cursor cursor = null;
        try {
            String selection = StringFog.decrypt("", "");
            String[] args = new String[]{key};
            cursor = this.database.query(SignalCache.tableName, SignalCache.columns, selection, args, null, null, null);
            // Returns null when no row has the key; if several rows match, only the first is read.
            if (cursor == null || !cursor.moveToNext()) {
                return null;
            }

            return cursor.getString(cursor.getColumnIndexOrThrow(SignalCache.valueColumn));
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final synchronized int queryInt(String pattern) {
        Cursor cursor = null;
        try {
            String[] args = new String[1];
            args[0] = pattern.replace('*', '%');
            // Selects a single decrypted column expression and reads it as an int from the first
            // row.
            cursor = this.database.query(SignalCache.tableName, new String[]{StringFog.decrypt("", "")}, StringFog.decrypt("", ""), args, null, null, null);
            // No cursor or no rows gives 0.
            int result = cursor == null || (!cursor.moveToFirst()) ? 0 : cursor.getInt(0);

            return result;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final synchronized void delete(String key) {
        // Deletes the rows for the key; a key that matches nothing is not an error.
        this.database.delete(SignalCache.tableName, StringFog.decrypt("", ""), new String[]{key});
    }
}
