package l9;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin stdlib under an obfuscated name. */
public final class h_2 {
    /** Whether text contains other. */
    public static boolean q(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
