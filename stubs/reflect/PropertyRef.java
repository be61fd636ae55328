// Stand-in for a reflected property reference (the delegated property a value is set through).
package reflect;

public interface PropertyRef {
}
