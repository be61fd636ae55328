/*
 * Compares packed color longs and prints them as hex.
 */
package graphics;

/** Packed colors: an sRGB color holds its ARGB bits in the upper 32 bits. */
public final class ColorValues {
    /**
     * All 64 bits count, including the lower half.
     */
    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    /** E.g. opaque red gives "#FFFF0000". */
    public static String colorToString(long color) {
        // %08X pads the result to eight hex digits.
        return String.format("#%08X", color >>> 32);
    }
}
