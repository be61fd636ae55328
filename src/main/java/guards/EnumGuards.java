/*
 * A null guard whose failure message names the parameter.
 */
package guards;

import internal.Checks;

public final class EnumGuards {
    public static void requireNonNull(Object value, String name) {
        Checks.checkParameterNotNull(value, name);
    }
}
