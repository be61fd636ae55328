// Stand-in for the Material drawer state.
package androidx.compose.material3;

public class DrawerState {
    public final DrawerAnchorState a;

    public DrawerState(DrawerValue initial) {
        a = new DrawerAnchorState(initial);
    }

    public void close() {
        a.current = DrawerValue.Closed;
    }
}
