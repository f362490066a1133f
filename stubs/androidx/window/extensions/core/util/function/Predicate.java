// Stand-in for the window extensions' Predicate type: only its Class is looked up.
package androidx.window.extensions.core.util.function;

public interface Predicate<T> {
}
