package n1;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for AndroidX SQLite: the database, over Android's SQLiteDatabase g. */
public class a_2 implements m1.b_2 {
    public final SQLiteDatabase g;

    public a_2(SQLiteDatabase database) {
        this.g = database;
    }
}
