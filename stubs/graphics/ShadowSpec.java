// Stand-in for the UI toolkit's text shadow: colour, offset (a packed geometry.Point) and blur radius.
package graphics;

public final class ShadowSpec {
    /**
     * Colour 0 here, so transparent; Compose's Shadow.None is opaque black.
     */
    public static final ShadowSpec none = new ShadowSpec(0, 0, 0);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
