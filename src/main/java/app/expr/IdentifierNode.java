package app.expr;

/**
 * Represents an identifier in a syntax tree.
 * @property name The text used as the identifier.
 *
 * @constructor Initialize the node.
 *
 * @param position   [position]
 * @param name       [name]
 */
public final class IdentifierNode extends Node {
    public final String name;

    /**
     * name and position are fixed once set.
     */
    public IdentifierNode(Integer position, String name) {
        super(position);
        this.name = name;

    }

}
