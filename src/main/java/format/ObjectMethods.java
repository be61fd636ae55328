/*
 * Helpers for assembling generated toString and hashCode results.
 */
package format;

/** Pieces of generated equals/hashCode/toString bodies. */
public final class ObjectMethods {
    /**
     * Returns the builder's whole content, not only the part just appended.
     */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Adds the value's hash to hash, then multiplies by factor. */
    public static int combineHash(long value, int hash, int factor) {
        // E.g. value 2, hash 1 and factor 31 give 93; overflow wraps silently.
        return (hash + Long.hashCode(value)) * factor;
    }
}
