package androidx.datastore.core;

import com.android.onboarding.control.emulation.ActivityLogic;
import com.android.onboarding.pending.PendingContract;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that the optimizer merged under this name (index 5): an activity's logic,
 * running without its UI, runs the task alternative of a contract through the task manager and
 * acts on its result.
 */
public final class DataStoreImpl$transformAndWrite$2$newData$1 implements Function2<Object, Continuation<? super Object>, Object> {
    private final ActivityLogic logic;
    /** The prepared task, a PendingContract.ErasedTask. */
    private final Object task;

    public DataStoreImpl$transformAndWrite$2$newData$1(ActivityLogic logic, Object task,
            Continuation<?> completion, int index) {
        this.logic = logic;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return logic.executeTaskAndBlockForResult((PendingContract.ErasedTask) task, completion);
    }
}
