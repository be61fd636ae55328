// Stand-in for the UI toolkit's padding values in dp, with start/end resolved against the layout direction.
package layouts;

import unit.Direction;

public final class PaddingSpec {
    private final float start;
    private final float top;
    private final float end;

    public PaddingSpec(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    public float leftPadding(Direction direction) {
        return direction == Direction.Ltr ? start : end;
    }

    public float topPadding() {
        return top;
    }
}
