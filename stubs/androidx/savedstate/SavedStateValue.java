// Stand-in for androidx.savedstate's SavedStateValue: a value that saves itself into a bundle.
package androidx.savedstate;

import android.os.Bundle;

public interface SavedStateValue {
    Object getValue();

    void restoreState(Bundle bundle);

    Bundle saveState();
}
