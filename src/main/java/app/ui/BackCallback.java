/*
 * Wraps a back-press action together with the cleanup actions registered against it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A back-press handler; remove() undoes each registration made for it. */
public class BackCallback {
    private final Runnable onBack;
    private final List<Runnable> cancellables = new ArrayList<>();

    public BackCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        onBack.run();
    }

    public void addCancellable(Runnable cancellable) {
        cancellables.add(cancellable);
    }

    /**
     * Runs every cancellable in registration order, then clears the list, so a second call runs
     * none of them again.
     */
    public void remove() {
        for (Runnable cancellable : cancellables) {
            cancellable.run();
        }
        cancellables.clear();
    }
}
