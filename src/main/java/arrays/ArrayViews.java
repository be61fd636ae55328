/*
 * Wraps arrays as lists without copying, so writes through the list reach the array.
 */
package arrays;

import java.util.Arrays;
import java.util.List;

public final class ArrayViews {
    /** A fixed-size list backed by the array. */
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
