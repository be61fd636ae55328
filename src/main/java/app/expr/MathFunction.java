/*
 * Implements the calculator's built-in math functions as one class whose kind number selects the
 * operation. invoke first checks the argument count, then reads the first and last arguments and
 * dispatches through a switch to java.lang.Math. The private constructor makes the constants the
 * only instances.
 */
package app.expr;

import functions.UnaryFunction;

import java.util.List;

/**
 * The calculator's functions; kind is the index in EvalConfig's list ABS..TRUNCATE. Each takes the
 * list of evaluated arguments and returns the Double result, or null for a wrong number of
 * arguments (ATAN2, MAX, MIN and POW take two, the others one). LOG is the natural logarithm and
 * ROUND rounds halves to even.
 */
public final class MathFunction implements UnaryFunction {
    public static final MathFunction ABS = new MathFunction(0), ACOS = new MathFunction(1),
            ASIN = new MathFunction(2), ATAN = new MathFunction(3), ATAN2 = new MathFunction(4),
            CEILING = new MathFunction(5), COS = new MathFunction(6), COSH = new MathFunction(7),
            EXP = new MathFunction(8), FLOOR = new MathFunction(9), LOG = new MathFunction(10),
            LOG2 = new MathFunction(11), LOG10 = new MathFunction(12), MAX = new MathFunction(13),
            MIN = new MathFunction(14), POW = new MathFunction(15), ROUND = new MathFunction(16),
            SIGN = new MathFunction(17), SIN = new MathFunction(18), SINH = new MathFunction(19),
            SQRT = new MathFunction(20), TAN = new MathFunction(21), TANH = new MathFunction(22),
            TRUNCATE = new MathFunction(23);

    /**
     * Fixed at construction; it decides both the expected argument count and which switch branch
     * runs.
     */
    private final int kind;

    private MathFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        List<Double> arguments = (List<Double>) arg;
        // Kinds 4 and 13 to 15 need two arguments and the rest need one; e.g. POW with [2] or SIN
        // with [1, 2] returns null.
        if (arguments.size() != (kind == 4 || kind >= 13 && kind <= 15 ? 2 : 1)) {
            return null;
        }
        double a = arguments.get(0);
        // For one-argument kinds this is the same element as a, so b only matters in the
        // two-argument branches.
        double b = arguments.get(arguments.size() - 1);
        return switch (kind) {
            case 0 -> Math.abs(a);
            case 1 -> Math.acos(a);
            case 2 -> Math.asin(a);
            case 3 -> Math.atan(a);
            case 4 -> Math.atan2(a, b);
            case 5 -> Math.ceil(a);
            case 6 -> Math.cos(a);
            case 7 -> Math.cosh(a);
            case 8 -> Math.exp(a);
            case 9 -> Math.floor(a);
            case 10 -> Math.log(a);
            // Base-2 logarithm by change of base; e.g. 8 gives 3 up to rounding.
            case 11 -> Math.log(a) / Math.log(2);
            case 12 -> Math.log10(a);
            case 13 -> Math.max(a, b);
            case 14 -> Math.min(a, b);
            case 15 -> Math.pow(a, b);
            // rint sends 2.5 to 2 and 3.5 to 4.
            case 16 -> Math.rint(a);
            case 17 -> Math.signum(a);
            case 18 -> Math.sin(a);
            case 19 -> Math.sinh(a);
            case 20 -> Math.sqrt(a);
            case 21 -> Math.tan(a);
            case 22 -> Math.tanh(a);
            // Rounds toward zero, so -1.7 gives -1 and 1.7 gives 1; any kind above 22 lands here.
            default -> a < 0 ? Math.ceil(a) : Math.floor(a);
        };
    }
}
