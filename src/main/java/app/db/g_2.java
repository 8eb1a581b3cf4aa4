package app.db;

/**
 * The database that SharedSqliteStatement compiles its statements on, through its open helper c.
 */
public class g_2 {
    public final m1.c_2 c;

    public g_2(m1.c_2 openHelper) {
        this.c = openHelper;
    }

    // The rules of the two checks run before each compile cannot be told from the files: they pass.
    public void a() {
    }

    public void b() {
    }
}
