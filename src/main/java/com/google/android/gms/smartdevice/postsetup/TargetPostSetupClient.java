/*
 * Provides the receiving device's side of post-setup pairing as four calls that each return a
 * Task. Each call builds a TaskApiCall whose lambda runs on a TargetDeviceClientImpl made by
 * CLIENT_BUILDER and stored under CLIENT_KEY, after doWrite hands over that client. The lambda
 * registers an adapter that overrides the single callback matching the call, and TaskUtil turns
 * the reply's Status into a result or an ApiException. handshakeInit takes no input, while
 * handshakeFinish and authenticate forward the caller's HandshakeData, and this class enforces no
 * order between them.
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
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.smartdevice.postsetup.internal.AbstractPostSetupCallbacks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Target smart device setup api used by Target device to communicate with source device with
 * post setup flow (for devices that have already been setup).
 */
public class TargetPostSetupClient extends GoogleApi<Api$ApiOptions$NoOptions> implements TargetPostSetupApi {
  /**
   * This key lets the framework find the TargetDeviceClientImpl that CLIENT_BUILDER created for
   * TARGET_POST_SETUP_API.
   */
  public static final Api$ClientKey<TargetDeviceClientImpl> CLIENT_KEY =
      new Api$ClientKey<TargetDeviceClientImpl>();

  public static final Api$AbstractClientBuilder<TargetDeviceClientImpl, Api$ApiOptions$NoOptions> CLIENT_BUILDER =
      new Api$AbstractClientBuilder<TargetDeviceClientImpl, Api$ApiOptions$NoOptions>() {

        @Override
        public TargetDeviceClientImpl buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Api$ApiOptions$NoOptions options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
          // Creates a new client for each build. The NoOptions argument is ignored, and the final
          // true is passed unchanged.
          return new TargetDeviceClientImpl(
              context,
              looper,
              clientSettings,
              connectionCallbacks,
              onConnectionFailedListener,
              true);
        }
      };

  /**
   * The builder and key here decide which client type every lambda below receives.
   */
  public static final Api<Api$ApiOptions$NoOptions> TARGET_POST_SETUP_API =
      new Api<>("SmartDevice.postsetup.TARGET_API", CLIENT_BUILDER, CLIENT_KEY);

  /**
   * Create a target post setup api client.
   */
  public TargetPostSetupClient(Context context) {
    // The null stands for the options value, since the Api is declared with NoOptions.
    super(context, TARGET_POST_SETUP_API, null, GoogleApi$Settings.DEFAULT_SETTINGS);
  }

  @Override
  public Task<ConnectionHint> getConnectionHint() {
    // The Task returned here is unfinished and completes only when the callback registered below
    // receives its reply.
    return doWrite(TaskApiCall.<TargetDeviceClientImpl, ConnectionHint>builder()
        .run(
            (client, taskCompletionSource) -> {
              // Only onGetConnectionHintResult has a body, so the Task depends on the service
              // answering through that exact method.
              AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
                @Override
                public void onGetConnectionHintResult(Status status, ConnectionHint connectionHint) {
                  // A success status sets connectionHint as the result. Any other status fails the
                  // Task with an ApiException for that status.
                  TaskUtil.setResultOrApiException(status, connectionHint, taskCompletionSource);
                }
              };
              // A one-way request, so results come back only through callbacks.
              client.getConnectionHint(callbacks);
            })
        .setFeatures(Features.POST_SETUP_PAIR).build());
  }

  @Override
  public Task<HandshakeData> handshakeInit() {
    return doWrite(TaskApiCall.<TargetDeviceClientImpl, HandshakeData>builder()
        .run((client, taskCompletionSource) -> {
          // Listens for onTargetInitResult, not onSourceInitResult. Replies meant for the source
          // side would go to an empty method and leave this Task pending.
          AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
            @Override
            public void onTargetInitResult(Status status, HandshakeData resultData) {
              TaskUtil.setResultOrApiException(status, resultData, taskCompletionSource);
            }
          };
          // The client receives only the callbacks, because a target-side init takes no
          // HandshakeData.
          client.handshakeInit(callbacks);
        })
        .setFeatures(Features.POST_SETUP_PAIR).build());
  }

  @Override
  public Task<HandshakeData> handshakeFinish(HandshakeData initData) {
    return doWrite(TaskApiCall.<TargetDeviceClientImpl, HandshakeData>builder()
        .run((client, taskCompletionSource) -> {
          // Completes the Task with the HandshakeData from the finish reply, or fails it with an
          // ApiException.
          AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
            @Override
            public void onTargetFinishResult(Status status, HandshakeData resultData) {
              TaskUtil.setResultOrApiException(status, resultData, taskCompletionSource);
            }
          };
          // initData is forwarded unchanged, and nothing here checks that it came from
          // handshakeInit.
          client.handshakeFinish(callbacks, initData);
        })
        .setFeatures(Features.POST_SETUP_PAIR).build());
  }

  @Override
  public Task<PostSetupAuthData> authenticate(HandshakeData initData) {
    return doWrite(TaskApiCall.<TargetDeviceClientImpl, PostSetupAuthData>builder()
        .run((client, taskCompletionSource) -> {
          // Overrides only the authenticate reply, which yields PostSetupAuthData.
          AbstractPostSetupCallbacks callbacks = new AbstractPostSetupCallbacks() {
            @Override
            public void onAuthenticateResult(Status status, PostSetupAuthData resultData) {
              TaskUtil.setResultOrApiException(status, resultData, taskCompletionSource);
            }
          };
          // Forwards the caller's initData with the callbacks to the client.
          client.authenticate(callbacks, initData);
        })
        .setFeatures(Features.POST_SETUP_PAIR).build());
  }
}
