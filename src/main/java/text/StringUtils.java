/*
 * String equality where two nulls are equal and null never equals text.
 */
package text;

import java.util.Objects;

public final class StringUtils {
    /** Null-safe string equality. */
    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }
}
