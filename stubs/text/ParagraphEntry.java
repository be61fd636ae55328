// Stand-in for the UI toolkit's paragraph info: a paragraph, its range [start, end) in the whole text and its top.
package text;

public final class ParagraphEntry {
    public final TextParagraph paragraph;
    public final int start;
    public final int end;
    public final float top;

    public ParagraphEntry(TextParagraph paragraph, int start, int end, float top) {
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
        this.top = top;
    }

    /** The offset within this paragraph, clamped to its range. */
    public int localIndex(int index) {
        return Math.min(Math.max(index, start), end) - start;
    }
}
