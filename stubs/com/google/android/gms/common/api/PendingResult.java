// Stand-in for Play services' PendingResult: the eventual Result of a GoogleApiClient call.
// Its status-listener half was merged into androidx.core.view.ViewCompat$Api29Impl, the form other
// versions' callers hold a pending result in.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> extends androidx.core.view.ViewCompat$Api29Impl {
    @Override
    public abstract void addStatusListener(PendingResult$StatusListener listener);

    public abstract R await();

    public abstract R await(long time, TimeUnit unit);
}
