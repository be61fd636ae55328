// Stand-in for the UI toolkit's lazy-list scope: keeps the items added to it, in order.
package list;

import java.util.ArrayList;
import java.util.List;

public class ListScope {
    public final List<Object> items = new ArrayList<>();
}
