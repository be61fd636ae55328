/*
 * Runs TextEditingTest's key helper over a real layout so the line commands can be checked against
 * wrapped lines. key measures the text with a 20 px paint, wraps it 70 px wide, and hands a
 * LayoutProxy over that layout to the shared fixture before running the commands. Native graphics
 * mode gives real glyph measurement.
 */
package textfield;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import text.LayoutInput;
import text.ParagraphMeasure;
import text.ParagraphSet;
import text.StyledText;
import text.TextLayout;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLineMovesTest {
    final TextEditingTest f = new TextEditingTest();

    /** Lays text out 70 px wide in a field 52 px (two lines) high, then runs the commands. */
    String key(String text, int c, String actions) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        ParagraphSet set = new ParagraphSet(new ParagraphMeasure(new StyledText(text), paint), 70);
        // Width 70 goes in the high 32 bits and height 52 in the low ones.
        f.proxy = new LayoutProxy(new TextLayout(new LayoutInput(3, null), set, 70L << 32 | 52));
        return f.key(text, c, c, actions);
    }

    String at(int c, String actions) {
        return key(TextEditingTest.T, c, actions);
    }

    @Test
    public void lineCommandsFollowTheWrappedLines() {
        // "hello " / "world" and "second " / "line"; vertical moves keep the column until a horizontal move
        assertEquals("6,6 5,5 23,23 12,12 11,11", at(8, "LineStart") + " " + at(2, "LineEnd") + " " + at(21, "LineEnd")
                + " " + at(15, "LineLeft") + " " + at(8, "LineRight"));
        // The wrapped line starts at 6, so "wo" is removed; at 13, DeleteToLineEnd removes "econd
        // " up to the wrap at 19.
        at(8, "DeleteFromLineStart");
        at(13, "DeleteToLineEnd");
        assertEquals("hello rld\nsecond line@6,6 hello world\ns line@13,13", TextEditingTest.show(f.seen.get(0)) + " " + f.last());
        // Up from 5 on the first line goes to 0 and Down from 21 on the last goes to 23, the two
        // ends of the text.
        assertEquals("8,8 23,23 0,0 6,6 14,14 4,4 2,22", at(2, "Down") + " " + at(21, "Down") + " " + at(5, "Up") + " " + at(12, "Up")
                + " " + at(2, "PageDown") + " " + at(15, "PageUp") + " " + at(2, "SelectDown SelectPageDown"));
        String t = "abcdef\nab\nabcdef";
        // Down from 5 lands at 9, the end of "ab", and the second Down restores column 5 at 15;
        // LeftChar to 8 resets the column to 1, so that run ends at 11.
        assertEquals("15,15 11,11", key(t, 5, "Down Down") + " " + key(t, 5, "Down LeftChar Down"));
    }
}
