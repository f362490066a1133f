// Stand-in for androidx.appfunctions' AppFunctionContext: the context a function runs in.
package androidx.appfunctions;

import android.content.Context;

public final class AppFunctionContext {
    private final Context context;

    public AppFunctionContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
