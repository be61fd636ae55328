// Stand-in for the lazy list's item provider.
package lazy;

public interface ItemProvider {
    int itemCount();
}
