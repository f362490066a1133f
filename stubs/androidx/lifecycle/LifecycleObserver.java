// Stand-in for androidx.lifecycle's LifecycleObserver: the marker of lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {}
