/*
 * Maps a slope-strategy number to its switch case; e.g. 2 gives -1.
 */
package enums;

public final class EnumOrdinals {
    /** The switch case of a slope strategy: 0 polynomial, 1 impulse, -1 for any other number. */
    public static int ordinal(int strategy) {
        return strategy == 0 || strategy == 1 ? strategy : -1;
    }
}
