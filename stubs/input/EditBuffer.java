// Stand-in for the UI toolkit's edit buffer: the text being edited and its selection, changed by edit commands.
package input;

import lang.Support;

import text.StyledText;

public class EditBuffer {
    public String text;
    /** Packed range, see text.RangeOps. */
    public long selection;

    public EditBuffer(FieldValue value) {
        text = value.annotatedString.text;
        selection = value.selection;
    }

    /** Replaces [start, end) with s and puts the cursor cursor chars after start, kept within the text. */
    void replace(int start, int end, String s, int cursor) {
        text = text.substring(0, start) + s + text.substring(end);
        int offset = Math.max(0, Math.min(start + cursor, text.length()));
        selection = Support.packRange(offset, offset);
    }

    public FieldValue value() {
        return new FieldValue(new StyledText(text), selection);
    }
}
