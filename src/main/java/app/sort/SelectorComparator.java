/*
 * Compares two objects key by key, using an ordered array of selector functions, as in a multi-key
 * sort.
 */
package app.sort;

import functions.UnaryFunction;

import internal.Checks;
import internal.Compat;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final UnaryFunction[] selectors;

    public SelectorComparator(UnaryFunction[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object o, Object o1) {
        UnaryFunction[] selectors = this.selectors;
        Checks.checkParameterNotNull(selectors, "$selectors");
        // Each selector's two results are compared as Comparables in array order, and the first
        // nonzero result decides. Later selectors only break ties, and an empty array makes any
        // two objects equal.
        for (UnaryFunction selector : selectors) {
            int comparison = Compat.compareValues((Comparable) selector.invoke(o), (Comparable) selector.invoke(o1));
            if (comparison != 0) {
                return comparison;
            }
        }

        return 0;
    }
}
