// Stand-in for a scroll scope: scrollBy returns the amount consumed.
package gestures;

public interface Scroller {
    float scrollBy(float delta);
}
