package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * Callback with one method that receives a WorkGenerationalId.
 */
public interface ForegroundListener {
    void onForegroundChanged$ar$ds(WorkGenerationalId workGenerationalId);
}
