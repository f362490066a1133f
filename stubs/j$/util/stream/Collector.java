// Stand-in for the desugared library's j$.util.stream.Collector: a java.util.stream.Collector
// under the j$ name, built by handing on to java.util.stream.Collector.of.
package j$.util.stream;

import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Collector<T, A, R> extends java.util.stream.Collector<T, A, R> {

    static <T, A, R> Collector<T, A, R> wrap(java.util.stream.Collector<T, A, R> collector) {
        return new Collector<T, A, R>() {
            @Override
            public Supplier<A> supplier() {
                return collector.supplier();
            }

            @Override
            public BiConsumer<A, T> accumulator() {
                return collector.accumulator();
            }

            @Override
            public BinaryOperator<A> combiner() {
                return collector.combiner();
            }

            @Override
            public Function<A, R> finisher() {
                return collector.finisher();
            }

            @Override
            public Set<Characteristics> characteristics() {
                return collector.characteristics();
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Collector of(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Characteristics... characteristics) {
        return wrap(java.util.stream.Collector.of(supplier, accumulator, combiner, finisher, characteristics));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Collector of(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Characteristics... characteristics) {
        return wrap(java.util.stream.Collector.of(supplier, accumulator, combiner, characteristics));
    }
}
