// Stand-in for the desugared library's j$.util.function.Function interface.
package j$.util.function;

public interface Function<T, R> {

    R apply(T value);

    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        return Function$$CC.andThen$$dflt$$(this, after);
    }

    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        return Function$$CC.compose$$dflt$$(this, before);
    }
}
