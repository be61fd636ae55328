// Stand-in for the coroutine library's exception handling: hands the failure to the context's handler.
package lang;

import coroutinecontext.ContextElements;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void handleException(ContextElements context, Throwable exception) {
        context.exceptionHandler().invoke(exception);
    }
}
