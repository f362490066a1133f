// Stand-in for the desugared library's DesugarCollections: hands each call on to java.util.Collections.
package j$.util;

import java.util.Collections;

public final class DesugarCollections {

    private DesugarCollections() {}

    public static <T> java.util.List<T> unmodifiableList(java.util.List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <K, V> java.util.Map<K, V> unmodifiableMap(java.util.Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }

    public static <T> java.util.Collection<T> unmodifiableCollection(java.util.Collection<? extends T> collection) {
        return Collections.unmodifiableCollection(collection);
    }

    public static <T> java.util.Set<T> unmodifiableSet(java.util.Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <K, V> java.util.Map<K, V> synchronizedMap(java.util.Map<K, V> map) {
        return Collections.synchronizedMap(map);
    }

    public static <T> java.util.List<T> synchronizedList(java.util.List<T> list) {
        return Collections.synchronizedList(list);
    }
}
