// Stand-in for Room's coroutine body of a suspending query: lends a connection and runs the block on it.
package androidx.room.util;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1
        implements Function2<Object, Continuation<? super Object>, Object> {
    private final RoomDatabase db;
    private final boolean isReadOnly;
    private final Function1 block;

    public DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1(
            Continuation<?> completion, RoomDatabase db, boolean isReadOnly, Function1 block) {
        this.db = db;
        this.isReadOnly = isReadOnly;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return db.useConnection$ar$ds$aeb1a3f3_0(
                new DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1(isReadOnly, db, null, block));
    }
}
