package l9;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin stdlib under an obfuscated name. */
public final class f_2 {
    /** Null-safe equality. */
    public static boolean o(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
