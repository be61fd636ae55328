package app.expr;

/**<summary>
 * Maps operator ordinals to the cases of a switch over {@link Operator}.
 * </summary>
 */
public abstract class OperatorMapping {
    public static final int[] operatorSwitchMap;

    static {
        int[] map = new int[Operator.values().length];
        try {
            // Only ordinal 4 maps to case 1; every other ordinal stays 0. Needs at least five
            // Operator constants.
            map[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        operatorSwitchMap = map;
    }
}
