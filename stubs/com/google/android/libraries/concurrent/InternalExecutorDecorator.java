// Stand-in for the concurrency library's executor decorator: the optional hook the app's
// executors are bound with; the app only holds it.
package com.google.android.libraries.concurrent;

public interface InternalExecutorDecorator {
}
