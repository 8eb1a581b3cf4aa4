/*
 * Keeps a shared TreeMap pool of reusable argument holders, keyed by capacity. acquire() takes the
 * smallest pooled instance that can hold the requested number of arguments, or builds a new one.
 * Callers fill 1-based slots through the bind methods, and j() replays those bindings onto an
 * n1.d_2 statement. release() returns the instance to the pool and trims the pool when it grows
 * too large.
 */
package app.db;

import java.io.Closeable;
import java.util.TreeMap;

public final class SqliteQuery implements m1.d_2, Closeable {
   public static final TreeMap<Integer, app.db.SqliteQuery> pool = new TreeMap<>();
   public final int capacity;
   public int argCount;
   public final int[] bindTypes;
   public final long[] longArgs;
   public final double[] doubleArgs;
   public final String[] stringArgs;
   public final byte[][] blobArgs;
   public volatile String query;

   public SqliteQuery(int argCount) {
      this.capacity = argCount;
      // Bind indexes start at 1, so slot 0 is never used and every array gets one extra element;
      // with argCount 3, the valid indexes are 1 to 3.
      int size = argCount + 1;
      this.bindTypes = new int[size];
      this.longArgs = new long[size];
      this.doubleArgs = new double[size];
      this.stringArgs = new String[size];
      this.blobArgs = new byte[size][];
   }

   public static SqliteQuery acquire(int argCount, String query) {
      var pool = app.db.SqliteQuery.pool;
      synchronized (pool) {
         // ceilingEntry picks the smallest pooled capacity that is at least argCount. For example,
         // asking for 2 when capacities 1 and 4 are pooled returns the capacity-4 instance, and
         // its argCount is set to 2 so that j() binds only slots 1 and 2.
         var entry = pool.ceilingEntry(argCount);
         if (entry != null) {
            pool.remove(entry.getKey());
            var sqliteQuery = entry.getValue();
            sqliteQuery.query = query;
            sqliteQuery.argCount = argCount;
            return sqliteQuery;
         }
      }
      var sqliteQuery = new SqliteQuery(argCount);
      sqliteQuery.query = query;
      sqliteQuery.argCount = argCount;
      return sqliteQuery;
   }

   @Override
   public String k() {
      return query;
   }

   @Override
   public void j(n1.d_2 statement) {
      for (int index = 1; index <= argCount; index++) {
         // Unset slots are skipped.
         switch (bindTypes[index]) {
            case NULL -> statement.k(index);
            case LONG -> statement.j(index, longArgs[index]);
            case DOUBLE -> statement.e(doubleArgs[index], index);
            case STRING -> statement.n(index, stringArgs[index]);
            case BLOB -> statement.a(index, blobArgs[index]);
         }
      }
   }

   public void bindNull(int index) {
      this.bindTypes[index] = NULL;
   }

   public void bindLong(int index, long value) {
      this.bindTypes[index] = LONG;
      this.longArgs[index] = value;
   }

   public void bindString(int index, String value) {
      this.bindTypes[index] = STRING;
      this.stringArgs[index] = value;
   }

   // Returns this query to the pool, trimming the pool when it grows too large.
   public void release() {
      var pool = app.db.SqliteQuery.pool;
      synchronized (pool) {
         // Because the map is keyed by capacity, releasing an instance whose capacity is already
         // pooled replaces the entry held under that key.
         pool.put(capacity, this);
         // Once the pool holds more than 15 entries, the largest capacities are dropped until 10
         // remain; with 16 entries, shrinkCount is 6 and the descending iterator removes the six
         // highest keys.
         if (pool.size() > 15) {
            var shrinkCount = pool.size() - 10;
            var iterator = pool.descendingKeySet().iterator();
            while (shrinkCount-- > 0) {
               iterator.next();
               iterator.remove();
            }
         }
      }
   }

   @Override
   public void close() {
   }

   /**
    * These are the tags that the bind methods write into bindTypes and that j() switches on.
    */
   public static final int STRING = 4;
   public static final int BLOB = 5;
   public static final int NULL = 1;
   public static final int LONG = 2;
   private static final int DOUBLE = 3;

}
