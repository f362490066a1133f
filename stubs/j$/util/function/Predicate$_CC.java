// Stand-in for the desugared library's Predicate defaults and statics, over java.util.function.Predicate.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {

    private Predicate$_CC() {}

    public static <T> Predicate<T> $default$and(Predicate<T> first, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) && other.test(value);
    }

    public static <T> Predicate<T> $default$or(Predicate<T> first, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) || other.test(value);
    }

    public static <T> Predicate<T> $default$negate(Predicate<T> predicate) {
        return value -> !predicate.test(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Predicate<T> not(Predicate<? super T> target) {
        java.util.Objects.requireNonNull(target);
        return value -> !target.test(value);
    }
}
