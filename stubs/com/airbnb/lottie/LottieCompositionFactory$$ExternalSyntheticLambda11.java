// Stand-in for a lambda that the optimizer merged under Lottie's LottieCompositionFactory name: its
// case 1 is the work Processor's loader, run inside the database transaction, that reads a work
// spec and adds its tags to the given list.
package com.airbnb.lottie;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkSpecDao;
import java.util.List;
import java.util.concurrent.Callable;

public final class LottieCompositionFactory$$ExternalSyntheticLambda11 implements Callable<Object> {
    private final Object f$0;
    private final Object f$1;
    private final Object f$2;
    private final int switching_field;

    public LottieCompositionFactory$$ExternalSyntheticLambda11(Object f$0, Object f$1, Object f$2, int switching_field, byte[] unused) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.switching_field = switching_field;
    }

    @Override
    public Object call() {
        switch (switching_field) {
            default:
                // The work spec of the id, or null when no unfinished work has it.
                Processor processor = (Processor) f$0;
                List<Object> tags = (List<Object>) f$1;
                String workSpecId = (String) f$2;
                for (WorkSpecDao.StoredWork work : processor.mWorkDatabase.workSpecDao().getUnfinishedWork()) {
                    if (work.spec.id.equals(workSpecId)) {
                        tags.addAll(work.tags);
                        return work.spec;
                    }
                }
                return null;
        }
    }
}
