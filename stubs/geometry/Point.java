// Stand-in for the UI toolkit's offset: two floats packed in a long, x in the high 32 bits and y in the low.
package geometry;

public final class Point {
    public static final long zero = 0L;

    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
