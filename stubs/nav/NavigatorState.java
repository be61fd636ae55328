// Stand-in for the navigator state that creates back-stack entries.
package nav;

import android.os.Bundle;

public class NavigatorState {
    public BackStackEntry createEntry(Destination destination, Bundle arguments) {
        return new BackStackEntry(destination, arguments);
    }
}
