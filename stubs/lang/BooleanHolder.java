// Stand-in for the language runtime's captured-variable holder of a boolean.
package lang;

public final class BooleanHolder {
    public boolean value;
}
