/*
 * Receives the Status that its stub decodes from the start-session reply.
 */
package com.google.android.gms.esim.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface IStartTransferSessionCallbacks extends IInterface {
    void onStartTransferSession(Status status);
}
