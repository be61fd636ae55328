package app.expr;

/**
 * Used to specify a constant to be included for evaluating expressions.
 * @property identifier The identifier used to represent the constant.
 * @property value The value of the constant.
 *
 * @constructor Initialize the constant.
 *
 * @param identifier [identifier].
 * @param value [value].
 */
public final class Constant {
    public final char identifier;

    public final double value;

    public Constant(char identifier, double value) {
        this.identifier = identifier;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Constant)) {
            return false;
        }
        Constant other = (Constant) o;
        if (this.identifier != other.identifier) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, matching the
        // doubleToLongBits hash.
        return Double.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        // The char widens to int; e.g. 'x' (120) gives 3720 before the folded value bits are
        // added.
        int hash = identifier * 31;
        long bits = Double.doubleToLongBits(value);
        return hash + (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "Constant(identifier=" + identifier + ", value=" + value + ")";
    }
}
