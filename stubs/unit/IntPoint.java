// Stand-in for the UI toolkit's integer offset: x in the high 32 bits of packed, y in the low.
package unit;

public final class IntPoint {
    public final long packed;

    public IntPoint(long packed) {
        this.packed = packed;
    }

    public static int y(long packed) {
        return (int) packed;
    }
}
