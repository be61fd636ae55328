/*
 * Small static guards; checkNotNull throws a NullPointerException with no message.
 */
package internal;

import java.util.Objects;

/** Null and equality checks. */
public final class Checks {
    /**
     * True when both are null.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // E.g. name x gives "Parameter x is null".
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }
}
