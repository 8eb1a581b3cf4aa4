package m1;

/** Stand-in for AndroidX SQLite: a database. */
public interface b_2 {
}
