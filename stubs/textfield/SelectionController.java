// Stand-in for the UI toolkit's text field selection manager: copy, paste and cut of the handler's buffer selection through a clipboard.
package textfield;

import input.CommitText;

import lang.ObjectHolder;

import support.AxisAlignment;

import text.RangeOps;

public class SelectionController {
    private final KeyInputHandler handler;
    /** The clipboard stand-in: holds the copied text. */
    private final ObjectHolder clipboard;

    public SelectionController(KeyInputHandler handler, ObjectHolder clipboard) {
        this.handler = handler;
        this.clipboard = clipboard;
    }

    /** Puts the selected text on the clipboard (the key command passes false: the selection stays). */
    public void copy(boolean cancelSelection) {
        // cancelSelection is ignored in this stub, unlike the toolkit's selection manager, which
        // collapses the selection after copying when it is true.
        long selection = handler.buffer.selection;
        if (!RangeOps.isCollapsed(selection)) {
            clipboard.value = handler.buffer.text.substring(RangeOps.min(selection), RangeOps.max(selection));
        }
    }

    public void paste() {
        if (clipboard.value != null) {
            handler.apply(AxisAlignment.listOfOne(new CommitText(1, (String) clipboard.value)));
        }
    }

    public void cut() {
        if (!RangeOps.isCollapsed(handler.buffer.selection)) {
            copy(false);
            handler.apply(AxisAlignment.listOfOne(new CommitText(1, "")));
        }
    }
}
