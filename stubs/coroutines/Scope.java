// Stand-in for the coroutine scope that tasks are launched in (see lang.Support.launch).
package coroutines;

public class Scope {
}
