// Stand-in for Dagger's Lazy: a value made on the first get() and kept.
package dagger;

public interface Lazy<T> {

    T get();
}
