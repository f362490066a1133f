// Stand-in for Play services' PendingResult.StatusListener: told the Status once a result is set.
package com.google.android.gms.common.api;

public interface PendingResult$StatusListener {
    void onComplete(Status status);
}
