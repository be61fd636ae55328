// Stand-in for the Material drawer's anchored state: b() is the current value.
package androidx.compose.material3;

public class DrawerAnchorState {
    DrawerValue current;

    DrawerAnchorState(DrawerValue current) {
        this.current = current;
    }

    public Object b() {
        return current;
    }
}
