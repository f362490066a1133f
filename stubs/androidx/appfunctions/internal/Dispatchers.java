// Stand-in for androidx.appfunctions' internal Dispatchers: Main runs coroutines on the main looper.
package androidx.appfunctions.internal;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class Dispatchers {
    public static final CoroutineDispatcher Main =
            ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private Dispatchers() {}
}
