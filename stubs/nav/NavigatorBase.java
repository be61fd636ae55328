// Stand-in for a navigator: navigate() says where a destination leads (null: nowhere).
package nav;

public abstract class NavigatorBase {
    private final NavigatorState state = new NavigatorState();

    public abstract Destination navigate(Destination destination);

    public NavigatorState state() {
        return state;
    }
}
