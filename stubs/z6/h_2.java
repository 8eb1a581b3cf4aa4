package z6;

/** Stand-in for Play's tasks: the completion source of task a. */
public class h_2<T> {
    public final v_2<T> a = new v_2<>();
}
