/*
 * Walks an expression tree recursively and turns each node into a Double under one EvalConfig.
 * Numbers return their value and identifiers resolve through variables or constants. Operators and
 * function calls evaluate their children first. Any other node kind, or an unresolved name, ends
 * in ParseException.
 */
package app.expr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Evaluates syntax trees. The result is null when a function gets the wrong number of arguments;
 * that null then passes up through every node above it.
 */
public final class Evaluation {
    /** The one configuration that every Evaluator reads. */
    public static final EvalConfig sharedConfig = new EvalConfig();

    /**
     * Identifiers are looked up in the variables first, then in the constants. An unknown
     * identifier or a node that cannot be evaluated throws ParseException at the node's position
     * (-1 when it has none).
     */
    public static Double evaluate(Node node, EvalConfig config) throws ParseException {
        String error;
        if (node instanceof NumberNode number) {
            return number.value;
        } else if (node instanceof IdentifierNode identifier) {
            Map variables = config.variables;
            String name = identifier.name;
            // A name present in variables wins even over a constant; if its value there is null,
            // constants are not consulted and the name is reported unknown.
            Object value = variables != null && variables.containsKey(name) ? variables.get(name) : config.constants.get(name);
            if (value != null) {
                return (Double) value;
            }
            error = "Unknown identifier " + name;
        } else if (node instanceof OperatorNode operation) {
            Double left = 0.0;
            // The right operand is evaluated first because every operator has one, NEGATE
            // included; only the left side is conditional.
            Double right = evaluate(operation.right, config);
            switch (OperatorMapping.operatorSwitchMap[operation.operator.ordinal()]) {
                case 1: // NEGATE has no left operand.
                    break;
                default:
                    left = evaluate(operation.left, config);
            }
            // A null from either side, as from a miscounted function call below, makes the whole
            // operation null instead of throwing.
            return left == null || right == null ? null : operation.operator.function.applyAsDouble(left, right);
        } else if (node instanceof FunctionNode call) {
            ArrayList arguments = new ArrayList<>();
            for (Object argument : call.arguments) {
                arguments.add(evaluate((Node) argument, config));
            }
            // The evaluated arguments, nulls included, are stored on the node before the call is
            // made.
            call.cache = arguments;
            return arguments.contains(null) ? null : (Double) call.function.invoke(arguments);
        } else {
            error = "Cannot evaluate " + node.getClass().getSimpleName();
        }
        throw new ParseException(error, node.position == null ? -1 : node.position);
    }
}
