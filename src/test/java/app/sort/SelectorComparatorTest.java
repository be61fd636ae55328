/*
 * Checks ordering by several selectors in sequence.
 */
package app.sort;

import static org.junit.Assert.assertEquals;

import functions.UnaryFunction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SelectorComparatorTest {
    @Test
    public void sortsBySelectorsNullsFirst() {
        UnaryFunction first = r -> ((String[]) r)[0];
        UnaryFunction second = r -> ((String[]) r)[1];
        List<String[]> records = new ArrayList<>(List.of(new String[] {"b", "x"}, new String[] {"a", "y"},
                new String[] {null, "z"}, new String[] {"a", null}, new String[] {"a", "b"}));
        records.sort(new SelectorComparator(new UnaryFunction[] {first, second}));
        StringBuilder order = new StringBuilder();
        records.forEach(r -> order.append(r[0]).append(r[1]).append(' '));
        // Null sorts first under each selector, and the three "a" records fall back to the second
        // selector: null, "b", "y".
        assertEquals("nullz anull ab ay bx ", order.toString());
    }
}
