package androidx.datastore.core;

import androidx.work.impl.WorkerWrapper;
import com.android.euicc.ui.debug.GroupSimsActivity;
import com.google.android.setupdesign.data.SetupProgressViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine blocks that the optimizer merged under this name; index picks the block. 7 runs a
 * worker once and gives how the run ended; 9 to 12 are the debug SIM-grouping screen's actions
 * (refresh the list, clear the selected groupings, group and ungroup the selected SIMs); 17 tells
 * the setup-progress view model of an indicator click. The marker argument only told apart the
 * merged constructors and is ignored.
 */
public final class DataStoreImpl$transformAndWrite$2$1$curData$1 implements Function2<Object, Continuation<? super Object>, Object> {
    private final Object target;
    private final int index;

    public DataStoreImpl$transformAndWrite$2$1$curData$1(Object target, Continuation<?> completion, int index) {
        this.target = target;
        this.index = index;
    }

    public DataStoreImpl$transformAndWrite$2$1$curData$1(Object target, Continuation<?> completion, int index, Object marker) {
        this(target, completion, index);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        switch (index) {
            case 7:
                return ((WorkerWrapper) target).runWorker();
            case 9:
                return ((GroupSimsActivity) target).updateSimList(completion);
            case 10:
                return ((GroupSimsActivity) target).clearSelectedGroupings(completion);
            case 11:
                return ((GroupSimsActivity) target).groupSelectedSims(completion);
            case 12:
                return ((GroupSimsActivity) target).ungroupSelectedSims(completion);
            case 17:
                ((SetupProgressViewModel) target).notifyProgressIndicatorClicked();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No coroutine block " + index);
        }
    }
}
