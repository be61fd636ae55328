package app.expr;

/**
 * Represents a placeholder for parsing a syntax tree.
 */
public final class SentinelNode extends Node {
    /**
     * Has no source position, so passes null.
     */
    protected SentinelNode() {
        super(null);
    }
}
