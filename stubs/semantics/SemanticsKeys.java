// Stand-in for the UI toolkit's semantics property and action keys.
package semantics;

public final class SemanticsKeys {
    public static final PropertyKey paneTitle = new PropertyKey();
    public static final PropertyKey dismiss = new PropertyKey();

    private SemanticsKeys() {
    }
}
