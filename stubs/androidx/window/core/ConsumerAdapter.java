// Stand-in for androidx.window's ConsumerAdapter: remembers the class loader that extension consumers come from.
package androidx.window.core;

public final class ConsumerAdapter {
    public final ClassLoader loader;

    public ConsumerAdapter(ClassLoader loader) {
        this.loader = loader;
    }
}
