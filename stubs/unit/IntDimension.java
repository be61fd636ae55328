// Stand-in for the UI toolkit's integer size: width in the high 32 bits of a long, height in the low.
package unit;

public final class IntDimension {
    private IntDimension() {
    }

    public static int height(long packed) {
        return (int) packed;
    }
}
