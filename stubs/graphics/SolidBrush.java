// Stand-in for the UI toolkit's solid colour brush.
package graphics;

import android.graphics.Paint;

public final class SolidBrush extends BrushSpec {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** Paints in the colour, its alpha scaled by alpha. */
    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(ColorValue.argb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
    }
}
