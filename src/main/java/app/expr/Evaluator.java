/*
 * Wraps a parsed syntax tree and evaluates it for a list of name/number pairs. Each call clears
 * and refills the variables map of the shared Evaluation.sharedConfig, then passes the tree and
 * that config to Evaluation.evaluate. All Evaluator instances therefore share one variable table,
 * and calls must not overlap.
 */
package app.expr;

import internal.Checks;

import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuple.ValuePair;

/**
 * Represents an evaluator for running
 * a syntax tree parsed from a mathematical expression.
 */
public final class Evaluator {
    public final Node root;

    public Evaluator(Node root, EvalConfig configuration) {
        Checks.checkParameterNotNull(root, "root");
        Checks.checkParameterNotNull(configuration, "configuration");
        // Only the root is kept; the configuration argument is checked for null, but evaluate uses
        // Evaluation.sharedConfig.
        this.root = root;
    }

    public final Double evaluate(List variables) throws ParseException {
        EvalConfig configuration = Evaluation.sharedConfig;
        Map currentVariables = configuration.variables;
        if (currentVariables != null) {
               // Clearing first keeps variables from an earlier call out of this one.
               currentVariables.clear();
        }

        // Each pair is a String name and a Number value, converted to double. A null name is
        // rejected, and a repeated name overwrites the earlier value; for example, [("x", 1),
        // ("x", 2)] leaves x = 2.0.
        for(ValuePair pair : (List<ValuePair>) variables) {
            String key = (String) pair.first;
            Number number = (Number) pair.second;
            double value = number.doubleValue();
            Checks.checkParameterNotNull(key, "name");
            if (configuration.variables == null) {
                configuration.variables = new LinkedHashMap();
            }

            Double variableValue = value;
            currentVariables = configuration.variables;
             Checks.checkNotNull(currentVariables);
            currentVariables.put(key, variableValue);
        }

        return Evaluation.evaluate(root, configuration);
    }
}
