// Stand-in for the UI toolkit's text layout input: the overflow mode (3: visible) and the text style.
package text;

public final class LayoutInput {
    public final int overflow;
    public final TextStyleSpec style;

    public LayoutInput(int overflow, TextStyleSpec style) {
        this.overflow = overflow;
        this.style = style;
    }
}
