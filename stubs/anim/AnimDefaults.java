// Stand-in for the animation library's defaults: the default animation spec.
package anim;

import animcore.AnimSpec;

public final class AnimDefaults {
    public static final AnimSpec spec = new AnimSpec() {
    };
}
