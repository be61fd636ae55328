/*
 * Pairs an expression string with a display color, a name and a compiled Evaluator, and computes a
 * y value for a given x. Evaluate builds a variable list of "x" plus one entry per Constant, runs
 * the Evaluator on it, and narrows the Double result to Float. Equals, hashCode and toString all
 * use the four fields, with color compared and printed through ColorValues.
 */
package app.expr;

import arrays.ArrayViews;

import collect.CollectionSizes;

import format.ObjectMethods;

import graphics.ColorValues;

import internal.Checks;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import spread.SpreadList;

import tracking.TrackedList;

import tuple.ValuePair;

/**
 * Represents a function to graph.
 * @property expression The expression to evaluate when obtaining y coordinates for given x values.
 * @property color The color of the graph produced by the object.
 * @property name The identifier of the function.
 * @property compiled The cached evaluator tree for the expression.
 *
 * @constructor Initialize the function.
 *
 * @param expression [expression].
 * @param color [color]
 * @param name [name]
 * @param compiled [compiled]
 */
public final class GraphFunction {
    public final String expression;
    /**
     * Stored as a long and compared with ColorValues.equalsColor rather than with ==.
     */
    public final long color;
    public final String name;
    public final Evaluator compiled;

    public GraphFunction(String expression, long color, String name, Evaluator compiled) {
        Checks.checkParameterNotNull(expression, "expression");
        this.expression = expression;
        this.color = color;
        this.name = name;
        this.compiled = compiled;
    }

    public final Float evaluate(float x, TrackedList constants) throws ParseException {
        Checks.checkParameterNotNull(constants, "constants");
        SpreadList spread = new SpreadList(0);
        Double xValue = (double) x;
        ValuePair xPair = new ValuePair("x", xValue);
        ArrayList items = spread.items;
        // x is placed first. With x = 2.5 and one Constant('a', 3.0), the pairs built are ("x",
        // 2.5) and ("a", 3.0).
        items.add(xPair);
        ArrayList constantPairs = new ArrayList<>(CollectionSizes.sizeOrDefault(constants));
        ListIterator iterator = constants.listIterator();

        while (iterator.hasNext()) {
            Constant constant = (Constant) iterator.next();
            // Each constant's char identifier becomes a one-character variable name; for example,
            // 'a' becomes "a".
            String identifier = String.valueOf(constant.identifier);
            Double value = constant.value;
            constantPairs.add(new ValuePair(identifier, value));
        }

        // The constant pairs are added through the SpreadList, and items is then copied into an
        // array-backed list for the evaluator.
        spread.addSpread(constantPairs.toArray(new ValuePair[0]));
        List variables = ArrayViews.asList(items.toArray(new ValuePair[items.size()]));
        Double result = compiled.evaluate(variables);
        // A null result from the evaluator passes through as null. Otherwise the double is
        // narrowed to float, so values beyond float range become infinity.
        return result != null ? Float.valueOf((float) result.doubleValue()) : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphFunction)) {
            return false;
        }
        GraphFunction other = (GraphFunction) o;
        if (!Checks.areEqual(expression, other.expression)) {
            return false;
        }
        if (!ColorValues.equalsColor(color, other.color)) {
            return false;
        }
        if (!Checks.areEqual(name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(compiled, other.compiled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31, in the same order equals checks them; color
        // is mixed in through ObjectMethods.combineHash.
        int hash = expression.hashCode() * 31;
        int combined = ObjectMethods.combineHash(color, hash, 31);
        int withName = (name.hashCode() + combined) * 31;
        return compiled.hashCode() + withName;
    }

    @Override
    public final String toString() {
        String colorText = ColorValues.colorToString(color);
        return "Function(expression=" + expression + ", color=" + colorText + ", name=" + name + ", compiled=" + compiled + ")";
    }
}
