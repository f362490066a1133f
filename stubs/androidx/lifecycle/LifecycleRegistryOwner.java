// Stand-in for androidx.lifecycle's LifecycleRegistryOwner: an owner whose lifecycle is a registry.
package androidx.lifecycle;

public interface LifecycleRegistryOwner extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
