// Stand-in for the UI toolkit's fill draw style.
package draw;

import android.graphics.Paint;

public final class SolidStyle extends PaintStyle {
    public static final SolidStyle instance = new SolidStyle();

    private SolidStyle() {
        super(Paint.Style.FILL);
    }
}
