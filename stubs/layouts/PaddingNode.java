// Stand-in for the UI toolkit's padding modifier node.
package layouts;

public class PaddingNode {
    public final PaddingSpec padding;

    public PaddingNode(PaddingSpec padding) {
        this.padding = padding;
    }
}
