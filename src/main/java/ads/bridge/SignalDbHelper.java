package ads.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Opens the key/value database of a SignalCache and creates its table (text key as primary key, text value). */
public final class SignalDbHelper extends SQLiteOpenHelper {

    public SignalDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(StringFog.decrypt("", ""));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
