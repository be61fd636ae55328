// Stand-in for the UI toolkit's text decoration: underline and line-through.
package style;

public final class Decoration {
    public static final Decoration none = new Decoration(false, false);

    public final boolean underline;
    public final boolean lineThrough;

    public Decoration(boolean underline, boolean lineThrough) {
        this.underline = underline;
        this.lineThrough = lineThrough;
    }
}
