package kotlinx.coroutines.flow;

import functions.UnaryFunction;

import java.util.List;

/**
 * The calculator's functions; kind is the index in EvalConfig's list ABS..TRUNCATE. Each takes the
 * list of evaluated arguments and returns the Double result, or null for a wrong number of
 * arguments (ATAN2, MAX, MIN and POW take two, the others one). LOG is the natural logarithm and
 * ROUND rounds halves to even.
 */
public final class i_2 implements UnaryFunction {
    public static final i_2 y = new i_2(0), E = new i_2(1), F = new i_2(2), G = new i_2(3), H = new i_2(4),
            I = new i_2(5), J = new i_2(6), K = new i_2(7), L = new i_2(8), o = new i_2(9), p = new i_2(10),
            q = new i_2(11), r = new i_2(12), s = new i_2(13), t = new i_2(14), u = new i_2(15), v = new i_2(16),
            w = new i_2(17), x = new i_2(18), z = new i_2(19), A = new i_2(20), B = new i_2(21), C = new i_2(22),
            D = new i_2(23);

    private final int kind;

    private i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        List<Double> arguments = (List<Double>) arg;
        if (arguments.size() != (kind == 4 || kind >= 13 && kind <= 15 ? 2 : 1)) {
            return null;
        }
        double a = arguments.get(0);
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
            case 11 -> Math.log(a) / Math.log(2);
            case 12 -> Math.log10(a);
            case 13 -> Math.max(a, b);
            case 14 -> Math.min(a, b);
            case 15 -> Math.pow(a, b);
            case 16 -> Math.rint(a);
            case 17 -> Math.signum(a);
            case 18 -> Math.sin(a);
            case 19 -> Math.sinh(a);
            case 20 -> Math.sqrt(a);
            case 21 -> Math.tan(a);
            case 22 -> Math.tanh(a);
            default -> a < 0 ? Math.ceil(a) : Math.floor(a);
        };
    }
}
