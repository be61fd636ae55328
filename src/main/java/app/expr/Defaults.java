/*
 * Shared starting values: an empty rule-set list, pi and e keyed by name, and the reserved names
 * as that map's key view.
 */
package app.expr;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The defaults every EvalConfig starts from: no rule sets, and the named constants, whose names
 * are reserved.
 */
public final class Defaults {
    public static final List ruleSets = List.of();
    public static final Map constants = Map.of("pi", Math.PI, "e", Math.E);
    public static final Set reservedNames = constants.keySet();
}
