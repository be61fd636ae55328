// Stand-in for the UI toolkit's path factory.
package androidx.compose.ui.graphics;

import graphics.PathHolder;

public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static PathHolder newPath() {
        return new PathHolder();
    }
}
