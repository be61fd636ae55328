/*
 * Tests several MultiActionLambda kinds. Each is constructed with its captured values and invoked
 * on a place or layer scope, then positions or layer properties are read back. A stub
 * MeasureContext fixes density and layout direction.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static unit.Direction.Ltr;
import static unit.Direction.Rtl;

import functions.Func1;
import graphics.LayerOrigin;
import graphics.LayerScope;
import java.util.Arrays;
import lang.Support;
import layout.LayoutChild;
import layout.MeasureContext;
import layout.PlaceScope;
import layout.PlacedItem;
import layouts.ChildLayoutData;
import layouts.MeasureOutcome;
import layouts.OffsetLambdaNode;
import layouts.OffsetNode;
import layouts.PaddingNode;
import layouts.PaddingSpec;
import layouts.RowColumnHelper;
import org.junit.Test;
import runtime.MutableValue;
import support.AxisAlignment;
import unit.Direction;
import unit.IntPoint;

public class LayoutKindsTest {
    private static MeasureContext ctx(float density, Direction direction) {
        // Only density and direction are given here; the remaining conversions come from
        // MeasureContext itself.
        return new MeasureContext() {
            public float getDensity() {
                return density;
            }

            public Direction getLayoutDirection() {
                return direction;
            }
        };
    }

    // Places on a 100 px wide parent; gives {x, y, withLayer}.
    private static int[] place(Object first, Object second, Object third, int kind, Direction direction, PlacedItem item) {
        // Placement happens during invoke, so the item's fields can be read right after it.
        new MultiActionLambda(first, second, third, kind).invoke(new PlaceScope(direction, 100));
        return new int[] {item.x, item.y, item.withLayer ? 1 : 0};
    }

    private static float[] layer(MultiActionLambda block) {
        LayerScope l = new LayerScope();
        block.invoke(l);
        return new float[] {l.alpha, l.scaleX, l.scaleY, l.transformOrigin};
    }

    @Test
    public void graphicsLayerKindsSetAlphaScaleAndOrigin() {
        MutableValue a = new MutableValue(0.5f), s = new MutableValue(2f), o = new MutableValue(new LayerOrigin(7L));
        float[] expected = {0.5f, 2f, 2f, 7f};
        assertArrayEquals(expected, layer(new MultiActionLambda(a, s, o, 2)), 0f);
        // Kind 14 takes the same three values in the opposite order and must give the same layer;
        // the single scale fills both axes.
        assertArrayEquals(expected, layer(new MultiActionLambda(o, s, a, 14)), 0f);
    }

    @Test
    public void paddingPlacesChildAtResolvedLeftAndTop() {
        PlacedItem child = new PlacedItem(10, 10);
        PaddingNode node = new PaddingNode(new PaddingSpec(8, 3, 2));
        // Left-to-right gives x 8 and right-to-left gives x 2; y stays 3 either way.
        assertArrayEquals(new int[] {8, 3, 0}, place(child, ctx(1, Ltr), node, 6, Ltr, child));
        assertArrayEquals(new int[] {2, 3, 0}, place(child, ctx(1, Rtl), node, 6, Rtl, child));
    }

    @Test
    public void offsetsMirrorOnlyWhenRtlAware() {
        PlacedItem child = new PlacedItem(20, 10);
        Func1 offset = c -> new IntPoint(Support.packRange(((MeasureContext) c).roundToPx(5), -4));
        MeasureContext d2 = ctx(2, Rtl);
        // At density 2, 5 becomes 10 px; mirrored, x = 100 - 20 - 10 = 70, otherwise 10, and both
        // are placed with a layer.
        assertArrayEquals(new int[] {70, -4, 1}, place(new OffsetLambdaNode(offset, true), d2, child, 4, Rtl, child));
        assertArrayEquals(new int[] {10, -4, 1}, place(new OffsetLambdaNode(offset, false), d2, child, 4, Rtl, child));
        // 1.3 and 2.4 scale to 2.6 and 4.8, which round to 3 and 5; mirrored, x = 100 - 20 - 3 =
        // 77.
        assertArrayEquals(new int[] {77, 5, 0}, place(new OffsetNode(1.3f, 2.4f, true), child, d2, 5, Rtl, child));
        assertArrayEquals(new int[] {3, 5, 0}, place(new OffsetNode(1.3f, 2.4f, false), child, d2, 5, Rtl, child));
    }

    @Test
    public void rowColumnAlignsCrossAxisByChildThenHelper() {
        PlacedItem a = new PlacedItem(40, 40), b = new PlacedItem(30, 40), c = new PlacedItem(40, 40);
        LayoutChild own = () -> new ChildLayoutData(AxisAlignment.end), none = () -> null;
        PlacedItem[] items = {a, b, c};
        MeasureOutcome result = new MeasureOutcome(100, 1, 3, new int[] {5, 45});
        place(new RowColumnHelper(1, Arrays.asList(own, own, none), items, AxisAlignment.center), result, ctx(1, Rtl), 7, Rtl, a);
        // b's own end alignment gives y = 100 - 40 = 60, c falls back to the helper's center, (100
        // - 40) / 2 = 30, and x takes positions 5 and 45; a is left at 0, 0.
        assertArrayEquals(new int[] {0, 0, 5, 60, 45, 30}, new int[] {a.x, a.y, b.x, b.y, c.x, c.y});
        place(new RowColumnHelper(0, Arrays.asList(none, none, none), items, AxisAlignment.start), result, ctx(1, Rtl), 7, Rtl, a);
        // Here x is the cross axis: start alignment in right-to-left gives 100 - 30 = 70 and 100 -
        // 40 = 60, and y takes 5 and 45.
        assertArrayEquals(new int[] {70, 5, 60, 45}, new int[] {b.x, b.y, c.x, c.y});
    }
}
