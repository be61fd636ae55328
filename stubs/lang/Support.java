// Stand-in for the language runtime's intrinsics (null checks, equality, packing) and the coroutine launcher.
package lang;

import coroutines.Scope;

import functions.Func1;

import java.util.Objects;

public final class Support {
    private Support() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Packs two ints into a long: first in the high 32 bits, second in the low. */
    public static long packRange(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /**
     * Launches block (a Func1 taking the scope) in the scope. This stand-in runs it at once on
     * the caller's thread; context, start and mask are not used.
     */
    public static void launch(Scope scope, Object context, int start, Object block, int mask) {
        ((Func1) block).invoke(scope);
    }
}
