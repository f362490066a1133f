// Stand-in for the window extensions' Consumer type: only its Class is looked up.
package androidx.window.extensions.core.util.function;

public interface Consumer<T> {
}
