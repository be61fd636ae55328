// Stand-in for the animated-content transition scope: per-state data (target sizes) keyed by state.
package anim;

import java.util.HashMap;
import java.util.Map;

public class TransitionHolder {
    public final Map<Object, Object> targetSizes = new HashMap<>();
}
