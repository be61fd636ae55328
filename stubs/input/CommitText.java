// Stand-in for the UI toolkit's commit-text command: replaces the selection with text, as an IME commits it.
package input;

import text.RangeOps;

public final class CommitText implements EditCommand {
    private final int newCursorPosition;
    private final String text;

    /** newCursorPosition: above 0, relative to the end of the text less one (1 puts it after the text); else relative to its start. */
    public CommitText(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        long selection = buffer.selection;
        int cursor = newCursorPosition > 0 ? text.length() + newCursorPosition - 1 : newCursorPosition;
        // Always replaces the selection; Compose replaces the composition instead when there is
        // one.
        buffer.replace(RangeOps.min(selection), RangeOps.max(selection), text, cursor);
    }
}
