// Stand-in for Play services' PendingResult: the eventual Result of a GoogleApiClient call.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public abstract void addStatusListener(PendingResult$StatusListener listener);

    public abstract R await();

    public abstract R await(long time, TimeUnit unit);
}
