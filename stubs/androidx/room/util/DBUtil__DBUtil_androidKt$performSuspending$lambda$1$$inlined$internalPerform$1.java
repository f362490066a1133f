// Stand-in for Room's body that hands the lent connection to the caller's block.
package androidx.room.util;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1
        implements Function2<Object, Continuation<? super Object>, Object> {
    private final Function1 block;

    public DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1(boolean isReadOnly, RoomDatabase db,
            Continuation<?> completion, Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object connection, Continuation<? super Object> completion) {
        return block.invoke(connection);
    }
}
