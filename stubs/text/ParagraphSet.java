// Stand-in for the UI toolkit's multi-paragraph layout: the text split at newlines, one platform StaticLayout a paragraph, stacked top to bottom.
package text;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import draw.PaintStyle;

import geometry.Point;

import graphics.BrushSpec;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.ShadowSpec;

import java.util.ArrayList;

import platformtext.LineLayout;

import style.Decoration;

public final class ParagraphSet {
    public final ParagraphMeasure measure;
    /** ParagraphEntry items in text order; a paragraph's range leaves out the newline that ends it. */
    public final ArrayList infos = new ArrayList();
    public final float height;
    public final float width;

    /** Lays the measured text out in paragraphs at most maxWidth px wide. */
    public ParagraphSet(ParagraphMeasure measure, int maxWidth) {
        this.measure = measure;
        String text = measure.annotatedString.text;
        float top = 0;
        float widest = 0;
        int start = 0;
        while (true) {
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? text.length() : newline;
            String chars = text.substring(start, end);
            Layout layout = StaticLayout.Builder.obtain(chars, 0, chars.length(), measure.paint, maxWidth).build();
            infos.add(new ParagraphEntry(new TextParagraph(chars, new LineLayout(layout, 0)), start, end, top));
            for (int line = 0; line < layout.getLineCount(); line++) {
                widest = Math.max(widest, layout.getLineWidth(line));
            }
            top += layout.getHeight();
            if (newline < 0) {
                break;
            }
            start = newline + 1;
        }
        height = top;
        width = widest;
    }

    /** Paints like paintWithColor, with brush at alpha instead of a colour. */
    public static void paintWithBrush(ParagraphSet set, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, Decoration decoration, PaintStyle drawStyle) {
        brush.applyTo(set.measure.paint, alpha);
        paintWithColor(set, canvas, ColorValue.unspecified, shadow, decoration, drawStyle, 0, 32);
    }

    /** Paints each paragraph's layout at its top in color (unspecified keeps the paint's); blendMode and mask (defaults) are not used. */
    public static void paintWithColor(ParagraphSet set, DrawCanvas canvas, long color, ShadowSpec shadow, Decoration decoration, PaintStyle drawStyle, int blendMode, int mask) {
        TextPaint paint = set.measure.paint;
        if (color != ColorValue.unspecified) {
            paint.setShader(null);
            paint.setColor(ColorValue.argb(color));
        }
        paint.setShadowLayer(shadow.blurRadius, Point.x(shadow.offset), Point.y(shadow.offset), ColorValue.argb(shadow.color));
        paint.setUnderlineText(decoration.underline);
        paint.setStrikeThruText(decoration.lineThrough);
        paint.setStyle(drawStyle.style);
        Canvas target = canvas.canvas;
        for (Object info : set.infos) {
            ParagraphEntry entry = (ParagraphEntry) info;
            target.save();
            target.translate(0, entry.top);
            entry.paragraph.lineLayout.layout.draw(target);
            target.restore();
        }
    }
}
