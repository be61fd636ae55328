// Stand-in for the UI toolkit's row/column measure helper: the children, their placeables and the default alignment.
package layouts;

import java.util.List;
import layout.PlacedItem;
import support.AxisAlignment;

public final class RowColumnHelper {
    /** 1 for a row (cross axis vertical), otherwise a column. */
    public final int orientation;
    public final List measurables;
    public final PlacedItem[] placeables;
    public final AxisAlignment alignment;

    public RowColumnHelper(int orientation, List measurables, PlacedItem[] placeables, AxisAlignment alignment) {
        this.orientation = orientation;
        this.measurables = measurables;
        this.placeables = placeables;
        this.alignment = alignment;
    }

    public int crossSizeOf(PlacedItem item) {
        return orientation == 1 ? item.height : item.width;
    }
}
