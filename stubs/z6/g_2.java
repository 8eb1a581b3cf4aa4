package z6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play's tasks: a task, which holds a result, tells success and calls its completion listeners. */
public class g_2<T> {
    private final List<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    /** Whether it completed successfully. */
    public boolean k() {
        return complete;
    }

    /** The result. */
    public T h() {
        return result;
    }

    /** Calls the listener once the task completes, at once if it has. */
    public g_2<T> l(c_2 listener) {
        // Calls at once, not posted to the main thread as Play does.
        if (complete) {
            listener.g(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task with its result. */
    public void n(T value) {
        result = value;
        complete = true;
        for (c_2 listener : listeners) {
            listener.g(this);
        }
    }
}
