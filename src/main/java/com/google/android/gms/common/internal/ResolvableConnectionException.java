/*
 * Exception carrying a ConnectionResult that must offer a resolution.
 */
package com.google.android.gms.common.internal;

import androidx.core.view.ViewCompat$Api30Impl;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        // checkArgument throws IllegalArgumentException when hasResolution() is false, so the
        // field never holds a result without a resolution.
        com.google.common.base.Preconditions.checkArgument(connectionResult.hasResolution(), "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
