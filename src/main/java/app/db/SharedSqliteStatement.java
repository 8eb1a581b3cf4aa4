/*
 * Lends one cached compiled n1.e_2 statement, built from the subclass's createQuery(), to one
 * caller at a time. Callers that arrive while it is out get a freshly compiled, uncached statement
 * instead. Each caller hands its statement back through release(), which frees the cached slot
 * only when it receives that exact instance.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    public final AppDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    /**
     * Volatile so that a statement cached by one thread is visible to the next thread that wins
     * the compareAndSet.
     */
    public volatile n1.e_2 statement;

    // Hands out the shared statement when it is free, otherwise compiles a fresh one.
    public final n1.e_2 ObtainNewStatement() {
        database.a();

        n1.e_2 statement;
        // compareAndSet claims the shared slot atomically, so two callers never both receive the
        // cached statement; the losing caller takes the else branch.
        if (inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String query = createQuery();
                database.a();
                database.b();
                n1.a_2 db = (n1.a_2) database.openHelper.m();
                statement = this.statement = new n1.e_2(db.g.compileStatement(query));
            }else{
                statement=this.statement;
            }
        } else {
            String query = createQuery();
            database.a();
            database.b();
            n1.a_2 db = (n1.a_2) database.openHelper.m();
            statement = new n1.e_2(db.g.compileStatement(query));
        }
        return statement;
    }

    public SharedSqliteStatement(AppDatabase database) {
        this.database = database;
    }

    public final void release(n1.e_2 finished) {
            // This is an identity check. A statement compiled in the else branch never matches, so
            // releasing it leaves inUse unchanged.
            if (finished == this.statement) {
                this.inUse.set(false);
            }
    }

    public abstract String createQuery();
}
