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

import kotlinx.coroutines.flow.i_2;

import tuple.ValuePair;

/**<summary>
 * Used to specify a configuration for evaluating expressions.
 * </summary>
 */
public final class EvalConfig {
    public Map variables = null;

    /**
     * Never assigned, so always null.
     */
    public final Map defaults = null;

    public List sources;

    /**
     * Both names start on the same empty list until the constructor replaces them.
     */
    public List ruleSets = sources = EmptyListValue.instance;

    public Set reservedNames = EmptySetValue.instance;

    public LinkedHashMap constants = new LinkedHashMap<>();

    public LinkedHashMap functions = new LinkedHashMap<>();

    public EvalConfig() {
        List newValue = Defaults.ruleSets;
        Checks.checkParameterNotNull(newValue, "newValue");
        // sources holds every rule set's entries flattened in order, e.g. [[a, b], [c]] becomes
        // [a, b, c]; ruleSets keeps the nesting.
        ArrayList flattened = new ArrayList<>();
        for (List ruleSet : (List<List>) newValue) {
            flattened.addAll(ruleSet);
        }
        this.ruleSets = newValue;
        this.sources = flattened;
        this.reservedNames = Defaults.reservedNames;
        this.constants = MapBuilders.toMutableMap(Defaults.constants);
        // The array size must equal the number of entries; adding a function without growing it
        // throws ArrayIndexOutOfBoundsException.
        ValuePair[] pairs = new ValuePair[24];
        pairs[0] = new ValuePair("ABS", i_2.y);
        pairs[1] = new ValuePair("ACOS", i_2.E);
        pairs[2] = new ValuePair("ASIN", i_2.F);
        pairs[3] = new ValuePair("ATAN", i_2.G);
        pairs[4] = new ValuePair("ATAN2", i_2.H);
        pairs[5] = new ValuePair("CEILING", i_2.I);
        pairs[6] = new ValuePair("COS", i_2.J);
        pairs[7] = new ValuePair("COSH", i_2.K);
        pairs[8] = new ValuePair("EXP", i_2.L);
        pairs[9] = new ValuePair("FLOOR", i_2.o);
        pairs[10] = new ValuePair("LOG", i_2.p);
        pairs[11] = new ValuePair("LOG2", i_2.q);
        pairs[12] = new ValuePair("LOG10", i_2.r);
        pairs[13] = new ValuePair("MAX", i_2.s);
        pairs[14] = new ValuePair("MIN", i_2.t);
        pairs[15] = new ValuePair("POW", i_2.u);
        pairs[16] = new ValuePair("ROUND", i_2.v);
        pairs[17] = new ValuePair("SIGN", i_2.w);
        pairs[18] = new ValuePair("SIN", i_2.x);
        pairs[19] = new ValuePair("SINH", i_2.z);
        pairs[20] = new ValuePair("SQRT", i_2.A);
        pairs[21] = new ValuePair("TAN", i_2.B);
        pairs[22] = new ValuePair("TANH", i_2.C);
        pairs[23] = new ValuePair("TRUNCATE", i_2.D);
        // Function names are upper case, so lookups must use the same case.
        this.functions = MapBuilders.toMutableMap(MapBuilders.mapOfPairs(pairs));
    }
}
