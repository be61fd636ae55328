/*
 * Unit tests for expression evaluation. Each test builds a tree by hand with small node factories
 * and evaluates it through Evaluator over the shared configuration. Each kind of node gets a fixed
 * position, and identifiers get a chosen one, so thrown error offsets can be checked.
 */
package app.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import functions.UnaryFunction;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import tracking.TrackedList;
import tuple.ValuePair;

public class ExprTest {
    /**
     * Numbers sit at position 0, operators at 1 and calls at 2, so only identifiers and other
     * nodes carry test-chosen offsets.
     */
    static Node num(double value) {
        return new NumberNode(0, value);
    }

    static Node id(int position, String name) {
        return new IdentifierNode(position, name);
    }

    static Node op(Operator operator, Node left, Node right) {
        OperatorNode node = new OperatorNode(1, operator);
        node.left = left;
        node.right = right;
        return node;
    }

    static Node call(String name, Node... arguments) {
        // Resolves the function by its name from the shared configuration's map.
        return new FunctionNode(2, new ArrayList<>(List.of(arguments)), (UnaryFunction) Evaluation.sharedConfig.functions.get(name));
    }

    static Double eval(Node root, ValuePair... variables) throws ParseException {
        return new Evaluator(root, Evaluation.sharedConfig).evaluate(List.of(variables));
    }

    static Double f(String name, double... arguments) throws ParseException {
        return eval(call(name, Arrays.stream(arguments).mapToObj(ExprTest::num).toArray(Node[]::new)));
    }

    @Test
    public void evaluatesTree() throws ParseException {
        Node tree = op(Operator.ADD, op(Operator.MULTIPLY, num(2), id(4, "x")), call("SIN", op(Operator.DIVIDE, id(9, "pi"), num(2))));
        // 2 * 3 + sin(pi / 2) = 6 + 1 = 7.
        assertEquals(7, eval(tree, new ValuePair("x", 3)), 1e-12);
    }

    @Test
    public void evaluatesGraphFunction() throws ParseException {
        Evaluator compiled = new Evaluator(op(Operator.SUBTRACT, op(Operator.MULTIPLY, id(0, "x"), id(2, "k")), num(1)), Evaluation.sharedConfig);
        GraphFunction function = new GraphFunction("x*k-1", 0xFFFF0000_00000000L, "f", compiled);
        TrackedList constants = new TrackedList();
        constants.add(new Constant('k', 2.5));
        // 2 * 2.5 - 1 = 4, and 0 * 2.5 - 1 = -1.
        assertEquals(4, function.evaluate(2, constants), 0);
        assertEquals(-1, function.evaluate(0, constants), 0);
        GraphFunction same = new GraphFunction("x*k-1", 0xFFFF0000_00000000L, "f", compiled);
        assertEquals(function, same);
        assertEquals(function.hashCode(), same.hashCode());
        // The color prints from its upper 32 bits.
        assertEquals("Function(expression=x*k-1, color=#FFFF0000, name=f, compiled=" + compiled + ")", function.toString());
    }

    @Test
    public void appliesOperators() throws ParseException {
        // -((3 + 2) * (3 - 2) / 2); NEGATE has no left operand.
        Node product = op(Operator.MULTIPLY, op(Operator.ADD, num(3), num(2)), op(Operator.SUBTRACT, num(3), num(2)));
        // 3 + 2 = 5 and 3 - 2 = 1, then 5 * 1 / 2 = 2.5, negated to -2.5.
        assertEquals(-2.5, eval(op(Operator.NEGATE, null, op(Operator.DIVIDE, product, num(2)))), 0);
    }

    @Test
    public void functionsGiveTheirValues() throws ParseException {
        double pi = Math.PI;
        // Expected value, then the arguments, in EvalConfig's order ABS..TRUNCATE.
        double[][] cases = {{2, -2}, {0, 1}, {pi / 2, 1}, {pi / 4, 1}, {-pi / 2, -1, 0}, {-1, -1.5}, {-1, pi}, {1, 0},
            {Math.E, 1}, {-2, -1.5}, {1, Math.E}, {3, 8}, {3, 1000}, {3, 3, -4}, {-4, 3, -4}, {8, 2, 3}, {2, 2.5},
            {-1, -7}, {1, pi / 2}, {0, 0}, {3, 9}, {1, pi / 4}, {0, 0}, {-1, -1.7}};
        int i = 0;
        // Cases are matched by position, so they rely on the functions map iterating in
        // ABS..TRUNCATE order; e.g. {8, 2, 3} is POW(2, 3) and {2, 2.5} is ROUND's half-to-even.
        for (Object name : Evaluation.sharedConfig.functions.keySet()) {
            double[] c = cases[i++];
            assertEquals((String) name, c[0], f((String) name, Arrays.copyOfRange(c, 1, c.length)), 1e-12);
        }
        // A wrong argument count gives null, which passes up through the nodes above.
        assertNull(f("SIN", 1, 2));
        // ATAN2 with no arguments gives null, so ABS receives a null argument and ADD a null
        // operand.
        assertNull(eval(op(Operator.ADD, num(1), call("ABS", call("ATAN2")))));
    }

    @Test
    public void looksUpVariablesThenConstants() throws ParseException {
        assertEquals(Math.E, eval(id(0, "e")), 0);
        // The variable e shadows the constant of the same name.
        assertEquals(4, eval(id(0, "e"), new ValuePair("e", 4)), 0);
        // The offset is the unknown identifier's position 6, not the enclosing operator's.
        assertEquals(6, assertThrows(ParseException.class, () -> eval(op(Operator.ADD, num(1), id(6, "q")))).getErrorOffset());
        // ListNode is not an evaluable kind, so it throws at its own position 3.
        assertEquals(3, assertThrows(ParseException.class, () -> eval(new ListNode(3, new ArrayList()))).getErrorOffset());
    }
}
