/*
 * Robolectric tests that draw a text field's selection highlight and text onto a real bitmap. A
 * canvas subclass records the bounds and paint of each path drawn. Pixel counts then confirm
 * whether text was painted or clipped.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;

import draw.DrawingScope;
import graphics.BrushSpec;
import graphics.DrawCanvas;
import graphics.PaintHolder;
import graphics.PathHolder;
import graphics.SolidBrush;
import input.FieldValue;
import input.OffsetMap;
import java.util.ArrayList;
import lang.Support;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import style.ColorForeground;
import text.LayoutInput;
import text.ParagraphEntry;
import text.ParagraphMeasure;
import text.ParagraphSet;
import text.StyledText;
import text.TextLayout;
import text.TextSpanStyle;
import text.TextStyleSpec;
import textfield.FieldState;
import textfield.LayoutProxy;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDrawingTest {
    private static final int RED = 0xFFFF0000;
    private final Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
    private final ArrayList<Object> drawn = new ArrayList<>();
    private final DrawCanvas canvas = new DrawCanvas(new Canvas(bitmap)) {
        @Override
        public void drawPath(PathHolder path, PaintHolder paint) {
            RectF bounds = new RectF();
            path.path.computeBounds(bounds, true);
            // Bounds and paint enter the list in pairs, so index 0 is the first path's bounds and
            // index 1 its paint.
            drawn.add(bounds);
            drawn.add(paint);
            super.drawPath(path, paint);
        }
    };

    private FieldState field(int overflow, int height, BrushSpec brush) {
        // Red is packed into the upper 32 bits of the long.
        TextSpanStyle span = new TextSpanStyle(new ColorForeground((long) RED << 32), brush, null, null, null);
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        // "Hello\nWe" is 8 characters, the length the out-of-range message reports.
        ParagraphSet set = new ParagraphSet(new ParagraphMeasure(new StyledText("Hello\nWe"), paint), 400);
        FieldState state = new FieldState();
        // The layout size packs width 400 with the given height; a height at the second line's top
        // cuts that line off.
        state.layoutProxy = new LayoutProxy(new TextLayout(new LayoutInput(overflow, new TextStyleSpec(span)), set, Support.packRange(400, height)));
        state.selectionPaint = new PaintHolder(0xFF0000FFL << 32);
        return state;
    }

    private void draw(FieldState state, int start, int end, OffsetMap map) {
        // Kind 10 draws the field, and the scope hands it the recording canvas.
        new MultiActionLambda(state, new FieldValue(null, Support.packRange(start, end)), map, 10).invoke((DrawingScope) () -> () -> canvas);
    }

    private int pixels(int color, int top) {
        int count = 0;
        // Counts matching pixels from row top down to the bitmap's bottom.
        for (int y = top; y < 200; y++) {
            for (int x = 0; x < 400; x++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void drawsMappedHighlightThenText() {
        FieldState state = field(1, 200, null);
        draw(state, 1, 7, offset -> offset + 1);
        ParagraphSet set = state.layoutProxy.value.paragraphs;
        int top = (int) ((ParagraphEntry) set.infos.get(1)).top;
        // 2..8: "llo" and "We" (shifted down by its top), then red text over the highlight.
        assertEquals(new RectF(0, 0, set.width, set.height), drawn.get(0));
        assertSame(state.selectionPaint, drawn.get(1));
        // Red below the second line's top shows the text itself was drawn.
        assertTrue(pixels(RED, top) > 0);
    }

    @Test
    public void collapsedAndOutOfRange() {
        FieldState state = field(1, 200, null);
        draw(state, 3, 3, OffsetMap.identity);
        // Mapping both ends to 2 collapses the range, so nothing is drawn again.
        draw(state, 1, 4, offset -> 2);
        assertTrue(drawn.isEmpty());
        // 12 lies beyond the text length of 8.
        Exception e = assertThrows(IllegalArgumentException.class, () -> draw(state, 1, 12, OffsetMap.identity));
        assertEquals("Start(1) or End(12) is out of range [0..8), or start > end!", e.getMessage());
    }

    @Test
    public void overflowClipsUnlessVisible() {
        int top = (int) ((ParagraphEntry) field(1, 200, null).layoutProxy.value.paragraphs.infos.get(1)).top;
        draw(field(1, top, new SolidBrush((long) RED << 32)), 1, 1, OffsetMap.identity);
        // With overflow 1 and the height at the second line's top, all 400 * (200 - top) pixels
        // below it stay transparent.
        assertEquals(400 * (200 - top), pixels(0, top));
        // Restored: the same canvas paints below again.
        draw(field(3, top, new SolidBrush((long) RED << 32)), 1, 1, OffsetMap.identity);
        // Overflow 3 does not clip, so red shows below the top.
        assertTrue(pixels(RED, top) > 0);
    }
}
