// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: gives the state to save.
package androidx.savedstate;

import android.os.Bundle;

public interface SavedStateRegistry$SavedStateProvider {
    Bundle saveState();
}
