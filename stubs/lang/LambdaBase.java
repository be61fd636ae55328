// Stand-in for the language runtime's lambda base class: records the lambda's arity.
package lang;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
