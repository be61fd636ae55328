// Stand-in for the UI runtime's snapshot state list: a plain list.
package snapshots;

import java.util.ArrayList;

public class StateList extends ArrayList<Object> {
}
