// Stand-in for the UI toolkit's draw style: the platform paint style it draws with.
package draw;

import android.graphics.Paint;

public abstract class PaintStyle {
    public final Paint.Style style;

    protected PaintStyle(Paint.Style style) {
        this.style = style;
    }
}
