// Stand-in for the desugared library's List dispatcher: hands each call on to java.util.List.
package j$.util;

import java.util.Comparator;

public final class List$_EL {

    private List$_EL() {}

    public static <E> void sort(java.util.List<E> list, Comparator<? super E> comparator) {
        list.sort(comparator);
    }
}
