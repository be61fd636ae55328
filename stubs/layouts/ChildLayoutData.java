// Stand-in for the UI toolkit's row/column parent data: a child's own cross-axis alignment.
package layouts;

import support.AxisAlignment;

public class ChildLayoutData {
    public final AxisAlignment alignment;

    public ChildLayoutData(AxisAlignment alignment) {
        this.alignment = alignment;
    }
}
