// Stand-in for the UI toolkit's semantics receiver: holds values by key.
package semantics;

public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
