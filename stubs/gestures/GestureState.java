// Stand-in for a draggable gesture state: a position moved by drags.
package gestures;

public class GestureState {
    public float position;

    public void dragBy(float delta) {
        position += delta;
    }
}
