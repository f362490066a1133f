// Stand-in for androidx.savedstate's SavedStateRegistryOwner: an owner of saved state, with a lifecycle.
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {}
