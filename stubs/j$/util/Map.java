// Stand-in for the desugared library's j$.util.Map interface: a java.util.Map under the j$ name.
package j$.util;

public interface Map<K, V> extends java.util.Map<K, V> {
}
