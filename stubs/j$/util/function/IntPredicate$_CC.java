// Stand-in for the desugared library's IntPredicate defaults, over java.util.function.IntPredicate.
package j$.util.function;

import java.util.function.IntPredicate;

public final class IntPredicate$_CC {

    private IntPredicate$_CC() {}

    public static IntPredicate $default$and(IntPredicate first, IntPredicate other) {
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) && other.test(value);
    }

    public static IntPredicate $default$or(IntPredicate first, IntPredicate other) {
        java.util.Objects.requireNonNull(other);
        return value -> first.test(value) || other.test(value);
    }

    public static IntPredicate $default$negate(IntPredicate predicate) {
        return value -> !predicate.test(value);
    }
}
