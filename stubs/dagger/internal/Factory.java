// Stand-in for Dagger's Factory: a Provider that generated code implements.
package dagger.internal;

public interface Factory<T> extends Provider<T> {
}
