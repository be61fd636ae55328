// Stand-in for the UI toolkit's text field undo manager: undo and redo stacks of field values.
package textfield;

import input.FieldValue;

public class UndoHistory {
    public HistoryEntry undoStack;
    public HistoryEntry redoStack;
    /** The text length held on the undo stack. */
    public int storedLength;

    /** Pushes value and clears the redo stack; when only the selection differs from the top, replaces the top. */
    public void makeSnapshot(FieldValue value) {
        String text = value.annotatedString.text;
        if (undoStack != null && ((FieldValue) undoStack.value).annotatedString.text.equals(text)) {
            undoStack = new HistoryEntry(undoStack.next, value);
            return;
        }
        // Unlike the toolkit's undo manager, which drops the oldest entries once the stored length
        // passes its limit, this stack grows without bound.
        undoStack = new HistoryEntry(undoStack, value);
        redoStack = null;
        storedLength += text.length();
    }
}
