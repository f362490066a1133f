/*
 * Provides the sending device's side of post-setup pairing as three calls that each return a Task.
 * Each call wraps a lambda in a TaskApiCall and passes it to doWrite, which runs the lambda
 * against a SourceDeviceClientImpl made by CLIENT_BUILDER and stored under CLIENT_KEY. The lambda
 * registers an adapter that overrides one callback, and the reply from the service completes the
 * Task through TaskUtil. The HandshakeData given to handshakeInit and authenticate comes from the
 * caller, and nothing here checks the order of calls.
 */
package com.google.android.gms.smartdevice.postsetup;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.smartdevice.d2d.internal.SourceDeviceClientImpl;
import com.google.android.gms.smartdevice.postsetup.internal.AbstractPostSetupCallbacks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Source smart device setup api used to detect and communicate with target device with Smartdevice
 * postsetup api (for devices that have already been setup).
 */
public class SourcePostSetupClient extends GoogleApi<Api$ApiOptions$NoOptions> implements SourcePostSetupApi {

  /**
   * CLIENT_BUILDER and SOURCE_POST_SETUP_API share this key so the GoogleApi framework can find
   * the client it built for this Api.
   */
  public static final Api$ClientKey<SourceDeviceClientImpl> CLIENT_KEY =
      new Api$ClientKey<SourceDeviceClientImpl>();

  public static final Api$AbstractClientBuilder<SourceDeviceClientImpl, Api$ApiOptions$NoOptions> CLIENT_BUILDER =
      new Api$AbstractClientBuilder<SourceDeviceClientImpl, Api$ApiOptions$NoOptions>() {
        @Override
        public SourceDeviceClientImpl buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Api$ApiOptions$NoOptions options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
          // Builds a new SourceDeviceClientImpl each time. The options argument is dropped because
          // the Api uses NoOptions, and the trailing true is passed on unchanged.
          return new SourceDeviceClientImpl(
              context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener,
              true);
        }
      };

  /**
   * Ties the name string to the builder and key above. Every call in this class depends on this
   * pairing to get a SourceDeviceClientImpl.
   */
  public static final Api<Api$ApiOptions$NoOptions> SOURCE_POST_SETUP_API =
      new Api<>("SmartDevice.postsetup.SOURCE_API", CLIENT_BUILDER, CLIENT_KEY);

  /** Create a source postsetup api client. */
  public SourcePostSetupClient(Context context) {
    // The null is the options value, which is correct because the Api takes NoOptions.
    super(context, SOURCE_POST_SETUP_API, null, GoogleApi$Settings.DEFAULT_SETTINGS);
  }

  @Override
  public Task<ConnectionHint> getConnectionHint() {
    // doWrite returns the Task from a TaskCompletionSource right away and runs the lambda later
    // with the connected client.
    return doWrite(
        TaskApiCall.<SourceDeviceClientImpl, ConnectionHint>builder()
            .run((client, taskCompletionSource) -> {
              // Only the connection-hint callback is overridden. The other methods stay empty from
              // AbstractPostSetupCallbacks, so a reply sent to any other method would leave this
              // Task unfinished.
              AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
                @Override
                public void onGetConnectionHintResult(Status status, ConnectionHint connectionHint) {
                  // A successful status makes connectionHint the Task result. Any other status
                  // fails the Task with an ApiException that carries the status.
                  TaskUtil.setResultOrApiException(status, connectionHint, taskCompletionSource);
                }
              };
              // Returns before the reply arrives, and the Task completes only when the callback
              // fires.
              client.getConnectionHint(callbacks);
            })
            .setFeatures(Features.POST_SETUP_PAIR)
            .build());
  }

  @Override
  public Task<HandshakeData> handshakeInit(HandshakeData handshakeData) {
    return doWrite(
        TaskApiCall.<SourceDeviceClientImpl, HandshakeData>builder()
            .run(
                (client, taskCompletionSource) -> {
                  // Listens only for the source-side init reply. A target-side init reply would go
                  // to an empty method.
                  AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
                    @Override
                    public void onSourceInitResult(Status status, HandshakeData resultData) {
                      TaskUtil.setResultOrApiException(status, resultData, taskCompletionSource);
                    }
                  };
                  // The caller's handshakeData is passed to the client unchanged.
                  client.handshakeInit(callbacks, handshakeData);
                })
            .setFeatures(Features.POST_SETUP_PAIR)
            .build());
  }

  @Override
  public Task<PostSetupAuthData> authenticate(HandshakeData handshakeData) {
    return doWrite(
        TaskApiCall.<SourceDeviceClientImpl, PostSetupAuthData>builder()
            .run(
                (client, taskCompletionSource) -> {
                  // Overrides only the authenticate reply, which completes the Task with
                  // PostSetupAuthData or an ApiException.
                  AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
                    @Override
                    public void onAuthenticateResult(Status status, PostSetupAuthData resultData) {
                      TaskUtil.setResultOrApiException(status, resultData, taskCompletionSource);
                    }
                  };
                  // The same handshakeData object the caller passed is forwarded to the client.
                  client.authenticate(callbacks, handshakeData);
                })
            .setFeatures(Features.POST_SETUP_PAIR)
            .build());
  }
}
