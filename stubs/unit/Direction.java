// Stand-in for the UI toolkit's layout direction.
package unit;

public enum Direction {
    Ltr, Rtl
}
