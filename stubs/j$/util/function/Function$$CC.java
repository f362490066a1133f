// Stand-in for the desugared library's default methods of j$.util.function.Function.
package j$.util.function;

public final class Function$$CC {

    private Function$$CC() {}

    public static <T, R, V> Function<V, R> compose$$dflt$$(Function<T, R> function, Function<? super V, ? extends T> before) {
        java.util.Objects.requireNonNull(before);
        return value -> function.apply(before.apply(value));
    }

    public static <T, R, V> Function<T, V> andThen$$dflt$$(Function<T, R> function, Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return value -> after.apply(function.apply(value));
    }
}
