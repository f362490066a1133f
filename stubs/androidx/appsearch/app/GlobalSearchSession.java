// Stand-in for androidx.appsearch's GlobalSearchSession: a session over the documents of every package
// that the caller may see.
package androidx.appsearch.app;

import java.io.Closeable;

public interface GlobalSearchSession extends Closeable {
    @Override
    void close();
}
