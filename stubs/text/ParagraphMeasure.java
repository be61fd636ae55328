// Stand-in for the UI toolkit's paragraph measurer: the text and the paint it is measured with.
package text;

import android.text.TextPaint;

public final class ParagraphMeasure {
    public final StyledText annotatedString;
    public final TextPaint paint;

    public ParagraphMeasure(StyledText annotatedString, TextPaint paint) {
        this.annotatedString = annotatedString;
        this.paint = paint;
    }
}
