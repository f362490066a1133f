// Stand-in for the desugared library's Collection default methods: hands each on to java.util.
package j$.util;

import j$.util.stream.Stream;
import java.util.Iterator;

public final class Collection$$CC {

    private Collection$$CC() {}

    public static <E> boolean removeIf$$dflt$$(java.util.Collection<E> collection, j$.util.function.Predicate<? super E> filter) {
        // A null filter goes unchecked: an empty collection gives false, where the real default
        // throws.
        boolean removed = false;
        for (Iterator<E> iterator = collection.iterator(); iterator.hasNext(); ) {
            if (filter.test(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <E> Stream<E> stream$$dflt$$(java.util.Collection<E> collection) {
        return Stream.wrap(java.util.stream.StreamSupport.stream(collection.spliterator(), false));
    }

    public static <E> Stream<E> parallelStream$$dflt$$(java.util.Collection<E> collection) {
        return Stream.wrap(java.util.stream.StreamSupport.stream(collection.spliterator(), true));
    }
}
