// Stand-in for the UI toolkit's path factory.
package androidx.compose.ui.graphics;

import graphics.PathHolder;

public final class a_2 {
    private a_2() {
    }

    /** A new empty path. */
    public static PathHolder g() {
        return new PathHolder();
    }
}
