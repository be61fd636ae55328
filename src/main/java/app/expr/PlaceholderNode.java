package app.expr;

/**
 * Represents a placeholder for parsing a syntax tree.
 */
public final class PlaceholderNode extends Node {
    /**
     * Has no source position, so passes null.
     */
    protected PlaceholderNode() {
        super(null);
    }

}
