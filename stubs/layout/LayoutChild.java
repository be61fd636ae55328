// Stand-in for the UI toolkit's measurable child: its parent data.
package layout;

public interface LayoutChild {
    Object parentData();
}
