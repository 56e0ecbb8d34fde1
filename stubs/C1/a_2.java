// Stand-in for androidx.sqlite's SQLiteConnection: prepares statements on an Android SQLiteDatabase.
package C1;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase db;
    public int changes;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    public c_2 T(String sql) {
        return new c_2(this, sql);
    }
}
