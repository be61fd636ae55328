package app.expr;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a function in a syntax tree.
 * @property function The function to be applied to the argument.
 *
 * @constructor Initialize the node.
 *
 * @param position   [position]
 * @param arguments  [arguments]
 * @param function   [function]
 */
public final class FunctionNode extends Node {
    public final List arguments;
    public List cache;
    public final UnaryFunction function;

    /**
     * The arguments list is stored as passed; cache starts null and is the only field that can be
     * reassigned.
     */
    public FunctionNode(Integer position, ArrayList arguments, UnaryFunction function) {
        super(position);
        this.arguments = arguments;
        this.cache = null;
        this.function = function;
    }
}
