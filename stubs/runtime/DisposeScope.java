// Stand-in for the UI runtime's receiver of a disposable effect's body.
package runtime;

public class DisposeScope {
}
