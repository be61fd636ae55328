/*
 * Holds the tables an expression evaluation reads: rule sets and their flattened rules, reserved
 * names, named constants, named functions and the current variable values. The constructor fills
 * them from Defaults and from a fixed table of 24 math functions. The variables map stays null
 * until an evaluation assigns it.
 */
package app.expr;

import collect.EmptyListValue;
import collect.EmptySetValue;
import collect.MapBuilders;

import internal.Checks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tuple.ValuePair;

/**<summary>
 * Used to specify a configuration for evaluating expressions.
 * </summary>
 */
public final class EvalConfig {
    /**
     * Null until Evaluator.evaluate creates a LinkedHashMap for the first variable; later calls
     * clear and refill that map.
     */
    public Map variables = null;

    public final Map defaults = null;

    public List sources;

    /**
     * The chained initializer first sets sources and ruleSets to the same empty list. Field
     * initializers run before the constructor body, which then replaces both.
     */
    public List ruleSets = sources = EmptyListValue.instance;

    public Set reservedNames = EmptySetValue.instance;

    public LinkedHashMap constants = new LinkedHashMap<>();

    public LinkedHashMap functions = new LinkedHashMap<>();

    public EvalConfig() {
        // The rule sets are a list of lists. Sources holds their rules joined in order, while
        // ruleSets keeps the nested form; for example, rule sets [[a, b], [c]] give sources [a, b,
        // c].
        List newValue = Defaults.ruleSets;
        Checks.checkParameterNotNull(newValue, "newValue");
        ArrayList flattened = new ArrayList<>();
        for (List ruleSet : (List<List>) newValue) {
            flattened.addAll(ruleSet);
        }
        this.ruleSets = newValue;
        this.sources = flattened;
        this.reservedNames = Defaults.reservedNames;
        // Converted with MapBuilders.toMutableMap so the result fits the LinkedHashMap field.
        this.constants = MapBuilders.toMutableMap(Defaults.constants);
        // Function names are upper-case keys mapped to MathFunction values. The array length of 24
        // matches the number of slots filled below, so no null entry reaches mapOfPairs.
        ValuePair[] pairs = new ValuePair[24];
        pairs[0] = new ValuePair("ABS", MathFunction.ABS);
        pairs[1] = new ValuePair("ACOS", MathFunction.ACOS);
        pairs[2] = new ValuePair("ASIN", MathFunction.ASIN);
        pairs[3] = new ValuePair("ATAN", MathFunction.ATAN);
        pairs[4] = new ValuePair("ATAN2", MathFunction.ATAN2);
        pairs[5] = new ValuePair("CEILING", MathFunction.CEILING);
        pairs[6] = new ValuePair("COS", MathFunction.COS);
        pairs[7] = new ValuePair("COSH", MathFunction.COSH);
        pairs[8] = new ValuePair("EXP", MathFunction.EXP);
        pairs[9] = new ValuePair("FLOOR", MathFunction.FLOOR);
        pairs[10] = new ValuePair("LOG", MathFunction.LOG);
        pairs[11] = new ValuePair("LOG2", MathFunction.LOG2);
        pairs[12] = new ValuePair("LOG10", MathFunction.LOG10);
        pairs[13] = new ValuePair("MAX", MathFunction.MAX);
        pairs[14] = new ValuePair("MIN", MathFunction.MIN);
        pairs[15] = new ValuePair("POW", MathFunction.POW);
        pairs[16] = new ValuePair("ROUND", MathFunction.ROUND);
        pairs[17] = new ValuePair("SIGN", MathFunction.SIGN);
        pairs[18] = new ValuePair("SIN", MathFunction.SIN);
        pairs[19] = new ValuePair("SINH", MathFunction.SINH);
        pairs[20] = new ValuePair("SQRT", MathFunction.SQRT);
        pairs[21] = new ValuePair("TAN", MathFunction.TAN);
        pairs[22] = new ValuePair("TANH", MathFunction.TANH);
        pairs[23] = new ValuePair("TRUNCATE", MathFunction.TRUNCATE);
        this.functions = MapBuilders.toMutableMap(MapBuilders.mapOfPairs(pairs));
    }
}
