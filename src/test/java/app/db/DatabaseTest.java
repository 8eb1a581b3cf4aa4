/*
 * Tests the pooled query and the shared statement on a Robolectric SQLite database. Before each
 * test, schema makes a fresh calls table and empties the static query pool, and after each test
 * close releases the helper. The add helper inserts rows through the shared statement and releases
 * it again. The count helper compiles a query's SQL on the same database and reads a single long
 * back.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** SqliteQuery and SharedSqliteStatement on a real SQLite database, as a DAO would use them. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final n1.c_2 helper = new n1.c_2(RuntimeEnvironment.getApplication(), null);
    private final SQLiteDatabase db = ((n1.a_2) helper.m()).g;

    /**
     * The anonymous subclass supplies only the SQL; the shared statement compiles it through the
     * AppDatabase that wraps the helper.
     */
    private final SharedSqliteStatement insert = new SharedSqliteStatement(new AppDatabase(helper)) {
        @Override
        public String createQuery() {
            return "INSERT INTO calls (number, duration) VALUES (?, ?)";
        }
    };

    @Before
    public void schema() {
        db.execSQL("CREATE TABLE calls (number TEXT, duration INTEGER)");
        // The pool is static, so it is cleared here to keep reuse and trimming checks from leaking
        // between tests.
        SqliteQuery.pool.clear();
    }

    @After
    public void close() {
        helper.close();
    }

    private void add(String number, long duration) {
        n1.e_2 statement = insert.ObtainNewStatement();
        statement.n(1, number);
        statement.j(2, duration);
        statement.statement.executeInsert();
        // Released after each insert, so the next add can take the cached statement again.
        insert.release(statement);
    }

    private long count(SqliteQuery query) {
        n1.e_2 statement = new n1.e_2(db.compileStatement(query.k()));
        query.j(statement);
        return statement.statement.simpleQueryForLong();
    }

    @Test
    public void rowsInsertedByTheSharedStatementAreSelectedByABoundQuery() {
        add("555", 10);
        add("555", 20);
        // Inserted directly with a null number, so the IS query below has exactly one row to find.
        db.execSQL("INSERT INTO calls (number, duration) VALUES (?, ?)", new Object[]{null, 30});

        SqliteQuery query = SqliteQuery.acquire(2, "SELECT count(*) FROM calls WHERE number = ? AND duration = ?");
        query.bindString(1, "555");
        query.bindLong(2, 20);
        // Of the three rows, only the 555 row with duration 20 matches both bound values, so the
        // count is 1.
        assertEquals(1, count(query));

        SqliteQuery nulls = SqliteQuery.acquire(1, "SELECT count(*) FROM calls WHERE number IS ?");
        nulls.bindNull(1);
        // A bound null compared with IS matches the one null row; compared with = it would match
        // none.
        assertEquals(1, count(nulls));
    }

    @Test
    public void releasedQueriesAreReusedSmallestFirstAndThePoolTrimmedLargestFirst() {
        SqliteQuery three = SqliteQuery.acquire(3, "a");
        SqliteQuery eight = SqliteQuery.acquire(8, "b");
        three.release();
        eight.release();
        // Capacity 3 is too small for 4 arguments, so the released 8 comes back, set to 4
        // arguments and the new SQL.
        SqliteQuery reused = SqliteQuery.acquire(4, "c");
        assertSame(eight, reused);
        assertEquals(4, reused.argCount);
        assertEquals("c", reused.k());

        SqliteQuery.pool.clear();
        List<Integer> kept = new ArrayList<>();
        for (int capacity = 1; capacity <= 16; capacity++) {
            SqliteQuery.acquire(capacity, "d").release();
            kept.add(capacity);
        }
        // Releasing capacities 1 to 16 leaves only the keys 1 to 10, so the pool keeps ten queries
        // and drops the largest first.
        assertEquals(kept.subList(0, 10), new ArrayList<>(SqliteQuery.pool.keySet()));
    }

    @Test
    public void sharedStatementIsTheCachedOneWhenFreeAndAFreshOneWhileInUse() {
        n1.e_2 cached = insert.ObtainNewStatement();
        // The cached statement is still out, so this obtain must compile a new one.
        n1.e_2 fresh = insert.ObtainNewStatement();
        assertNotSame(cached, fresh);
        insert.release(fresh);
        // Releasing a fresh statement does not make it the cached one, so this obtain is new as
        // well.
        assertNotSame(cached, insert.ObtainNewStatement());
        insert.release(cached);
        // Only once the cached statement is released does obtain hand it back.
        assertSame(cached, insert.ObtainNewStatement());
    }
}
