// Stand-in for the UI toolkit's colour: an ARGB int in the high 32 bits of a long (as graphics.ColorValues reads it).
package graphics;

public final class ColorValue {
    /** No colour; outside the ARGB range, so unlike any colour. */
    public static final long unspecified = 1L;

    private ColorValue() {
    }

    /**
     * Reads the high bits as they are; Compose's toArgb first converts the colour to sRGB.
     */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
