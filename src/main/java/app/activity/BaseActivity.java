/*
 * Base activity that owns a LifecycleRegistry and routes key events through a pre-hierarchy hook
 * before normal dispatch. onCreate runs the lifecycle injector, and onSaveInstanceState moves the
 * registry to CREATED before the platform saves state. Both key dispatch methods first offer the
 * event to Compat.dispatchBeforeHierarchy on the decor view and stop there if it consumes the
 * event. Before Android P, dispatchKeyEvent does the dispatch order itself: the action bar menu
 * key, then the view hierarchy, then views registered with UnhandledKeyEventManager, and last the
 * activity's own key callbacks.
 */
package app.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import internal.Compat;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import net.azokle.calculator.R;

import view.LifecycleInjector;
import view.UnhandledKeyEventManager;

public abstract class BaseActivity extends Activity implements LifecycleOwner {

    /**
     * The registry is built with this activity as its owner during field initialization, so it
     * exists before onCreate runs.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate on every creation, including re-creation from saved state;
        // what gets injected is decided inside LifecycleInjector.
        LifecycleInjector.injectIfNeeded(this);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // Starts as true so every path that ends without calling a dispatcher reports the event as
        // handled: a menu key the action bar consumed, a key the hierarchy consumed, or a key a
        // listener view took.
        boolean result = true;
        // The pre-hierarchy hook gets the first look at every key event on all API levels; when it
        // returns true, no other handler sees the event, and neither does onUserInteraction.
        if (decor != null && Compat.dispatchBeforeHierarchy(decor,event)) {
            return true;
        }
        // From Android P the platform supports unhandled-key listeners itself, so the superclass
        // dispatch is used unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = super.dispatchKeyEvent(event);
        } else {
            // Older platforms: mirror Activity.dispatchKeyEvent and give views with
            // unhandled-key listeners a chance before the default dispatch.
            onUserInteraction();
            Window win = getWindow();
            boolean hasActionBar = win.hasFeature(Window.FEATURE_ACTION_BAR);
            boolean listenerFound = false;
            // The labelled block lets a consumed menu key jump past hierarchy dispatch and the
            // listener lookup while result stays true.
            dispatch: {
                if (hasActionBar) {
                    ActionBar actionBar = getActionBar();
                    if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The reflective lookup of onMenuKeyEvent runs once per process. The
                        // Method, or null if the action bar class lacks it, is cached in static
                        // Compat fields that every activity shares.
                        if (!Compat.menuKeyMethodResolved) {
                            try {
                                Compat.menuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException ignored) {
                            }
                            Compat.menuKeyMethodResolved = true;
                        }
                        Method menuKeyMethod = Compat.menuKeyMethod;
                        boolean isActionMenuItemSelected;
                        if (menuKeyMethod != null) {
                            try {
                                // A null return or a reflective failure counts as not handled, so
                                // the key goes on to the view hierarchy.
                                Object handled = menuKeyMethod.invoke(actionBar, event);
                                if (handled != null) {
                                    isActionMenuItemSelected = (Boolean) handled;
                                } else {
                                    isActionMenuItemSelected = false;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                isActionMenuItemSelected = false;
                            }
                        } else {
                            isActionMenuItemSelected = false;
                        }
                        if (isActionMenuItemSelected) {
                            break dispatch;
                        }
                    }
                }
                // Window.superDispatchKeyEvent sends the event down the view hierarchy.
                // Unhandled-key listeners and the activity callbacks are tried only when no view
                // consumes it.
                if (!win.superDispatchKeyEvent(event)) {
                    View decorView = win.getDecorView();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        ArrayList listenerViews = UnhandledKeyEventManager.viewsWithListeners;
                        // Each window keeps one manager as a tag on its decor view, created on the
                        // first key the hierarchy leaves unhandled.
                        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) decorView.getTag(R.id.tag_unhandled_key_event_manager);
                        if (manager == null) {
                            manager = new UnhandledKeyEventManager();
                            decorView.setTag(R.id.tag_unhandled_key_event_manager, manager);
                        }
                        // The set of listener views and their ancestors is rebuilt only on
                        // ACTION_DOWN. Other actions reuse the set built at the last key down.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            WeakHashMap containing = manager.viewsContainingListeners;
                            if (containing != null) {
                                containing.clear();
                            }
                            ArrayList views = UnhandledKeyEventManager.viewsWithListeners;
                            if (!views.isEmpty()) {
                                // The static list is shared by all windows, so it is read under
                                // its own lock. It is walked from the end so that removing a
                                // cleared weak reference does not shift entries not yet visited.
                                synchronized (views) {
                                    if (manager.viewsContainingListeners == null) {
                                        manager.viewsContainingListeners = new WeakHashMap<>();
                                    }
                                    int size = views.size();
                                    while (--size >= 0) {
                                        ArrayList currentViews = UnhandledKeyEventManager.viewsWithListeners;
                                        View view = (View) ((WeakReference) currentViews.get(size)).get();
                                        if (view == null) {
                                            currentViews.remove(size);
                                            continue;
                                        }
                                        // Each live listener view and every View ancestor up to
                                        // the root is marked, which gives the path from the decor
                                        // view down to each listener.
                                        manager.viewsContainingListeners.put(view, Boolean.TRUE);
                                        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                            manager.viewsContainingListeners.put((View) parent, Boolean.TRUE);
                                        }
                                    }
                                }
                            }
                        }
                        View listenerView = manager.findListenerView(decorView);
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            int keyCode = event.getKeyCode();
                            // Modifier keys such as Shift are never recorded. For other keys, the
                            // view that took the key down is stored under its key code as a weak
                            // reference.
                            if (listenerView != null && !KeyEvent.isModifierKey(keyCode)) {
                                if (manager.capturedKeys == null) {
                                    manager.capturedKeys = new SparseArray<>();
                                }
                                manager.capturedKeys.put(keyCode, new WeakReference<>(listenerView));
                            }
                        }
                        if (listenerView != null) {
                            listenerFound = true;
                        }
                    }
                    // Only when no listener view took the event does it reach the activity's own
                    // KeyEvent.Callback methods. The decor view's dispatcher state is passed so
                    // long-press and tracking state carry across events.
                    if (!listenerFound) {
                        result = event.dispatch(this, decorView != null
                                ? decorView.getKeyDispatcherState() : null, this);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // Shortcut events get the same pre-hierarchy hook but have no pre-P path of their own;
        // anything the hook does not consume goes to the platform.
        if (decor != null && Compat.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Checks the main-thread rule under the name markState, then moves the registry to CREATED
        // before the superclass saves state.
        lifecycleRegistry.enforceMainThreadIfNeeded("markState");
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }
}
