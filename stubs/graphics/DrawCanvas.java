// Stand-in for the UI toolkit's canvas: draws onto a real android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;

import geometry.Box;

public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Clips to box; op 1 intersects, op 0 cuts box out. */
    public void clipRect(Box box, int op) {
        if (op == 1) {
            canvas.clipRect(box.left, box.top, box.right, box.bottom);
        } else {
            canvas.clipOutRect(box.left, box.top, box.right, box.bottom);
        }
    }

    public void drawPath(PathHolder path, PaintHolder paint) {
        canvas.drawPath(path.path, paint.paint);
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
