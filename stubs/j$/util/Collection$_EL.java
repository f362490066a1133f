// Stand-in for the desugared library's Collection dispatcher: hands each call on to java.util.Collection.
package j$.util;

import j$.util.stream.Stream;

public final class Collection$_EL {

    private Collection$_EL() {}

    public static <E> Stream<E> stream(java.util.Collection<E> collection) {
        return Stream.wrap(collection.stream());
    }

    public static <E> Stream<E> parallelStream(java.util.Collection<E> collection) {
        return Stream.wrap(collection.parallelStream());
    }

    public static <E> boolean removeIf(java.util.Collection<E> collection, java.util.function.Predicate<? super E> filter) {
        return collection.removeIf(filter);
    }

    public static <E> void forEach(java.util.Collection<E> collection, java.util.function.Consumer<? super E> action) {
        collection.forEach(action);
    }
}
