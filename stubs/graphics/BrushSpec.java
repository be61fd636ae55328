// Stand-in for the UI toolkit's brush: sets a paint's colour or shader at an alpha.
package graphics;

import android.graphics.Paint;

public abstract class BrushSpec {
    public abstract void applyTo(Paint paint, float alpha);
}
