// Stand-in for the desugared library's Function defaults, over java.util.function.Function.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {

    private Function$_CC() {}

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> function, Function<? super V, ? extends T> before) {
        java.util.Objects.requireNonNull(before);
        return value -> function.apply(before.apply(value));
    }

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> function, Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return value -> after.apply(function.apply(value));
    }

    public static <T> Function<T, T> identity() {
        return value -> value;
    }
}
