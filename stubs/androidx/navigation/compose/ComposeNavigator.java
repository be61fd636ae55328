// Stand-in for the compose navigator: tracks the back-stack entries whose transitions are in progress.
package androidx.navigation.compose;

import java.util.HashSet;
import java.util.Set;

import nav.BackStackEntry;

public class ComposeNavigator {
    /**
     * A plain mutable set, unlike the library's state flow.
     */
    public final Set<BackStackEntry> transitionsInProgress = new HashSet<>();

    public void onTransitionComplete(BackStackEntry entry) {
        transitionsInProgress.remove(entry);
    }
}
