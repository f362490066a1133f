// Stand-in for the Room coroutine body that the optimizer put under this name (its index 1): run on
// the transaction thread inside runBlocking, it runs the transaction block in a transaction context
// and resumes the suspended caller with the block's result.
package androidx.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ThreadContextElementKt;

public final class TriggerBasedInvalidationTracker$createFlow$1 implements Function2<Object, Continuation<? super Object>, Object> {
    private final RoomDatabase database;
    private final CancellableContinuation<Object> continuation;
    private final Function2 transactionBlock;

    @SuppressWarnings("unchecked")
    public TriggerBasedInvalidationTracker$createFlow$1(RoomDatabase database, CancellableContinuation<?> continuation,
            Function2<?, ?, ?> transactionBlock, Continuation<?> completion, int index) {
        this.database = database;
        this.continuation = (CancellableContinuation<Object>) continuation;
        this.transactionBlock = transactionBlock;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        CoroutineContext callerContext = ((CoroutineScope) scope).getCoroutineContext();
        // The dispatcher of this blocking loop stays the transaction's dispatcher: work the block
        // sends to it runs on this thread, which holds the database transaction.
        ContinuationInterceptor dispatcher = (ContinuationInterceptor) callerContext.get(ContinuationInterceptor.Key);
        TransactionElement element = new TransactionElement(dispatcher);
        CoroutineContext transactionContext = element.plus(
                ThreadContextElementKt.asContextElement(database.getSuspendingTransactionContext(), element));
        Object result;
        try {
            result = BuildersKt.runBlocking(transactionContext, transactionBlock);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
