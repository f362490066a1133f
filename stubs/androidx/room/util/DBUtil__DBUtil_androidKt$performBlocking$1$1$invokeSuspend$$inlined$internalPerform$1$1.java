// Stand-in for Room's wrapper that runs a suspending database body inside runBlocking.
package androidx.room.util;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1
        implements Function2<Object, Continuation<? super Object>, Object> {
    private final Function2 block;

    public DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1(Function2 block,
            Continuation<?> completion, int unused) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return block.invoke(scope, completion);
    }
}
