/*
 * Adapts a BackCallback to DisposeResult, so disposing the effect unregisters the callback.
 */
package app.ui;

import runtime.DisposeResult;

/** Disposal of a back-callback effect: removes the callback. kind 0 is the only kind. */
public final class DisposeAction implements DisposeResult {
    private final BackCallback callback;

    /**
     * kind is accepted but not stored.
     */
    public DisposeAction(int kind, BackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        callback.remove();
    }
}
