// Stand-in for the navigation/animation effects' cleanup: drops an entry and, for a navigator, completes its transition.
package anim;

import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

import nav.BackStackEntry;

import runtime.DisposeResult;

import snapshots.StateList;

public final class DisposeCleanup implements DisposeResult {
    private final List<Object> entries;
    private final Object entry;
    private final TransitionHolder holder;
    private final ComposeNavigator navigator;

    public DisposeCleanup(ComposeNavigator navigator, BackStackEntry entry, StateList entries) {
        this(entries, entry, null, navigator);
    }

    public DisposeCleanup(StateList entries, Object entry, TransitionHolder holder) {
        this(entries, entry, holder, null);
    }

    private DisposeCleanup(List<Object> entries, Object entry, TransitionHolder holder, ComposeNavigator navigator) {
        this.entries = entries;
        this.entry = entry;
        this.holder = holder;
        this.navigator = navigator;
    }

    @Override
    public void dispose() {
        entries.remove(entry);
        if (holder != null) {
            holder.targetSizes.remove(entry);
        }
        if (navigator != null) {
            navigator.onTransitionComplete((BackStackEntry) entry);
        }
    }
}
