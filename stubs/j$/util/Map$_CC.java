// Stand-in for the desugared library's Map default methods, written over get, put, remove and
// containsKey so that a map whose own overrides call them does not loop.
package j$.util;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Map$_CC {

    private Map$_CC() {}

    public static <K, V> V $default$getOrDefault(java.util.Map<K, V> map, Object key, V defaultValue) {
        V value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

    public static <K, V> void $default$forEach(java.util.Map<K, V> map, BiConsumer<? super K, ? super V> action) {
        java.util.Objects.requireNonNull(action);
        // An IllegalStateException from an entry passes through as is; the real default rethrows
        // it as ConcurrentModificationException.
        for (Entry<K, V> entry : map.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    public static <K, V> void $default$replaceAll(java.util.Map<K, V> map, BiFunction<? super K, ? super V, ? extends V> function) {
        java.util.Objects.requireNonNull(function);
        // As in forEach, an IllegalStateException from the entry is not turned into
        // ConcurrentModificationException as the real default does.
        for (Entry<K, V> entry : map.entrySet()) {
            entry.setValue(function.apply(entry.getKey(), entry.getValue()));
        }
    }

    public static <K, V> V $default$putIfAbsent(java.util.Map<K, V> map, K key, V value) {
        V current = map.get(key);
        if (current == null) {
            current = map.put(key, value);
        }
        return current;
    }

    public static <K, V> boolean $default$remove(java.util.Map<K, V> map, Object key, Object value) {
        Object current = map.get(key);
        if (!java.util.Objects.equals(current, value) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public static <K, V> boolean $default$replace(java.util.Map<K, V> map, K key, V oldValue, V newValue) {
        Object current = map.get(key);
        if (!java.util.Objects.equals(current, oldValue) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.put(key, newValue);
        return true;
    }

    public static <K, V> V $default$replace(java.util.Map<K, V> map, K key, V value) {
        V current = map.get(key);
        if (current != null || map.containsKey(key)) {
            current = map.put(key, value);
        }
        return current;
    }

    public static <K, V> V $default$computeIfAbsent(java.util.Map<K, V> map, K key, Function<? super K, ? extends V> function) {
        java.util.Objects.requireNonNull(function);
        V current = map.get(key);
        if (current == null) {
            V newValue = function.apply(key);
            if (newValue != null) {
                map.put(key, newValue);
                return newValue;
            }
        }
        return current;
    }

    public static <K, V> V $default$computeIfPresent(java.util.Map<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) {
        java.util.Objects.requireNonNull(function);
        V oldValue = map.get(key);
        if (oldValue == null) {
            return null;
        }
        V newValue = function.apply(key, oldValue);
        if (newValue != null) {
            map.put(key, newValue);
        } else {
            map.remove(key);
        }
        return newValue;
    }

    public static <K, V> V $default$compute(java.util.Map<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) {
        java.util.Objects.requireNonNull(function);
        V oldValue = map.get(key);
        V newValue = function.apply(key, oldValue);
        if (newValue == null) {
            if (oldValue != null || map.containsKey(key)) {
                map.remove(key);
            }
            return null;
        }
        map.put(key, newValue);
        return newValue;
    }

    public static <K, V> V $default$merge(java.util.Map<K, V> map, K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        java.util.Objects.requireNonNull(function);
        java.util.Objects.requireNonNull(value);
        V oldValue = map.get(key);
        V newValue = oldValue == null ? value : function.apply(oldValue, value);
        if (newValue == null) {
            map.remove(key);
        } else {
            map.put(key, newValue);
        }
        return newValue;
    }
}
