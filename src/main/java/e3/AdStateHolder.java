/*
 * A static slot holding one shared object, null until something sets it.
 */
package e3;

public final class AdStateHolder {
    public static Object state;
}
