// Stand-in for the UI toolkit's semantics helpers: the delegated property references and the dismiss action.
package semantics;

import androidx.compose.material3.DrawerDismissAction;

import reflect.PropertyRef;

public final class Semantics {
    /** References of the delegated semantics properties; setValue does not read them. */
    public static final PropertyRef[] properties = new PropertyRef[3];

    private Semantics() {
    }

    /**
     * Drops label; Compose stores label and action together as an AccessibilityAction.
     */
    public static void addAction(PropertyReceiver receiver, Object label, DrawerDismissAction action) {
        receiver.set(SemanticsKeys.dismiss, action);
    }
}
