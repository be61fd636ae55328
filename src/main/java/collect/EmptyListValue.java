/*
 * Empty list singleton: every get throws, and AbstractList makes it equal to any other empty list
 * and makes add throw.
 */
package collect;

import java.util.AbstractList;

/** The shared immutable empty list. */
public final class EmptyListValue extends AbstractList {
    public static final EmptyListValue instance = new EmptyListValue();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
