// Stand-in for the UI toolkit's text field key input handler: applies key edits to its edit buffer and holds what key commands use.
package textfield;

import functions.Func1;

import input.EditBuffer;

import java.util.List;

public class KeyInputHandler {
    public final EditBuffer buffer;
    public Func1 onValueChange;
    public FieldState state;
    public SelectionController selectionManager;
    public UndoHistory undoHistory;
    public boolean singleLine;
    public int imeAction;

    public KeyInputHandler(EditBuffer buffer, Func1 onValueChange) {
        this.buffer = buffer;
        this.onValueChange = onValueChange;
    }

    /** Applies edits to the buffer and reports the new value; the undo history gets the values before and after. */
    public void apply(List edits) {
        if (undoHistory != null) {
            undoHistory.makeSnapshot(buffer.value());
        }
        TextFieldDelegate.onEditCommand(edits, buffer, onValueChange, null);
        if (undoHistory != null) {
            undoHistory.makeSnapshot(buffer.value());
        }
    }
}
