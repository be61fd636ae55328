// Stand-in for a navigation destination with default arguments.
package nav;

import android.os.Bundle;

public class Destination {
    private final Bundle defaults;

    public Destination(Bundle defaults) {
        this.defaults = defaults;
    }

    /** The defaults, overridden by args where given. */
    public Bundle withDefaultArgs(Bundle args) {
        // Never null; the navigation library's addInDefaultArgs gives null when there are neither
        // defaults nor args.
        Bundle merged = new Bundle(defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
