// Stand-in for the UI runtime's read-only state.
package runtime;

public interface StateValue {
    Object getValue();
}
