// Stand-in for the UI toolkit's prepared text selection: the context key commands run in, moving the selection over a field's text and layout.
package selection;

import android.text.Layout;

import coroutines.Helpers;

import input.DeleteRange;
import input.FieldValue;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import lang.Support;

import support.AxisAlignment;

import text.ParagraphEntry;
import text.RangeOps;
import text.StyledText;
import text.TextLayout;

import textfield.CursorActions;
import textfield.LayoutProxy;

import unit.IntDimension;

public class PreparedSelection {
    public final FieldValue value;
    public final StyledText text;
    public final LayoutProxy layoutProxy;
    public final TextLayout layout;
    public final SelectionMemory memory;
    public final long originalSelection;
    /** Packed range, see text.RangeOps; moves change its end. */
    public long selection;

    /**
     * Offsets are used as layout offsets with no offset mapping, while Compose's text field
     * selection maps them to the transformed text and back.
     */
    public PreparedSelection(FieldValue value, LayoutProxy layoutProxy, SelectionMemory memory) {
        this.value = value;
        text = value.annotatedString;
        this.layoutProxy = layoutProxy;
        layout = layoutProxy == null ? null : layoutProxy.value;
        this.memory = memory;
        originalSelection = selection = value.selection;
    }

    public void setSelection(int start, int end) {
        selection = Support.packRange(start, end);
    }

    private int end() {
        return RangeOps.end(selection);
    }

    /** A horizontal move: collapses the selection at offset and forgets the cached x. */
    private void setCursor(int offset) {
        memory.cachedX = null;
        setSelection(offset, offset);
    }

    /** Moves one character, or to the next word end (forward) or the previous word start. */
    public void moveBy(boolean word, boolean forward) {
        String s = text.text;
        BreakIterator it = word ? BreakIterator.getWordInstance() : BreakIterator.getCharacterInstance();
        it.setText(s);
        int b = end();
        while ((b = forward ? it.following(b) : it.preceding(b)) != BreakIterator.DONE) {
            if (!word || Character.isLetterOrDigit(s.charAt(forward ? b - 1 : b))) {
                setCursor(b);
                return;
            }
        }
        setCursor(forward ? s.length() : 0);
    }

    public void moveLeft() {
        moveBy(false, !isLtr());
    }

    public void moveRight() {
        moveBy(false, isLtr());
    }

    public void moveNextWord() {
        moveBy(true, true);
    }

    public void movePrevWord() {
        moveBy(true, false);
    }

    public void moveToEnd() {
        setCursor(text.text.length());
    }

    /** To the end of the paragraph (text up to a newline), or of the next one when already there. */
    public void moveNextParagraph() {
        String s = text.text;
        int c = end();
        int n = s.indexOf('\n', c < s.length() && s.charAt(c) == '\n' ? c + 1 : c);
        setCursor(n < 0 ? s.length() : n);
    }

    /** To the start of the paragraph, or of the previous one when already there. */
    public void movePrevParagraph() {
        String s = text.text;
        int c = end();
        if (c > 0 && s.charAt(c - 1) == '\n') {
            c--;
        }
        setCursor(c == 0 ? 0 : s.lastIndexOf('\n', c - 1) + 1);
    }

    private ParagraphEntry entry(TextLayout t) {
        ArrayList infos = t.paragraphs.infos;
        return (ParagraphEntry) infos.get(Helpers.paragraphIndexFor(end(), infos));
    }

    private static Layout layoutOf(ParagraphEntry e) {
        return e.paragraph.lineLayout.layout;
    }

    private int line(ParagraphEntry e) {
        return layoutOf(e).getLineForOffset(e.localIndex(end()));
    }

    /** Whether the cursor's paragraph runs left to right (true without a layout). */
    public boolean isLtr() {
        if (layout == null) {
            return true;
        }
        ParagraphEntry e = entry(layout);
        return layoutOf(e).getParagraphDirection(line(e)) == Layout.DIR_LEFT_TO_RIGHT;
    }

    private void moveLineEdge(boolean start) {
        if (layout == null) {
            return;
        }
        ParagraphEntry e = entry(layout);
        Layout l = layoutOf(e);
        int line = line(e);
        setCursor(e.start + (start ? l.getLineStart(line) : line == l.getLineCount() - 1 ? l.getLineEnd(line) : l.getLineVisibleEnd(line)));
    }

    public void moveLineStart() {
        moveLineEdge(true);
    }

    public void moveLineEnd() {
        moveLineEdge(false);
    }

    public void moveLineLeft() {
        moveLineEdge(isLtr());
    }

    public void moveLineRight() {
        moveLineEdge(!isLtr());
    }

    /** The offset lines lines below the cursor (above when negative), at the cached x. */
    public int lineMove(TextLayout layout, int lines) {
        return verticalMove(layout, lines, 0);
    }

    /** The offset pages visible heights of the field below the cursor (above when negative), at the cached x. */
    public int pageMove(LayoutProxy proxy, int pages) {
        return verticalMove(proxy.value, pages, IntDimension.height(proxy.value.size));
    }

    /** Moves n steps of step px (of the cursor's line height when 0) from the cursor's line middle; above or below the text gives its start or end. */
    private int verticalMove(TextLayout t, int n, int step) {
        ParagraphEntry e = entry(t);
        Layout l = layoutOf(e);
        int line = line(e);
        if (memory.cachedX == null) {
            memory.cachedX = l.getPrimaryHorizontal(e.localIndex(end()));
        }
        int top = l.getLineTop(line);
        int height = l.getLineBottom(line) - top;
        // The target is found by distance from the middle of the cursor's line. Compose instead
        // moves by line index and aims just above the target line's bottom. With lines of
        // different heights, the two can land on different lines.
        float y = e.top + top + height / 2f + n * (step > 0 ? step : height);
        if (y < 0 || y >= t.paragraphs.height) {
            return y < 0 ? 0 : text.text.length();
        }
        ArrayList infos = t.paragraphs.infos;
        int p = infos.size() - 1;
        while (((ParagraphEntry) infos.get(p)).top > y) {
            p--;
        }
        e = (ParagraphEntry) infos.get(p);
        l = layoutOf(e);
        return e.start + l.getOffsetForHorizontal(l.getLineForVertical((int) (y - e.top)), memory.cachedX);
    }

    /** Edits deleting the selection, or else from the cursor to where action moves it (the selection stays); null when empty. */
    public List deleteIfSelectedOr(CursorActions action) {
        long saved = selection;
        long range = saved;
        if (RangeOps.isCollapsed(saved)) {
            action.invoke(this);
            range = Support.packRange(RangeOps.end(saved), end());
            selection = saved;
        }
        return RangeOps.isCollapsed(range) ? null : AxisAlignment.listOfOne(new DeleteRange(range));
    }
}
