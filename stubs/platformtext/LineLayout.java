// Stand-in for the UI toolkit's platform line layout: a real android.text.Layout and its top padding.
package platformtext;

import android.text.Layout;

public final class LineLayout {
    public final Layout layout;
    public final int topPadding;

    public LineLayout(Layout layout, int topPadding) {
        this.layout = layout;
        this.topPadding = topPadding;
    }
}
