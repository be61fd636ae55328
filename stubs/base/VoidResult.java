// Stand-in for the language runtime's unit value: the result of a lambda that returns nothing.
package base;

public final class VoidResult {
    public static final VoidResult instance = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
