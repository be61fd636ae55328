/*
 * Static holder for screen content that captures nothing; it cannot be instantiated.
 */
package screens;

/** The main screen's content that captures nothing. */
public final class ScreenLambdas {
    /** The screen list's first item, before the sections. */
    public static final Object firstItem = "header";

    private ScreenLambdas() {
    }
}
