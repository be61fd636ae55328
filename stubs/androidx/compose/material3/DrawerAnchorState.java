// Stand-in for the Material drawer's anchored state: the current value.
package androidx.compose.material3;

public class DrawerAnchorState {
    DrawerValue current;

    DrawerAnchorState(DrawerValue current) {
        this.current = current;
    }

    public DrawerValue currentValue() {
        return current;
    }
}
