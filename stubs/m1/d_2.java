package m1;

/** Stand-in for AndroidX SQLite: a query, k() its SQL and j() binding its arguments onto a program. */
public interface d_2 {
    String k();

    void j(n1.d_2 program);
}
