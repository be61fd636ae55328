// Stand-in for the UI toolkit's path: a platform path.
package graphics;

import android.graphics.Path;

public class PathHolder {
    public final Path path = new Path();
}
