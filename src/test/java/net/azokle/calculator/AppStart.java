/*
 * Builds MainActivity with Robolectric through create, start and resume, then prints its lifecycle
 * state and every item on its screen; it asserts nothing, so it fails only if startup throws.
 */
package net.azokle.calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start under Robolectric: launches MainActivity and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity: " + activity.getLifecycle().getCurrentState());
        for (Object item : activity.screen.items) {
            System.out.println("  item: " + item);
        }
    }
}
