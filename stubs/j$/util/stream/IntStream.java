// Stand-in for the desugared library's j$.util.stream.IntStream: each call is handed on to the
// java.util.stream.IntStream it wraps.
package j$.util.stream;

import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

/**
 * Not a BaseStream here, so there is no close, iterator or parallel, and the min, max, average,
 * sorted, distinct, limit and reduce of java.util.stream.IntStream are absent.
 */
public interface IntStream {

    /** The java.util.stream.IntStream this one hands its calls on to. */
    java.util.stream.IntStream unwrap();

    static IntStream wrap(java.util.stream.IntStream stream) {
        return () -> stream;
    }

    static IntStream of(int... values) {
        return wrap(java.util.stream.IntStream.of(values));
    }

    static IntStream range(int startInclusive, int endExclusive) {
        return wrap(java.util.stream.IntStream.range(startInclusive, endExclusive));
    }

    default IntStream filter(IntPredicate predicate) {
        return wrap(unwrap().filter(predicate));
    }

    default IntStream map(IntUnaryOperator mapper) {
        return wrap(unwrap().map(mapper));
    }

    default <U> Stream<U> mapToObj(IntFunction<? extends U> mapper) {
        return Stream.wrap(unwrap().mapToObj(mapper));
    }

    default Stream<Integer> boxed() {
        return Stream.wrap(unwrap().boxed());
    }

    default void forEach(IntConsumer action) {
        unwrap().forEach(action);
    }

    default boolean anyMatch(IntPredicate predicate) {
        return unwrap().anyMatch(predicate);
    }

    default boolean allMatch(IntPredicate predicate) {
        return unwrap().allMatch(predicate);
    }

    default boolean noneMatch(IntPredicate predicate) {
        return unwrap().noneMatch(predicate);
    }

    default int sum() {
        return unwrap().sum();
    }

    default long count() {
        return unwrap().count();
    }

    default int[] toArray() {
        return unwrap().toArray();
    }
}
