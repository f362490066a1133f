// Stand-in for androidx.work's OnConstraintsStateChangedListener: told when a work spec's constraints
// change between met and not met (the state type is WorkManager's merged ConstraintsState).
package androidx.work.impl.constraints;

import androidx.core.os.UserManagerCompat$Api24Impl;
import androidx.work.impl.model.WorkSpec;

public interface OnConstraintsStateChangedListener {
    void onConstraintsStateChanged(WorkSpec workSpec, UserManagerCompat$Api24Impl state);
}
