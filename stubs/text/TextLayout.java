// Stand-in for the UI toolkit's text layout result: the input, the laid-out paragraphs and the packed size it was given.
package text;

import unit.IntDimension;

public final class TextLayout {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;
    /** Width in the high 32 bits, height in the low (see unit.IntDimension). */
    public final long size;

    public TextLayout(LayoutInput input, ParagraphSet paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** Whether the laid-out text is taller or wider than the size. */
    public boolean hasVisualOverflow() {
        return paragraphs.height > IntDimension.height(size) || paragraphs.width > (int) (size >> 32);
    }
}
