// Stand-in for Room's blocking-perform coroutine body: runs the block on a connection of the database,
// inside a transaction when one is asked for.
package androidx.room.util;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DBUtil__DBUtil_androidKt$performBlocking$1 implements Function2<Object, Continuation<? super Object>, Object> {
    private final CoroutineContext context;
    private final RoomDatabase db;
    private final boolean inTransaction;
    private final boolean isReadOnly;
    private final Function1 block;

    public DBUtil__DBUtil_androidKt$performBlocking$1(CoroutineContext context, RoomDatabase db, boolean inTransaction,
            boolean isReadOnly, Function1 block, Continuation<?> completion) {
        this.context = context;
        this.db = db;
        this.inTransaction = inTransaction;
        this.isReadOnly = isReadOnly;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        if (!inTransaction) {
            return db.useConnection$ar$ds$aeb1a3f3_0(
                    new DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1(isReadOnly, db, null, block));
        }
        // The transaction opens the same way for reads and writes; Room's internalPerform opens a
        // deferred one when read-only and an immediate one otherwise.
        db.beginTransaction();
        try {
            Object result = db.useConnection$ar$ds$aeb1a3f3_0(
                    new DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1(isReadOnly, db, null, block));
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
