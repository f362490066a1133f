// Stand-in for the desugared library's j$.util.Spliterator: a java.util.Spliterator under the j$ name.
package j$.util;

public interface Spliterator<T> extends java.util.Spliterator<T> {

    static <T> Spliterator<T> wrap(java.util.Spliterator<T> spliterator) {
        // getComparator is not handed on, so it always throws IllegalStateException, even when the
        // wrapped spliterator is SORTED.
        return new Spliterator<T>() {
            @Override
            public boolean tryAdvance(java.util.function.Consumer<? super T> action) {
                return spliterator.tryAdvance(action);
            }

            @Override
            public java.util.Spliterator<T> trySplit() {
                java.util.Spliterator<T> split = spliterator.trySplit();
                return split == null ? null : wrap(split);
            }

            @Override
            public long estimateSize() {
                return spliterator.estimateSize();
            }

            @Override
            public int characteristics() {
                return spliterator.characteristics();
            }
        };
    }
}
