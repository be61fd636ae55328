/*
 * Checks MainActivity under Robolectric. The activity's lifecycle registry follows the controller
 * through every event, onSaveInstanceState drops the state to CREATED only when called on the main
 * thread, and key events reach a focused view in the content. UnhandledKeyEventManager finds a
 * listener view only by walking branches marked as containing listeners. Each test builds its own
 * activity with setup(), which runs create, start and resume, so every test starts from RESUMED.
 */
package net.azokle.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import internal.Compat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import view.UnhandledKeyEventManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void lifecycleEventsReachTheRegistry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // Five items: the header plus four sections.
        assertEquals(5, activity.screen.items.size());
        List<Lifecycle.Event> events = new ArrayList<>();
        // The observer is added while RESUMED, so it first catches up through ON_CREATE, ON_START
        // and ON_RESUME, and that is why the expected list starts with those.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        controller.pause();
        // pause moves the state one step down, to STARTED.
        assertEquals(Lifecycle.State.STARTED, activity.getLifecycle().getCurrentState());
        controller.stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, activity.getLifecycle().getCurrentState());
        // The three catch-up events come first, then one event for each step of the controller.
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), events);
    }

    @Test
    public void saveInstanceStateMarksCreatedOnTheMainThreadOnly() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Throwable[] offMain = new Throwable[1];
        // Called off the main thread, onSaveInstanceState must throw an IllegalStateException
        // whose message names markState.
        Thread thread = new Thread(() -> {
            try {
                activity.onSaveInstanceState(new Bundle());
            } catch (IllegalStateException e) {
                offMain[0] = e;
            }
        });
        thread.start();
        thread.join();
        // The failed call left the state at RESUMED, so the check happens before any state change.
        assertTrue(offMain[0].getMessage().contains("markState"));
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        activity.onSaveInstanceState(new Bundle());
        // On the main thread the same call moves the state down to CREATED.
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void keyEventsReachTheFocusedView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View field = new View(activity);
        // Without this, requestFocus returns false.
        field.setFocusable(true);
        List<Integer> keys = new ArrayList<>();
        field.setOnKeyListener((view, keyCode, event) -> keys.add(keyCode));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(field);
        assertTrue(field.requestFocus());
        // Runs anything still queued on the main looper before the key is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // The listener returns what List.add returns, which is true, so the dispatch reports
        // KEYCODE_A as handled.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // No one handles the shortcut, and it never reaches the key listener, so only KEYCODE_A is
        // recorded.
        assertFalse(activity.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)));
        assertEquals(List.of(KeyEvent.KEYCODE_A), keys);
    }

    @Test
    public void listenerViewIsFoundOnlyAlongMarkedBranches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tree: root holds branch, branch holds listener, and root also holds a plain sibling
        // view.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout branch = new FrameLayout(activity);
        View listener = new View(activity);
        branch.addView(listener);
        root.addView(branch);
        root.addView(new View(activity));
        UnhandledKeyEventManager manager = new UnhandledKeyEventManager();
        // Nothing is registered, so the search finds nothing.
        assertNull(manager.findListenerView(root));
        // This is a static list shared by every manager, and it is cleared before the test ends.
        UnhandledKeyEventManager.viewsWithListeners.add(new WeakReference<>(listener));
        manager.viewsContainingListeners = new WeakHashMap<>();
        manager.viewsContainingListeners.put(root, Boolean.TRUE);
        // With only root marked the search still returns null; once branch and listener are marked
        // too, it reaches listener.
        assertNull(manager.findListenerView(root));
        manager.viewsContainingListeners.put(branch, Boolean.TRUE);
        manager.viewsContainingListeners.put(listener, Boolean.TRUE);
        assertSame(listener, manager.findListenerView(root));
        UnhandledKeyEventManager.viewsWithListeners.clear();
        // From API 28 the platform handles captured keys, so Compat consumes nothing.
        assertFalse(Compat.dispatchBeforeHierarchy(root, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
    }
}
