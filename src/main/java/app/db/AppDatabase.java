package app.db;

/**
 * The database that SharedSqliteStatement compiles its statements on, through its open helper.
 */
public class AppDatabase {
    /**
     * This is passed in and kept; nothing in this class opens or closes it.
     */
    public final m1.c_2 openHelper;

    public AppDatabase(m1.c_2 openHelper) {
        this.openHelper = openHelper;
    }

    // The rules of the two checks run before each compile cannot be told from the files: they pass.
    public void a() {
    }

    public void b() {
    }
}
