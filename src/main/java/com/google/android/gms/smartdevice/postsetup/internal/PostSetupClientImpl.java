/*
 * Binds to the post-setup service through GmsClient, using the intent action and descriptor
 * declared here. After connecting, GmsClient passes the service binder to createServiceInterface,
 * which gives back an IPostSetupService. Each public method forwards one request with its callback
 * through getService(), so these methods need a connected client.
 */
package com.google.android.gms.smartdevice.postsetup.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * client implementation for postsetup service.
 */
public class PostSetupClientImpl extends GmsClient<IPostSetupService> {

  /**
   * The intent action GmsClient uses to locate and bind the service.
   */
  public static final String SERVICE_ACTION =
      "com.google.android.gms.smartdevice.postsetup.PostSetupService.START";

  /**
   * Must match IPostSetupService.Stub's descriptor. It is the same string.
   */
  private static final String SERVICE_DESCRIPTOR =
      "com.google.android.gms.smartdevice.postsetup.internal.IPostSetupService";

  public PostSetupClientImpl(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      GoogleApiClient$ConnectionCallbacks connectionCallbacks,
      GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
    super(
        context,
        looper,
        190,
        clientSettings,
        connectionCallbacks,
        onConnectionFailedListener);
  }

  /**
   * getService() returns the interface built by createServiceInterface, and the call returns
   * without waiting for the result.
   */
  public void getConnectionHint(IPostSetupPairCallbacks callback) throws RemoteException {
    getService().getConnectionHint(callback);
  }

  public void targetHandshakeInit(IPostSetupPairCallbacks callback) throws RemoteException {
    getService().targetHandshakeInit(callback);
  }

  public void targetHandshakeFinish(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException {
    getService().targetHandshakeFinish(callback, initData);
  }

  public void targetAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException {
    getService().targetAuthenticate(callback, initData);
  }

  public void sourceHandshakeInit(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException {
    getService().sourceHandshakeInit(callback, initData);
  }

  public void sourceAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException {
    getService().sourceAuthenticate(callback, initData);
  }

  /**
   * Uses asInterface, which gives the local object in the same process or a Proxy otherwise, and
   * gives null for a null binder.
   */
  @Override
  public IPostSetupService createServiceInterface(IBinder service) {
    return IPostSetupService.Stub.asInterface(service);
  }

  @Override
  protected String getServiceDescriptor() {
    return SERVICE_DESCRIPTOR;
  }

  @Override
  protected String getStartServiceAction() {
    return SERVICE_ACTION;
  }

  @Override
  public int getMinApkVersion() {
    return 18223000;
  }

  /**
   * The client advertises every feature in Features.ALL_FEATURES, not only the pairing feature.
   */
  @Override
  public Feature[] getApiFeatures() {
    return Features.ALL_FEATURES;
  }
}
