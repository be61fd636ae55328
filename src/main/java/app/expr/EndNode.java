package app.expr;

/**
 * Represents the end of parsing a syntax tree.
 */
public final class EndNode extends Node {
    /**
     * Has no source position, so passes null.
     */
    protected EndNode() {
        super(null);

    }

}
