// Stand-in for the UI toolkit's paint: a platform paint of one colour (see ColorValue).
package graphics;

import android.graphics.Paint;

public class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintHolder(long color) {
        paint.setColor(ColorValue.argb(color));
    }
}
