package app.expr;

/**
 * Represents a number in a syntax tree.
 * @property value The value being represented.
 *
 * @constructor Initialize the node.
 *
 * @param position   [position]
 * @param value      [value]
 */
public final class NumberNode extends Node {
    /**
     * value can be reassigned after construction; position cannot.
     */
    public double value;

    public NumberNode(Integer position, double value) {
        super(position);
        this.value = value;
    }

}
