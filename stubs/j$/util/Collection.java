// Stand-in for the desugared library's j$.util.Collection interface: the members the app overrides.
package j$.util;

public interface Collection<E> extends java.util.Collection<E> {

    boolean removeIf(j$.util.function.Predicate<? super E> filter);

    j$.util.stream.Stream<E> stream_2();

    j$.util.stream.Stream<E> parallelStream_2();
}
