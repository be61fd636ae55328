// Stand-in for the lazy list's scroll state.
package lazy;

public class ListState {
    public int firstVisibleItemIndex;
}
