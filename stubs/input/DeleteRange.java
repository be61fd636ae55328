// Stand-in for the UI toolkit's delete command: removes a packed range of the text (see text.RangeOps), the cursor left at its start.
package input;

import text.RangeOps;

public final class DeleteRange implements EditCommand {
    private final long range;

    public DeleteRange(long range) {
        this.range = range;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.replace(RangeOps.min(range), RangeOps.max(range), "", 0);
    }
}
