// Stand-in for the language runtime's captured-variable holder of an object.
package lang;

public final class ObjectHolder {
    public Object value;
}
