package graphics;

/** Packed colors: an sRGB color holds its ARGB bits in the upper 32 bits. */
public final class ColorValues {
    /** Read by GraphFunction.hashCode, which does not use it. */
    public static final int marker = 0;

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    /** E.g. opaque red gives "#FFFF0000". */
    public static String colorToString(long color) {
        return String.format("#%08X", color >>> 32);
    }
}
