/*
 * Helpers for attaching a suppressed exception on any Android version and for picking a kotlin
 * Lazy implementation from an int mode.
 */
package com.google.mlkit.logging.schema;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;
import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class CustomModelLoadLogEvent {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        try {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // passing the same object is skipped.
            if ($this$addSuppressed != exception) {
                // Below KITKAT the method is looked up by reflection; if it is missing, the
                // NoSuchMethodException is swallowed and nothing is recorded.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
                    if (method != null) {
                        method.invoke($this$addSuppressed, exception);
                    }
                } else {
                    $this$addSuppressed.addSuppressed(exception);
                }
            }
        } catch (NoSuchMethodException absent) {
            // addSuppressed is not available on this platform version
        } catch (Throwable thrown) {
            // Any other failure, including an InvocationTargetException from the reflective call,
            // propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final Lazy lazy$ar$edu(int mode, Function0 initializer) {
        // Only mode 2 reaches case 1 and gets a PUBLICATION lazy; mode 1 or any other value yields
        // an UnsafeLazyImpl.
        switch (mode - 1) {
            case 1:
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            default:
                return new UnsafeLazyImpl(initializer);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
