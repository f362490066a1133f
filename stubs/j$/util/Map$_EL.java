// Stand-in for the desugared library's Map dispatcher: hands each call on to java.util.Map.
package j$.util;

public final class Map$_EL {

    private Map$_EL() {}

    public static <K, V> V getOrDefault(java.util.Map<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static <K, V> V putIfAbsent(java.util.Map<K, V> map, K key, V value) {
        return map.putIfAbsent(key, value);
    }

    public static <K, V> V computeIfAbsent(java.util.Map<K, V> map, K key, java.util.function.Function<? super K, ? extends V> function) {
        return map.computeIfAbsent(key, function);
    }

    public static <K, V> void forEach(java.util.Map<K, V> map, java.util.function.BiConsumer<? super K, ? super V> action) {
        map.forEach(action);
    }
}
