// Stand-in for the desugared library's j$.util.stream.Collectors: hands each call on to
// java.util.stream.Collectors.
package j$.util.stream;

import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Offers only some of java.util.stream.Collectors' methods; counting, mapping, reducing and
 * partitioningBy, among others, are absent here.
 */
public final class Collectors {

    private Collectors() {}

    public static <T> Collector<T, ?, java.util.List<T>> toList() {
        return Collector.wrap(java.util.stream.Collectors.toList());
    }

    public static <T> Collector<T, ?, java.util.Set<T>> toSet() {
        return Collector.wrap(java.util.stream.Collectors.toSet());
    }

    public static <T, C extends java.util.Collection<T>> Collector<T, ?, C> toCollection(Supplier<C> collectionFactory) {
        return Collector.wrap(java.util.stream.Collectors.toCollection(collectionFactory));
    }

    public static Collector<CharSequence, ?, String> joining() {
        return Collector.wrap(java.util.stream.Collectors.joining());
    }

    public static Collector<CharSequence, ?, String> joining(CharSequence delimiter) {
        return Collector.wrap(java.util.stream.Collectors.joining(delimiter));
    }

    public static <T, K, U> Collector<T, ?, java.util.Map<K, U>> toMap(Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper) {
        return Collector.wrap(java.util.stream.Collectors.toMap(keyMapper, valueMapper));
    }

    public static <T, K, U> Collector<T, ?, java.util.Map<K, U>> toMap(Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper, BinaryOperator<U> mergeFunction) {
        return Collector.wrap(java.util.stream.Collectors.toMap(keyMapper, valueMapper, mergeFunction));
    }

    public static <T, K, U> Collector<T, ?, java.util.concurrent.ConcurrentMap<K, U>> toConcurrentMap(Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper) {
        return Collector.wrap(java.util.stream.Collectors.toConcurrentMap(keyMapper, valueMapper));
    }

    public static <T, K, U> Collector<T, ?, java.util.concurrent.ConcurrentMap<K, U>> toConcurrentMap(Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper, BinaryOperator<U> mergeFunction) {
        return Collector.wrap(java.util.stream.Collectors.toConcurrentMap(keyMapper, valueMapper, mergeFunction));
    }

    public static <T, K> Collector<T, ?, java.util.Map<K, java.util.List<T>>> groupingBy(Function<? super T, ? extends K> classifier) {
        return Collector.wrap(java.util.stream.Collectors.groupingBy(classifier));
    }
}
