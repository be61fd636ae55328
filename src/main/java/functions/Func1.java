/*
 * Callback contract that takes and returns an untyped object.
 */
package functions;

/** A function of one argument. */
public interface Func1 {
    Object invoke(Object arg);
}
