// Stand-in for the desugared library's j$.util.stream.Stream: each call is handed on to the
// java.util.stream.Stream it wraps.
package j$.util.stream;

import j$.util.Optional;
import java.util.Comparator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public interface Stream<T> extends AutoCloseable {

    /** The java.util.stream.Stream this one hands its calls on to. */
    java.util.stream.Stream<T> unwrap();

    static <T> Stream<T> wrap(java.util.stream.Stream<T> stream) {
        return () -> stream;
    }

    @SuppressWarnings("unchecked")
    static <T> java.util.stream.Stream<T> toJava(Object stream) {
        if (stream == null) {
            return null;
        }
        return stream instanceof Stream ? ((Stream<T>) stream).unwrap() : (java.util.stream.Stream<T>) stream;
    }

    @SafeVarargs
    static <T> Stream<T> of(T... values) {
        return wrap(java.util.stream.Stream.of(values));
    }

    static <T> Stream<T> empty() {
        return wrap(java.util.stream.Stream.empty());
    }

    static <T> Stream<T> concat(Stream<? extends T> first, Stream<? extends T> second) {
        return wrap(java.util.stream.Stream.concat(first.unwrap(), second.unwrap()));
    }

    default Stream<T> filter(Predicate<? super T> predicate) {
        return wrap(unwrap().filter(predicate));
    }

    default <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(unwrap().map(mapper));
    }

    default IntStream mapToInt(ToIntFunction<? super T> mapper) {
        return IntStream.wrap(unwrap().mapToInt(mapper));
    }

    /**
     * Returns the java.util.stream.LongStream itself, not a j$.util.stream.LongStream wrapper as
     * the desugared library's Stream.mapToLong does.
     */
    default java.util.stream.LongStream mapToLong(ToLongFunction<? super T> mapper) {
        return unwrap().mapToLong(mapper);
    }

    default <R> Stream<R> flatMap(Function<? super T, ?> mapper) {
        return wrap(unwrap().flatMap(value -> Stream.<R>toJava(mapper.apply(value))));
    }

    default Stream<T> distinct() {
        return wrap(unwrap().distinct());
    }

    default Stream<T> sorted() {
        return wrap(unwrap().sorted());
    }

    default Stream<T> sorted(Comparator<? super T> comparator) {
        return wrap(unwrap().sorted(comparator));
    }

    default Stream<T> peek(Consumer<? super T> action) {
        return wrap(unwrap().peek(action));
    }

    default Stream<T> limit(long maxSize) {
        return wrap(unwrap().limit(maxSize));
    }

    default Stream<T> skip(long n) {
        return wrap(unwrap().skip(n));
    }

    default void forEach(Consumer<? super T> action) {
        unwrap().forEach(action);
    }

    default void forEachOrdered(Consumer<? super T> action) {
        unwrap().forEachOrdered(action);
    }

    default Object[] toArray() {
        return unwrap().toArray();
    }

    default <A> A[] toArray(IntFunction<A[]> generator) {
        return unwrap().toArray(generator);
    }

    default T reduce(T identity, BinaryOperator<T> accumulator) {
        return unwrap().reduce(identity, accumulator);
    }

    default Optional<T> reduce(BinaryOperator<T> accumulator) {
        return Optional.ofNullable(unwrap().reduce(accumulator).orElse(null));
    }

    default <U> U reduce(U identity, BiFunction<U, ? super T, U> accumulator, BinaryOperator<U> combiner) {
        return unwrap().reduce(identity, accumulator, combiner);
    }

    /** Collects with any collector: the decompiled callers do not keep element types. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <R> R collect(java.util.stream.Collector<?, ?, R> collector) {
        // The raw cast takes a collector of any element type, unlike the library's collect, whose
        // j$ Collector parameter is checked against T at compile time, so a mismatch surfaces only
        // as a ClassCastException while collecting.
        return (R) unwrap().collect((java.util.stream.Collector) collector);
    }

    default <R> R collect(Supplier<R> supplier, BiConsumer<R, ? super T> accumulator, BiConsumer<R, R> combiner) {
        return unwrap().collect(supplier, accumulator, combiner);
    }

    default Optional<T> min(Comparator<? super T> comparator) {
        return Optional.ofNullable(unwrap().min(comparator).orElse(null));
    }

    default Optional<T> max(Comparator<? super T> comparator) {
        return Optional.ofNullable(unwrap().max(comparator).orElse(null));
    }

    default long count() {
        return unwrap().count();
    }

    default boolean anyMatch(Predicate<? super T> predicate) {
        return unwrap().anyMatch(predicate);
    }

    default boolean allMatch(Predicate<? super T> predicate) {
        return unwrap().allMatch(predicate);
    }

    default boolean noneMatch(Predicate<? super T> predicate) {
        return unwrap().noneMatch(predicate);
    }

    default Optional<T> findFirst() {
        return Optional.ofNullable(unwrap().findFirst().orElse(null));
    }

    default Optional<T> findAny() {
        return Optional.ofNullable(unwrap().findAny().orElse(null));
    }

    default java.util.Iterator<T> iterator() {
        return unwrap().iterator();
    }

    @Override
    default void close() {
        unwrap().close();
    }
}
