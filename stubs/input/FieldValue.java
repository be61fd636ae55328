// Stand-in for the UI toolkit's text field value: the text with its selection (a packed range, see text.RangeOps).
package input;

import text.StyledText;

public final class FieldValue {
    public final StyledText annotatedString;
    public final long selection;

    /**
     * The selection is kept as given; Compose's TextFieldValue constrains it to the text's length.
     */
    public FieldValue(StyledText annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    /** Copies value; bit 1 of mask keeps value's text and bit 2 its selection instead of the given ones. */
    public static FieldValue copy(FieldValue value, StyledText text, long selection, int mask) {
        return new FieldValue((mask & 1) != 0 ? value.annotatedString : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public String toString() {
        return "FieldValue(text=" + annotatedString + ", selection=" + (selection >> 32) + ".." + (int) selection + ")";
    }
}
