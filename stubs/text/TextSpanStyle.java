// Stand-in for the UI toolkit's span style: how text is painted (null fields mean the defaults).
package text;

import draw.PaintStyle;

import graphics.BrushSpec;
import graphics.ShadowSpec;

import style.Decoration;
import style.ForegroundStyle;

public final class TextSpanStyle {
    public final ForegroundStyle foreground;
    private final BrushSpec brush;
    public final ShadowSpec shadow;
    public final Decoration decoration;
    public final PaintStyle drawStyle;

    public TextSpanStyle(ForegroundStyle foreground, BrushSpec brush, ShadowSpec shadow, Decoration decoration, PaintStyle drawStyle) {
        this.foreground = foreground;
        this.brush = brush;
        this.shadow = shadow;
        this.decoration = decoration;
        this.drawStyle = drawStyle;
    }

    public BrushSpec brush() {
        return brush;
    }
}
