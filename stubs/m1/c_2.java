package m1;

/** Stand-in for AndroidX SQLite: an open helper; m() opens its database for writing. */
public interface c_2 {
    void setWriteAheadLoggingEnabled(boolean enabled);

    b_2 m();

    String getDatabaseName();

    void close();
}
