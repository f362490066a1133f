// Stand-in for the desugared library's j$.util.List interface: the members the app overrides.
package j$.util;

public interface List<E> extends java.util.List<E>, Collection<E> {

    void replaceAll(j$.util.function.UnaryOperator<E> operator);

    Spliterator<E> spliterator_2();
}
