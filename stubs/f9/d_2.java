package f9;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin stdlib under an obfuscated name. */
public final class d_2 {
    /** Throws when a parameter is null. */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
