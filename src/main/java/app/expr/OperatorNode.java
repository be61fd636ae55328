package app.expr;

/**
 * Represents an operator in a syntax tree.
 * @property operator The operator to be used for evaluating the children of the node.
 * @property left The left operand to evaluate.
 * @property right The right operand to evaluate.
 *
 * @constructor Initialize the node.
 *
 * @param position   [position]
 * @param operator   [operator]
 */
public final class OperatorNode extends Node {
    public Operator operator;
    public Node left;
    public Node right;
    /**
     * left and right start null and must be set after construction.
     */
    public OperatorNode(Integer position, Operator operator) {
        super(position);
        this.operator = operator;

    }

}
