package z6;

/** Stand-in for Play's tasks: a task that its owner completes. */
public class v_2<T> extends g_2<T> {
}
