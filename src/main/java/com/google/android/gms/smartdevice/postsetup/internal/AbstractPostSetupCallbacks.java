/*
 * Gives every IPostSetupPairCallbacks method an empty body, so callers can subclass it and
 * override only the reply they expect. Replies sent to any other method are silently dropped.
 */
package com.google.android.gms.smartdevice.postsetup.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.smartdevice.postsetup.ConnectionHint;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.PostSetupAuthData;

/**
 * Extends the Binder stub, so an instance can be written into a Parcel and receive replies from
 * the service process.
 */
public class AbstractPostSetupCallbacks extends IPostSetupPairCallbacks.Stub {

  @Override
  public void onGetConnectionHintResult(Status status, ConnectionHint connectionHint) {
  }

  @Override
  public void onTargetInitResult(Status status, HandshakeData resultData) {
  }

  @Override
  public void onSourceInitResult(Status status, HandshakeData resultData) {
  }

  @Override
  public void onTargetFinishResult(Status status, HandshakeData resultData) {
  }

  @Override
  public void onAuthenticateResult(Status status, PostSetupAuthData authData) {
  }

}
