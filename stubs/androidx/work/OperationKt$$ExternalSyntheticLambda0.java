// Stand-in for androidx.work's launchOperation resolver: runs the block on the executor, then reports
// SUCCESS or FAILURE to the state LiveData and to the operation's future.
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OperationKt$$ExternalSyntheticLambda0 implements CallbackToFutureAdapter$Resolver {
    private final Executor executor;
    private final String label;
    private final Function0<?> block;
    private final MutableLiveData<Operation.State> state;

    public OperationKt$$ExternalSyntheticLambda0(
            Executor executor, String label, Function0<?> block, MutableLiveData<Operation.State> state) {
        this.executor = executor;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    /**
     * The library runs the block inside a trace section named by label; this stub skips the
     * tracing, and label only shows in toString.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object attachCompleter(CallbackToFutureAdapter$Completer completer) {
        executor.execute(() -> {
            try {
                block.invoke();
                state.postValue(Operation.SUCCESS);
                completer.set(Operation.SUCCESS);
            } catch (Throwable t) {
                state.postValue(new Operation.State.FAILURE(t));
                completer.setException(t);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return label;
    }
}
