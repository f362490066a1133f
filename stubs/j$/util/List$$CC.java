// Stand-in for the desugared library's List default methods: hands each on to java.util.
package j$.util;

import java.util.Comparator;
import java.util.ListIterator;

public final class List$$CC {

    private List$$CC() {}

    public static <E> void replaceAll$$dflt$$(java.util.List<E> list, j$.util.function.UnaryOperator<E> operator) {
        // A null operator goes unchecked, so an empty list raises nothing, unlike the real
        // default.
        for (ListIterator<E> iterator = list.listIterator(); iterator.hasNext(); ) {
            iterator.set(operator.apply(iterator.next()));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> void sort$$dflt$$(java.util.List<E> list, Comparator<? super E> comparator) {
        Object[] elements = list.toArray();
        java.util.Arrays.sort(elements, (Comparator) comparator);
        ListIterator<E> iterator = list.listIterator();
        for (Object element : elements) {
            iterator.next();
            iterator.set((E) element);
        }
    }

    public static <E> Spliterator<E> spliterator$$dflt$$(java.util.List<E> list) {
        return Spliterator.wrap(java.util.Spliterators.spliterator(list, java.util.Spliterator.ORDERED));
    }
}
