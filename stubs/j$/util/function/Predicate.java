// Stand-in for the desugared library's j$.util.function.Predicate interface.
package j$.util.function;

public interface Predicate<T> {

    boolean test(T value);
}
