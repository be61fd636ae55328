// Stand-in for the UI toolkit's draw scope: gives its draw context.
package draw;

public interface DrawingScope {
    DrawContext drawContext();
}
