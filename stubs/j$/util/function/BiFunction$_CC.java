// Stand-in for the desugared library's BiFunction defaults, over java.util.function.BiFunction.
package j$.util.function;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {

    private BiFunction$_CC() {}

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> function, Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return (first, second) -> after.apply(function.apply(first, second));
    }
}
