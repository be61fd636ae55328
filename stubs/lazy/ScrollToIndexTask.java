// Stand-in for the lazy list's scroll-to-index coroutine.
package lazy;

import base.VoidResult;

import functions.Func1;

public final class ScrollToIndexTask implements Func1 {
    private final ListState state;
    private final int index;

    public ScrollToIndexTask(ListState state, int index, Object continuation) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope) {
        // Set at once; the library's scrollToItem suspends.
        state.firstVisibleItemIndex = index;
        return VoidResult.instance;
    }
}
