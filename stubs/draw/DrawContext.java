// Stand-in for the UI toolkit's draw context: the canvas a draw scope draws on.
package draw;

import graphics.DrawCanvas;

public interface DrawContext {
    DrawCanvas canvas();
}
