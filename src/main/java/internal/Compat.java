/*
 * Holds platform helpers: a comparison that sorts null first, cached reflective lookup state for
 * the menu key, and a patch below API 28 that swallows key ups whose key down an unhandled-key
 * listener took.
 */
package internal;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import net.azokle.calculator.R;

import view.UnhandledKeyEventManager;

/**
 * Platform compatibility helpers for comparisons and key dispatch.
 */
public final class Compat {
    /** The action bar's onMenuKeyEvent, looked up once by BaseActivity; null when it has none. */
    public static Method menuKeyMethod;
    /**
     * Needed beside menuKeyMethod because a null there means both not yet looked up and looked up
     * but absent.
     */
    public static boolean menuKeyMethodResolved;

    private Compat() {
    }

    /** Null sorts before any value. */
    public static int compareValues(Comparable a, Comparable b) {
        // Also covers both being null, which returns 0.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * Below API 28, consumes the key up of a key whose key down a view with an unhandled-key
     * listener took; from API 28 the platform does this, so nothing is consumed here.
     */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) root.getTag(R.id.tag_unhandled_key_event_manager);
        SparseArray captured = manager == null ? null : manager.capturedKeys;
        int index = captured == null ? -1 : captured.indexOfKey(event.getKeyCode());
        if (index < 0) {
            return false;
        }
        // Values are weak references, so the view may already be collected and read as null.
        View view = (View) ((WeakReference) captured.valueAt(index)).get();
        // The entry is removed either way, so only the first key up after the capture can be
        // consumed.
        captured.removeAt(index);
        return view != null && view.isAttachedToWindow();
    }
}
