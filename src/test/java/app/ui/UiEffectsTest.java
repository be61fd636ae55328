/*
 * Drives MultiActionLambda, one lambda class whose behaviour is chosen by an integer kind, through
 * the branches these tests reach. Kind 0 registers a back callback, 1 and 18 return cleanups, 3
 * checks scroll consumption, 8 scrolls a list to an index, 15 sets drawer semantics, 16 runs a
 * tap, 17 navigates, 19 routes a failure and 20 builds a screen list. Every test goes through run,
 * which captures three objects and a kind and then invokes the lambda once with one argument. Most
 * collaborators are stubs, so the assertions read their fields directly.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.DrawerDismissAction;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.compose.ComposeNavigator;

import anim.TransitionHolder;

import coroutinecontext.ContextElements;

import coroutines.Scope;
import coroutines.Task;

import functions.Func0;
import functions.Func1;

import geometry.Point;

import gestures.GestureState;
import gestures.ScrollLogic;
import gestures.Scroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lazy.ItemProvider;
import lazy.ListState;

import list.ListScope;

import model.ScreenModel;

import nav.BackStackEntry;
import nav.Destination;
import nav.NavigatorBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.DisposeResult;
import runtime.DisposeScope;
import runtime.MutableValue;

import semantics.PropertyKey;
import semantics.PropertyReceiver;
import semantics.SemanticsKeys;

import snapshots.StateList;

@RunWith(RobolectricTestRunner.class)
public class UiEffectsTest {
    /**
     * Used by the kinds that launch work (8, 15 and 16); JUnit makes a new test instance for each
     * test method, so each test gets a fresh Scope.
     */
    private final Scope scope = new Scope();

    /**
     * The result comes back uncast, so each test casts it to whatever its kind yields.
     */
    private static Object run(Object first, Object second, Object third, int kind, Object arg) {
        return new MultiActionLambda(first, second, third, kind).invoke(arg);
    }

    @Test
    public void backCallbackLivesUntilDisposedOrDestroyed() {
        // The one-element array lets the owner lambda return a registry that is created after the
        // owner, because the registry's constructor needs the owner.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // The registry is already past STARTED, so a newly added observer is walked up through
        // ON_START and the dispatcher holds the callback at once.
        registry[0].markState(Lifecycle.State.RESUMED);
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        int[] presses = new int[1];
        BackCallback callback = new BackCallback(() -> presses[0]++);
        DisposeResult effect = (DisposeResult) run(dispatcher, owner, callback, 0, null);
        // The callback is live, so the press reaches it and presses becomes 1.
        assertTrue(dispatcher.onBackPressed());
        effect.dispose();
        // Disposing the effect detached the callback, so this press finds none and returns false.
        assertFalse(dispatcher.onBackPressed());
        run(dispatcher, owner, callback, 0, null);
        // Going down to DESTROYED sends ON_PAUSE, ON_STOP and ON_DESTROY to the observer added by
        // the second registration, and the ON_STOP step takes the callback out again.
        registry[0].markState(Lifecycle.State.DESTROYED);
        // The dispatcher ignores an owner that is already destroyed, so the final press finds
        // nothing and the count stays at 1.
        run(dispatcher, owner, callback, 0, null);
        assertFalse(dispatcher.onBackPressed());
        assertEquals(1, presses[0]);
    }

    @Test
    public void cleanupsRemoveEntries() {
        StateList states = new StateList();
        states.add("a");
        TransitionHolder holder = new TransitionHolder();
        // Key "a" is seeded both in the list and in targetSizes, so the disposal has something to
        // remove from each.
        holder.targetSizes.put("a", 1);
        ((DisposeResult) run(states, "a", holder, 1, new DisposeScope())).dispose();
        // Both are empty only if the kind-1 cleanup removed the key from the list and from the
        // holder.
        assertTrue(states.isEmpty() && holder.targetSizes.isEmpty());
        BackStackEntry entry = new BackStackEntry(null, null);
        ComposeNavigator navigator = new ComposeNavigator();
        navigator.transitionsInProgress.add(entry);
        // Kind 18 adds the entry as soon as it runs, before any dispose.
        DisposeResult cleanup = (DisposeResult) run(states, entry, navigator, 18, null);
        assertEquals(List.of(entry), states);
        cleanup.dispose();
        // Disposing removes the entry and completes its transition, which empties
        // transitionsInProgress.
        assertTrue(states.isEmpty() && navigator.transitionsInProgress.isEmpty());
    }

    @Test
    public void scrollCancelsWhenNotConsumed() {
        List<String> cancelled = new ArrayList<>();
        // The task receives the cancellation exception, and its message is kept so the exact
        // wording can be compared.
        Task task = e -> cancelled.add(e.getMessage());
        // This scroller consumes all 10 of 10, so nothing is cancelled.
        run(new ScrollLogic(true), (Scroller) d -> d, task, 3, 10f);
        // Only 6 of 10 is consumed, so this run adds the first expected message.
        run(new ScrollLogic(false), (Scroller) d -> d * 0.6f, task, 3, 10f);
        // With -10 the message reads -6.0 < -10.0, so the shortfall is judged by size and not by
        // sign: -6 is greater than -10 and still counts as not consumed.
        run(new ScrollLogic(true), (Scroller) d -> d * 0.6f, task, 3, -10f);
        assertEquals(List.of("Scroll animation cancelled because scroll was not consumed (6.0 < 10.0)",
                "Scroll animation cancelled because scroll was not consumed (-6.0 < -10.0)"), cancelled);
    }

    @Test
    public void scrollToIndexChecksBounds() {
        ListState state = new ListState();
        // The provider reports 5 items, so the valid indexes are 0 to 4.
        Func0 provider = () -> (ItemProvider) () -> 5;
        // Index 4 is the last valid one; it scrolls, yields true and sets firstVisibleItemIndex to
        // 4.
        assertEquals(true, run(provider, scope, state, 8, 4));
        assertEquals(4, state.firstVisibleItemIndex);
        // Index 5 equals the item count and is rejected, and the message names the half-open range
        // [0, 5).
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", assertThrows(IllegalArgumentException.class,
                () -> run(provider, scope, state, 8, 5)).getMessage());
    }

    @Test
    public void drawerDismissOnlyWhileOpen() {
        Map<PropertyKey, Object> values = new HashMap<>();
        // values::put turns the map into the semantics receiver, so each property that kind 15
        // sets lands under its key.
        PropertyReceiver receiver = values::put;
        DrawerState drawer = new DrawerState(DrawerValue.Open);
        // The drawer is open, so the run sets both the pane title and a dismiss action.
        run("Menu", drawer, scope, 15, receiver);
        assertEquals("Menu", values.get(SemanticsKeys.paneTitle));
        ((DrawerDismissAction) values.remove(SemanticsKeys.dismiss)).invoke();
        // The test expects the launched close to have taken effect by the time the dismiss action
        // returns.
        assertSame(DrawerValue.Closed, drawer.anchorState.currentValue());
        run("Menu", drawer, scope, 15, receiver);
        // The earlier action was removed from the map, so its absence here shows that a closed
        // drawer gets no dismiss action.
        assertFalse(values.containsKey(SemanticsKeys.dismiss));
    }

    @Test
    public void tapReadsStateWhenRun() {
        GestureState gesture = new GestureState();
        MutableValue delta = new MutableValue(5f);
        // The delta is read each time the tap runs: 5 now, then 3, for a position of 8.
        run(scope, gesture, delta, 16, new Point(0L));
        // Changing the value between runs tells a read at run time apart from a value captured
        // once, which would give 10.
        delta.setValue(3f);
        run(scope, gesture, delta, 16, new Point(0L));
        assertEquals(8f, gesture.position, 0f);
    }

    @Test
    public void navigateKeepsReplacesOrDropsEntry() {
        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        Destination home = new Destination(null);
        Destination other = new Destination(bundle);
        BackStackEntry entry = new BackStackEntry(home, new Bundle());
        entry.arguments().putInt("b", 2);
        // One outcome per run, in order: the entry's own destination, a different one, then null.
        Destination[] target = {home, other, null};
        int[] call = new int[1];
        NavigatorBase navigator = new NavigatorBase() {
            @Override
            public Destination navigate(Destination destination) {
                // call[0] advances on every navigate, so the three runs below see the three
                // targets in turn.
                return target[call[0]++];
            }
        };
        // When the entry's own destination comes back, the run returns the very same entry.
        assertSame(entry, run(navigator, null, null, 17, entry));
        // A different destination gives a new entry whose arguments merge the destination's a=1
        // with the entry's b=2, so 1 + 2 = 3.
        BackStackEntry created = (BackStackEntry) run(navigator, null, null, 17, entry);
        assertSame(other, created.destination);
        assertEquals(3, created.arguments().getInt("a") + created.arguments().getInt("b"));
        // A null destination makes the run return null.
        assertNull(run(navigator, null, null, 17, entry));
    }

    @Test
    public void undeliveredFailureGoesToHandler() {
        List<Object> seen = new ArrayList<>();
        // The context's exception handler is seen::add, so failures land in the same list as
        // delivered values.
        ContextElements context = () -> seen::add;
        run((Func1) seen::add, "x", context, 19, null);
        RuntimeException failure = new RuntimeException();
        // This callback throws, and the handler is expected to receive a Throwable whose cause is
        // that failure.
        run((Func1) e -> {
            throw failure;
        }, "y", context, 19, null);
        // Order in seen: the delivered "x" first, then the wrapped failure.
        assertEquals("x", seen.get(0));
        assertSame(failure, ((Throwable) seen.get(1)).getCause());
    }

    @Test
    public void screenListAddsFirstItemThenSections() {
        ListScope list = new ListScope();
        // Kind 20 fills the list scope from a fresh ScreenModel with a header and then four
        // sections.
        run(new ScreenModel(), null, null, 20, list);
        // The entries after the header print as key=value pairs, so the string fixes each
        // section's key as well as its order.
        assertEquals("[header, 1901946711=section 0, -1441188746=section 1, -489356907=section 2, 462474932=section 3]",
                list.items.toString());
    }
}
