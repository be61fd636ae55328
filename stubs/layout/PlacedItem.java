// Stand-in for the UI toolkit's measured child (placeable): its size, and where it was placed.
package layout;

public class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean withLayer;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
