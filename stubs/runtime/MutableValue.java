// Stand-in for the UI runtime's mutable state: holds one value.
package runtime;

public class MutableValue implements StateValue {
    private Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Setting it triggers no recomposition, unlike Compose state.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
