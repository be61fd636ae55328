// Stand-in for the UI toolkit's text style: here, its span style alone.
package text;

public final class TextStyleSpec {
    public final TextSpanStyle spanStyle;

    public TextStyleSpec(TextSpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }
}
