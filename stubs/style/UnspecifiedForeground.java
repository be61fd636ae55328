// Stand-in for the UI toolkit's unspecified text foreground.
package style;

import graphics.ColorValue;

public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground instance = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }

    @Override
    public long color() {
        return ColorValue.unspecified;
    }
}
