// Stand-in for the scrollable's logic: whether it scrolls forward or in reverse.
package gestures;

public class ScrollLogic {
    public final boolean forward;

    public ScrollLogic(boolean forward) {
        this.forward = forward;
    }
}
