// Stand-in for UI toolkit helpers: adding an item to a list scope, and evaluating an unused value.
package composeutil;

import list.ListScope;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static void addItem(ListScope scope, Object item) {
        scope.items.add(item);
    }

    public static void consume(Object value) {
    }
}
