/*
 * Implements Function1 by switching on a lambdaId fixed at construction, choosing among nine
 * bodies. StrictPersistableListDeserializer uses id 0 as its default onMissing handler, which
 * throws for the missing index. Other ids map stack frames to booleans, pick dispatchers out of
 * coroutine context elements, check or return the argument unchanged, or return null; any id
 * outside 0 to 8 returns null.
 */
package com.android.onboarding.utils.persistable;

import androidx.activity.result.ActivityResultRegistry;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final /* synthetic */ class StrictPersistableListDeserializer$$ExternalSyntheticLambda0 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    private final int lambdaId;

    public /* synthetic */ StrictPersistableListDeserializer$$ExternalSyntheticLambda0(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // This case throws instead of returning, so a list with a gap at index 2 fails
                // with a message naming index 2.
                throw new IllegalStateException("Missing persistable list value at index " + intValue);
            case 1:
                ((Integer) obj).intValue();
                // Unboxing still throws on a null or non-Integer argument; otherwise the index is
                // ignored and null is returned.
                return null;
            case 2:
                obj.getClass();
                return ActivityResultRegistry.generateRandomNumber$lambda$0();
            case 3:
                String str = (String) obj;
                // getClass() here only forces a NullPointerException on a null argument; otherwise
                // the string comes back unchanged.
                str.getClass();
                return str;
            case 4:
                // Case 4 is the negation of case 5, so the pair can either keep or drop
                // runBlocking frames.
                return Boolean.valueOf(!isRunBlockingFrame((StackTraceElement) obj));
            case 5:
                return Boolean.valueOf(isRunBlockingFrame((StackTraceElement) obj));
            case 6:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // instanceof is false for null, so a null or non-dispatcher element gives null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 7:
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj;
                if (element2 instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element2;
                }
                return null;
            case 8:
                return obj;
            default:
                return null;
        }
    }

    /** A frame of kotlinx.coroutines' runBlocking, whose facade classes start with BuildersKt. */
    private static boolean isRunBlockingFrame(StackTraceElement frame) {
        return frame.getClassName().startsWith("kotlinx.coroutines.BuildersKt")
                && frame.getMethodName().startsWith("runBlocking");
    }
}
