/*
 * Arithmetic operators, each carrying its double function, which Evaluation applies to already
 * evaluated operands.
 */
package app.expr;

import java.util.function.DoubleBinaryOperator;

/**
 * The arithmetic operators. NEGATE is unary: it takes only the right operand, so Evaluation
 * leaves its left operand unevaluated (OperatorMapping singles it out).
 */
public enum Operator {
    ADD((a, b) -> a + b),
    SUBTRACT((a, b) -> a - b),
    MULTIPLY((a, b) -> a * b),
    DIVIDE((a, b) -> a / b),
    /**
     * Ignores a entirely, so whatever left value is passed in never matters.
     */
    NEGATE((a, b) -> -b);

    public final DoubleBinaryOperator function;

    Operator(DoubleBinaryOperator function) {
        this.function = function;
    }
}
