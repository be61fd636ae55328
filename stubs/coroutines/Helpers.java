// Stand-in for UI toolkit helpers: packing offsets and sizes, finding a paragraph, and keyed composable content.
package coroutines;

import java.util.ArrayList;
import java.util.Map;

import lang.Support;

import screens.SectionContent;

import text.ParagraphEntry;

public final class Helpers {
    private Helpers() {
    }

    /** Packs x and y floats into a long, x in the high 32 bits. */
    public static long offset(float x, float y) {
        return Support.packRange(Float.floatToRawIntBits(x), Float.floatToRawIntBits(y));
    }

    /** Packs width and height like an offset. */
    public static long size(float width, float height) {
        return offset(width, height);
    }

    /** The index of the last paragraph that starts at or before offset. */
    public static int paragraphIndexFor(int offset, ArrayList infos) {
        int index = 0;
        while (index + 1 < infos.size() && ((ParagraphEntry) infos.get(index + 1)).start <= offset) {
            index++;
        }
        return index;
    }

    /** Keyed composable content: the key paired with the content. */
    public static Object composableLambda(int key, SectionContent content, boolean tracked) {
        return Map.entry(key, content);
    }
}
