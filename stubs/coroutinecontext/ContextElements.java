// Stand-in for a coroutine context: only its exception handler is looked up.
package coroutinecontext;

import functions.Func1;

public interface ContextElements {
    Func1 exceptionHandler();
}
