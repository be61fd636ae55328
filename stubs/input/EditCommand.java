// Stand-in for the UI toolkit's edit command: one change made to an edit buffer.
package input;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
