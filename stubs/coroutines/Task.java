// Stand-in for a coroutine job that can be cancelled.
package coroutines;

import java.util.concurrent.CancellationException;

public interface Task {
    void cancel(CancellationException cause);
}
