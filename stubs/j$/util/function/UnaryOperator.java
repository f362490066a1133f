// Stand-in for the desugared library's j$.util.function.UnaryOperator interface.
package j$.util.function;

public interface UnaryOperator<T> extends Function<T, T> {
}
