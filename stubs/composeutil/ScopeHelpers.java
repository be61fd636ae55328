// Stand-in for UI toolkit helpers: adding an item to a list scope.
package composeutil;

import list.ListScope;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static void addItem(ListScope scope, Object item) {
        scope.items.add(item);
    }
}
