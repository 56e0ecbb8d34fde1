// Stand-in for androidx.sqlite's SQLiteStatement: queries run as an Android Cursor, other statements as an Android SQLiteStatement.
package C1;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Binding a blob to a SELECT throws IllegalArgumentException in this stub, unlike androidx.sqlite,
 * which binds blobs in any statement. A non-query runs again on each P call and always gives
 * false.
 */
public final class c_2 {
    private final a_2 connection;
    private final String sql;
    private final boolean query;
    private final ArrayList<String> args = new ArrayList<>();
    private SQLiteStatement statement;
    private Cursor cursor;

    c_2(a_2 connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        this.query = DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT;
        if (!query) {
            statement = connection.db.compileStatement(sql);
        }
    }

    private void bindArg(int index, String value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void c(int index, long value) {
        if (query) bindArg(index, Long.toString(value)); else statement.bindLong(index, value);
    }

    public void v(int index, String value) {
        if (query) bindArg(index, value); else statement.bindString(index, value);
    }

    public void d(int index, byte[] value) {
        if (query) throw new IllegalArgumentException("blob argument in a query");
        statement.bindBlob(index, value);
    }

    public boolean P() {
        if (!query) {
            connection.changes = statement.executeUpdateDelete();
            return false;
        }
        if (cursor == null) {
            cursor = connection.db.rawQuery(sql, args.toArray(new String[0]));
        }
        return cursor.moveToNext();
    }

    public String I(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public byte[] getBlob(int column) {
        return cursor.getBlob(column);
    }

    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public void close() {
        reset();
        if (statement != null) {
            statement.close();
        }
    }
}
