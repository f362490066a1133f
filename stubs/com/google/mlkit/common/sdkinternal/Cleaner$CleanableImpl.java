// Stand-in for ML Kit's Cleaner.CleanableImpl: a phantom reference that runs its action once its
// referent is gone (or when cleaned by hand).
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class Cleaner$CleanableImpl extends PhantomReference<Object> {
    public final Set cleanables;
    public final Runnable cleaningAction;

    public Cleaner$CleanableImpl(Object referent, ReferenceQueue queue, Set cleanables, Runnable cleaningAction) {
        super(referent, queue);
        this.cleanables = cleanables;
        this.cleaningAction = cleaningAction;
    }

    /** Runs the action once; later calls do nothing. */
    public void clean() {
        if (cleanables.remove(this)) {
            clear();
            cleaningAction.run();
        }
    }
}
