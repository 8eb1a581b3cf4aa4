package i5;

import j6.ai;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK: the client's singletons, d; c is its flag store. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** Answers each flag's value: the one set, else the flag's default. */
    public static final class Flags {
        public final Map<ai, Object> values = new HashMap<>();

        public Object a(ai flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
