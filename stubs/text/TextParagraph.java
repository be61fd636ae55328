// Stand-in for the UI toolkit's paragraph: its text and its platform line layout.
package text;

import platformtext.LineLayout;

public final class TextParagraph {
    public final CharSequence charSequence;
    public final LineLayout lineLayout;

    public TextParagraph(CharSequence charSequence, LineLayout lineLayout) {
        this.charSequence = charSequence;
        this.lineLayout = lineLayout;
    }
}
