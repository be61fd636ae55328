// Stand-in for UI toolkit support: cross-axis alignment, and small helpers (undelivered-element call, one-item list, rectangle).
package support;

import functions.Func1;

import geometry.Box;
import geometry.Point;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.internal.UndeliveredElementException;

import layout.PlacedItem;

import unit.Direction;

public abstract class AxisAlignment {
    public static final AxisAlignment start = new AxisAlignment() {
        @Override
        public int align(int size, Direction direction, PlacedItem item) {
            return direction == Direction.Ltr ? 0 : size;
        }
    };
    public static final AxisAlignment center = new AxisAlignment() {
        @Override
        public int align(int size, Direction direction, PlacedItem item) {
            return size / 2;
        }
    };
    public static final AxisAlignment end = new AxisAlignment() {
        @Override
        public int align(int size, Direction direction, PlacedItem item) {
            return direction == Direction.Ltr ? size : 0;
        }
    };

    /** The position of an item in size pixels of free space along the cross axis. */
    public abstract int align(int size, Direction direction, PlacedItem item);

    /** Calls callback with element; a failure comes back wrapped instead of thrown. */
    public static UndeliveredElementException callUndeliveredCatching(Func1 callback, Object element, Object previous) {
        // Unlike the coroutines library's undelivered-element call, which adds a new failure to
        // previous as a suppressed exception and returns previous, this stub ignores previous:
        // success gives null and a failure always gives a new wrapper.
        try {
            callback.invoke(element);
            return null;
        } catch (Throwable failure) {
            return new UndeliveredElementException("Exception in undelivered element handler for " + element, failure);
        }
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    /** The rectangle at the packed offset with the packed size (see geometry.Point). */
    public static Box rectFrom(long offset, long size) {
        float left = Point.x(offset);
        float top = Point.y(offset);
        return new Box(left, top, left + Point.x(size), top + Point.y(size));
    }
}
