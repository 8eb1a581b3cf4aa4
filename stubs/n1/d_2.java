package n1;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for AndroidX SQLite: a program, binding onto Android's SQLiteProgram. */
public class d_2 {
    public final SQLiteProgram program;

    public d_2(SQLiteProgram program) {
        this.program = program;
    }

    public void k(int index) {
        program.bindNull(index);
    }

    public void j(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * e takes the value and then the index, the reverse of the bindDouble it calls.
     */
    public void e(double value, int index) {
        program.bindDouble(index, value);
    }

    public void n(int index, String value) {
        program.bindString(index, value);
    }

    public void a(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
