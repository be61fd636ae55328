// Stand-in for the UI toolkit's placement scope: places items, mirroring relative x in right-to-left layouts.
package layout;

import unit.Direction;

public class PlaceScope {
    public final Direction layoutDirection;
    public final int parentWidth;

    public PlaceScope(Direction layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }

    private int relativeX(PlacedItem item, int x) {
        // Mirrors even when parentWidth is 0, where Compose leaves x unmirrored.
        return layoutDirection == Direction.Ltr ? x : parentWidth - item.width - x;
    }

    /**
     * zIndex is ignored; Compose draws siblings in zIndex order.
     */
    public static void place(PlacedItem item, int x, int y, float zIndex) {
        item.x = x;
        item.y = y;
        item.withLayer = false;
    }

    public static void placeRelative(PlaceScope scope, PlacedItem item, int x, int y) {
        place(item, scope.relativeX(item, x), y, 0f);
    }

    public static void placeRelativeWithLayer(PlaceScope scope, PlacedItem item, int x, int y) {
        placeWithLayer(scope, item, scope.relativeX(item, x), y, null, 0);
    }

    /** layerBlock and mask (the defaults in use) are not used by this stand-in. */
    public static void placeWithLayer(PlaceScope scope, PlacedItem item, int x, int y, Object layerBlock, int mask) {
        place(item, x, y, 0f);
        item.withLayer = true;
    }
}
