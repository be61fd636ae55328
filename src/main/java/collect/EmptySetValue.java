/*
 * Empty set singleton whose iterator yields nothing; AbstractSet makes it equal to any empty set
 * and makes add throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared immutable empty set. */
public final class EmptySetValue extends AbstractSet {
    public static final EmptySetValue instance = new EmptySetValue();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
