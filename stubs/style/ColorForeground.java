// Stand-in for the UI toolkit's text foreground of one colour.
package style;

public final class ColorForeground implements ForegroundStyle {
    private final long color;

    public ColorForeground(long color) {
        this.color = color;
    }

    @Override
    public float alpha() {
        return (color >>> 56) / 255f;
    }

    @Override
    public long color() {
        return color;
    }
}
