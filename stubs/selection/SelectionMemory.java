// Stand-in for the UI toolkit's text selection memory: the x a run of line/page moves keeps to (null: not set).
package selection;

public final class SelectionMemory {
    public Float cachedX;
}
