/*
 * Accumulates items for a spread call in order.
 */
package spread;

import java.util.ArrayList;
import java.util.Collections;

/** Collects single items and the elements of arrays, in order. */
public final class SpreadList {
    public final ArrayList items;

    public SpreadList(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void addSpread(Object array) {
        // The argument must be an Object array; a primitive array fails the cast with
        // ClassCastException.
        Collections.addAll(items, (Object[]) array);
    }
}
