package n1;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for AndroidX SQLite: a statement, over Android's SQLiteStatement. */
public class e_2 extends d_2 {
    public final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
