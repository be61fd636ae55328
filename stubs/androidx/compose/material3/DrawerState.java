// Stand-in for the Material drawer state.
package androidx.compose.material3;

public class DrawerState {
    public final DrawerAnchorState anchorState;

    public DrawerState(DrawerValue initial) {
        anchorState = new DrawerAnchorState(initial);
    }

    public void close() {
        // Closes at once, unlike Material's suspending, animated close.
        anchorState.current = DrawerValue.Closed;
    }
}
