// Stand-in for the UI toolkit's offset modifier node whose offset (an IntPoint) is computed by a lambda.
package layouts;

import functions.Func1;

public class OffsetLambdaNode {
    public final Func1 offset;
    public final boolean rtlAware;

    public OffsetLambdaNode(Func1 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}
