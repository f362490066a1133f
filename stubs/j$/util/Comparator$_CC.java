// Stand-in for the desugared library's Comparator statics and defaults: hands each on to java.util.Comparator.
package j$.util;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class Comparator$_CC {

    private Comparator$_CC() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Comparator<T> comparing(Function<? super T, ?> keyExtractor) {
        return Comparator.comparing((Function) keyExtractor);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, U> Comparator<T> comparing(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return Comparator.comparing(keyExtractor, keyComparator);
    }

    public static <T> Comparator<T> comparingInt(ToIntFunction<? super T> keyExtractor) {
        return Comparator.comparingInt(keyExtractor);
    }

    public static <T> Comparator<T> comparingLong(ToLongFunction<? super T> keyExtractor) {
        return Comparator.comparingLong(keyExtractor);
    }

    public static <T> Comparator<T> nullsLast(Comparator<? super T> comparator) {
        return Comparator.nullsLast(comparator);
    }

    public static <T> Comparator<T> nullsFirst(Comparator<? super T> comparator) {
        return Comparator.nullsFirst(comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Comparator<T> reverseOrder() {
        return (Comparator) Comparator.reverseOrder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Comparator<T> naturalOrder() {
        return (Comparator) Comparator.naturalOrder();
    }

    public static <T> Comparator<T> $default$reversed(Comparator<T> comparator) {
        return (a, b) -> comparator.compare(b, a);
    }

    public static <T> Comparator<T> $default$thenComparing(Comparator<T> first, Comparator<? super T> other) {
        // A null other is not checked here, so it throws only once first ties, where the real
        // default throws at once.
        return (a, b) -> {
            int result = first.compare(a, b);
            return result != 0 ? result : other.compare(a, b);
        };
    }
}
