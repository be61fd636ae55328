// Stand-in for the UI runtime's disposable-effect result: the host calls dispose() when the effect leaves.
package runtime;

public interface DisposeResult {
    void dispose();
}
