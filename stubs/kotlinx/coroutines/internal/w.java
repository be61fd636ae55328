// Stand-in for the coroutine library's undelivered-element exception.
package kotlinx.coroutines.internal;

public class w extends RuntimeException {
    public w(String message, Throwable cause) {
        super(message, cause);
    }
}
