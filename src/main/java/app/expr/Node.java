package app.expr;

/**
 * Represents a node for parsing a syntax tree.
 * @property position An index where the character that begins the node appears.
 *
 * @constructor Initialize the node.
 *
 * @param position [position]
 */
public abstract class Node {
    /**
     * Integer rather than int, so nodes not tied to a character can pass null.
     */
    public final Integer position;

    public Node(Integer position) {
        this.position = position;
    }

}
