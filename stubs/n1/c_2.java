package n1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for AndroidX SQLite: an open helper over Android's SQLiteOpenHelper; the caller makes the schema. */
public class c_2 extends SQLiteOpenHelper implements m1.c_2 {
    public c_2(Context context, String name) {
        super(context, name, null, 1);
    }

    /**
     * Builds no schema, unlike AndroidX, which calls its callback's onCreate.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public m1.b_2 m() {
        return new a_2(getWritableDatabase());
    }
}
