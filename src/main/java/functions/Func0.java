/*
 * Callback contract for a no-argument call that returns any object.
 */
package functions;

/** A function of no arguments. */
public interface Func0 {
    Object invoke();
}
