// Stand-in for the core library's per-window manager of unhandled-key listener views (used below API 28).
package view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /** Weak references to every view that has an unhandled-key listener, shared by all windows. */
    public static final ArrayList viewsWithListeners = new ArrayList();

    /** The listener views and all their ancestors, rebuilt on each key down. */
    public WeakHashMap viewsContainingListeners;

    /** By key code, a weak reference to the view that took the key down. */
    public SparseArray capturedKeys;

    /** The deepest listener view under root, searched only along the branches in viewsContainingListeners. */
    public View findListenerView(View root) {
        // Unlike the core library's search, which returns a view only once its listeners handle
        // the key event, this stub returns the listener view without calling any listener.
        if (viewsContainingListeners == null || !viewsContainingListeners.containsKey(root)) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findListenerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        synchronized (viewsWithListeners) {
            for (Object reference : viewsWithListeners) {
                if (((WeakReference) reference).get() == root) {
                    return root;
                }
            }
        }
        return null;
    }
}
