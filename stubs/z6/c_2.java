package z6;

/** Stand-in for Play's tasks: hears a task complete. */
public interface c_2 {
    void g(g_2 task);
}
