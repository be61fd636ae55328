// Stand-in for the animation core's animation spec.
package animcore;

public interface AnimSpec {
}
