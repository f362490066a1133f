/*
 * Client entry point for the target device in a device-to-device transfer. Each public method
 * builds a TaskApiCall that runs against TargetDeviceClientImpl through doWrite or doRead and
 * returns a Task. A shared static RegisterTracker pins the GoogleApiClient connection under one of
 * two string keys, one for the bootstrap session and one for Direct Transfer. The pin is taken
 * after enable or start succeeds, and released by the matching disable or abort or when the
 * session ends. The bootstrap listener is wrapped so these releases happen before the caller's own
 * callback runs, and advertising-info results become either a plain Task value or an ApiException.
 */
package com.google.android.gms.smartdevice.d2d;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.smartdevice.SmartDevice;
import com.google.android.gms.smartdevice.d2d.internal.DirectTransferListener2;
import com.google.android.gms.smartdevice.d2d.internal.DirectTransferListenerHandler;
import com.google.android.gms.smartdevice.d2d.internal.DirectTransferListenerHandler2;
import com.google.android.gms.smartdevice.d2d.internal.DirectTransferListenerUnregisterListenerWrapper;
import com.google.android.gms.smartdevice.d2d.internal.RegisterTracker;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceApiImpl;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.smartdevice.d2d.internal.VoidCompletionSourceResultHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.smartdevice.SmartDevice$D2D;

/** The client class to support D2D data transmission for target device. */
public class TargetDeviceClient extends GoogleApi<Api$ApiOptions$NoOptions> {

  /**
   * Error code that TargetBootstrapListenerWrapper.onError forwards without releasing the
   * bootstrap pin; every other error code releases it first.
   */
  private static final int CONNECTIONS_CONNECTION_REJECTED = 8004;
  /**
   * Tracker key for the connection pinned by startDirectTransfer and released by
   * abortDirectTransfer or a failed start; it is also handed to the Direct Transfer listener
   * wrapper.
   */
  static final String LISTENER_TYPE_TARGET_DIRECT_TRANSFER_API = "target_direct_transfer";
  /**
   * Tracker key for the connection pinned by enableTargetMode and released by disableTargetMode or
   * by the bootstrap listener wrapper on disconnect, completion or most errors.
   */
  static final String LISTENER_TYPE_TARGET_NEARBY_API = "target_nearby_api";

  /**
   * Static, so every client instance goes through one tracker; each pin and release call passes
   * this client along with the key.
   */
  private static final RegisterTracker registerTracker = RegisterTracker.getInstance();

  public TargetDeviceClient(Context context) {
    // Uses no API options and the default settings, targeting the target-device API of the D2D
    // service.
    super(context, SmartDevice$D2D.TARGET_DEVICE_API$ar$class_merging, null, GoogleApi$Settings.DEFAULT_SETTINGS);
  }

  /**
   * Enables target device mode.
   *
   * <p>If this call succeeds, the connection is pinned and callers need to release it with
   * {@link #disableTargetMode() disableTargetMode()} to avoid a potential leak.
   *
   * @param bootstrapOptions parameters for the D2D data transfer session.
   * @param bootstrapListener handles the D2D data transfer session callbacks.
   */
  public Task<Void> enableTargetMode(
      BootstrapOptions bootstrapOptions, TargetBootstrapListener bootstrapListener) {
    // The bootstrap key is pinned only after the remote call succeeds, so a failed enable leaves
    // nothing to release; the wrapped listener drops the pin later when the session disconnects,
    // completes or errors.
    return doWrite(
            TaskApiCall.<TargetDeviceClientImpl, Void>builder()
                .run(
                    (targetDeviceClientImpl, completionSource) ->
                        targetDeviceClientImpl.enableTargetMode(
                            new VoidCompletionSourceResultHolder(completionSource),
                            bootstrapOptions,
                            new TargetDeviceApiImpl.TargetBootstrapListenerHandler(
                                new TargetBootstrapListenerWrapper(bootstrapListener))))
                .build())
        .addOnSuccessListener(aVoid -> pinGoogleApiClientConnection(LISTENER_TYPE_TARGET_NEARBY_API));
  }

  public Task<Void> resumeBootstrap(
      BootstrapOptions options, TargetBootstrapListener bootstrapListener) {
    // Unlike enableTargetMode, this does not pin on success, though the wrapped listener still
    // releases the bootstrap key on disconnect, completion or most errors.
    return doWrite(
        TaskApiCall.<TargetDeviceClientImpl, Void>builder()
            .run(
                (clientImpl, completionSource) ->
                    clientImpl.resumeBootstrap(
                        new VoidCompletionSourceResultHolder(completionSource),
                        options,
                        new TargetDeviceApiImpl.TargetBootstrapListenerHandler(
                            new TargetBootstrapListenerWrapper(bootstrapListener))))
            .build());
  }

  /**
   * Disables target device mode and releases the pinned connection.
   */
  public Task<Void> disableTargetMode() {
    // The release happens before the remote call is queued and whatever its outcome, so the pin is
    // dropped even if disabling fails.
    releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_NEARBY_API);
    return doWrite(
        TaskApiCall.<TargetDeviceClientImpl, Void>builder()
            .run(
                (targetDeviceClientImpl, completionSource) ->
                    targetDeviceClientImpl.disableTargetMode(
                        new VoidCompletionSourceResultHolder(completionSource)))
            .build());
  }

  /**
   * Gets the advertising info of the target device.
   */
  public Task<AdvertisingInfo> getTargetAdvertisingInfo() {
    // Read call; the holder turns the service's AdvertisingInfoResult into either the info value
    // or an ApiException on the returned task.
    return doRead(
        TaskApiCall.<TargetDeviceClientImpl, AdvertisingInfo>builder()
            .run(
                (targetDeviceClient, completionSource) ->
                    targetDeviceClient.getAdvertisingInfo(
                        new AdvertisingInfoCompletionSourceHolder(completionSource)))
            .build());
  }

  /**
   * Starts the Direct Transfer data transfer session in target mode.
   *
   * <p>If this call succeeds, the connection is pinned and callers need to release it with
   * {@link #abortDirectTransfer() abortDirectTransfer()} to avoid a potential leak.
   *
   * @param options parameters for the Direct Transfer session.
   * @param parcelFileDescriptors the file descriptors used to transfer the D2D data.
   * @param listener handles the Direct Transfer session callback messages.
   */
  public Task<Void> startDirectTransfer(
      BootstrapOptions options,
      ParcelFileDescriptor[] parcelFileDescriptors,
      DirectTransferListener listener) {
    // On success the Direct Transfer key is pinned; on any failure other than the kept code below
    // it is released. The listener wrapper also receives this client, the tracker and the key.
    return doWrite(
            TaskApiCall.<TargetDeviceClientImpl, Void>builder()
                .run(
                    (clientImpl, completionSource) ->
                        clientImpl.startDirectTransfer(
                            new VoidCompletionSourceResultHolder(completionSource),
                            options,
                            parcelFileDescriptors,
                            new DirectTransferListenerHandler(
                                new DirectTransferListenerUnregisterListenerWrapper(
                                    listener,
                                    this,
                                    registerTracker,
                                    LISTENER_TYPE_TARGET_DIRECT_TRANSFER_API))))
                .build())
        .addOnSuccessListener(
            aVoid -> pinGoogleApiClientConnection(LISTENER_TYPE_TARGET_DIRECT_TRANSFER_API))
        .addOnFailureListener(
            exception -> {
              // Status code 10561 keeps the connection.
              if (exception instanceof ApiException
                  && ((ApiException) exception).getStatusCode() == 10561) {
                return;
              }
              releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_DIRECT_TRANSFER_API);
            });
  }

  /**
   * Same as {@link #startDirectTransfer(BootstrapOptions, ParcelFileDescriptor[],
   * DirectTransferListener)} except that it reports to a {@link DirectTransferListener2}, which
   * also receives progress information.
   */
  public Task<Void> startDirectTransferWithProgress(
      BootstrapOptions options,
      ParcelFileDescriptor[] parcelFileDescriptors,
      DirectTransferListener2 listener) {
    // Gated on the TARGET_DIRECT_TRANSFER_WITH_PROGRESS_API feature; unlike startDirectTransfer it
    // neither pins the Direct Transfer key nor passes the tracker to the listener, while
    // abortDirectTransfer still releases that key.
    return doWrite(
        TaskApiCall.<TargetDeviceClientImpl, Void>builder()
            .setFeatures(Features.TARGET_DIRECT_TRANSFER_WITH_PROGRESS_API)
            .run(
                (clientImpl, completionSource) ->
                    clientImpl.startDirectTransferWithProgress(
                        new VoidCompletionSourceResultHolder(completionSource),
                        options,
                        parcelFileDescriptors,
                        new DirectTransferListenerHandler2(listener)))
            .build());
  }

  /**
   * Aborts the ongoing Direct Transfer session that was started
   * before by {@link #startDirectTransfer(BootstrapOptions, ParcelFileDescriptor[],
   * DirectTransferListener)} or
   * {@link #startDirectTransferWithProgress(BootstrapOptions, ParcelFileDescriptor[],
   * DirectTransferListener2)}.
   *
   * <p>This is the cleanup function to release resources required for Direct Transfer.
   */
  public Task<Void> abortDirectTransfer() {
    // As in disableTargetMode, the pin is dropped first, whatever the abort call returns.
    releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_DIRECT_TRANSFER_API);
    return doWrite(
        TaskApiCall.<TargetDeviceClientImpl, Void>builder()
            .run(
                (clientImpl, completionSource) ->
                    clientImpl.abortDirectTransfer(
                        new VoidCompletionSourceResultHolder(completionSource)))
            .build());
  }

  /**
   * Gets the available setup info for managed user provisioning.
   */
  public Task<ManagedAccountSetupInfo> getManagedAccountSetupInfo() {
    // The method reference receives the client impl and the completion source directly; the call
    // is gated on the MANAGED_ACCOUNT_SETUP feature.
    return doRead(
        TaskApiCall.<TargetDeviceClientImpl, ManagedAccountSetupInfo>builder()
            .run(TargetDeviceClientImpl::getManagedAccountSetupInfo)
            .setFeatures(Features.MANAGED_ACCOUNT_SETUP)
            .build());
  }

  /**
   * Retrieves the eSIM info of the target device.
   */
  public Task<List<EsimActivationPayload>> getEsimActivationInfo() {
    // Same pattern as getManagedAccountSetupInfo, gated on the ESIM_ACTIVATION_SETUP feature.
    return doRead(
        TaskApiCall.<TargetDeviceClientImpl, List<EsimActivationPayload>>builder()
            .run(TargetDeviceClientImpl::getEsimActivationPayload)
            .setFeatures(Features.ESIM_ACTIVATION_SETUP)
            .build());
  }

  /**
   * Pins the GoogleApiClient connection for the given listener type. Any existing registration
   * for the same key is unregistered first. {@link
   * TargetBootstrapListener#onDisconnected()}/{@link
   * TargetBootstrapListener#onCompleted(BootstrapCompletionResult)} invoke {@link
   * #releaseGoogleApiClientConnection(String key)} to release the connection.
   */
  private void pinGoogleApiClientConnection(String key) {
    // If this key already holds a registration, the new one waits for that unregister task;
    // otherwise an already-finished task lets registration proceed at once. Pinning the same key
    // twice therefore replaces the earlier registration.
    Task<Void> unregisterWrittenTask =
        registerTracker.hasListenerForKey(key)
            ? registerTracker.doUnregisterEventListener(this, key)
            : Tasks.forResult(null);
    // addOnCompleteListener fires on success or failure, so a failed unregister does not prevent
    // the new pin.
    unregisterWrittenTask.addOnCompleteListener(
        task -> {
          ListenerHolder listenerHolder = registerTracker.registerListener(this, key);

          // Fails fast with this message if the holder has no key, which the unregister method
          // below needs.
          ListenerHolder$ListenerKey<Void> listenerKey =
              Preconditions.checkNotNull(listenerHolder.getListenerKey(), "Key should not be null");
          // Both methods finish their tasks at once without remote work; the registration held by
          // the tracker is what keeps the connection pinned until this key is unregistered.
          registerTracker.doRegisterEventListener(
              this,
              new RegisterListenerMethod<TargetDeviceClientImpl, Void>(listenerHolder) {
                @Override
                protected void registerListener(
                    TargetDeviceClientImpl clientImpl, TaskCompletionSource<Void> listener)
                    throws RemoteException {
                  listener.setResult(null);
                }
              },
              new UnregisterListenerMethod<TargetDeviceClientImpl, Void>(listenerKey) {
                @Override
                protected void unregisterListener(
                    TargetDeviceClientImpl clientImpl, TaskCompletionSource<Boolean> listener)
                    throws RemoteException {
                  listener.setResult(true);
                }
              });
        });
  }

  /**
   * The returned unregister task is ignored, so callers neither wait for nor observe its outcome.
   */
  private void releaseGoogleApiClientConnection(String key) {
    registerTracker.doUnregisterEventListener(this, key);
  }

  /**
   * Non-static inner class so its callbacks can reach the client's release method; every callback
   * forwards to the caller's listener, and those that end a session release the bootstrap key
   * first.
   */
  class TargetBootstrapListenerWrapper implements TargetBootstrapListener {
    private final TargetBootstrapListener delegate;

    TargetBootstrapListenerWrapper(TargetBootstrapListener delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onConnected(TargetConnectionArgs targetConnectionArgs) {
      delegate.onConnected(targetConnectionArgs);
    }

    @Override
    public void onDisconnected() {
      releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_NEARBY_API);
      delegate.onDisconnected();
    }

    @Override
    public boolean onProgress(BootstrapProgressResult bootstrapProgressResult) {
      return delegate.onProgress(bootstrapProgressResult);
    }

    @Override
    public void onCompleted(BootstrapCompletionResult bootstrapCompletionResult) {
      releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_NEARBY_API);
      delegate.onCompleted(bootstrapCompletionResult);
    }

    @Override
    public void onMessage(String message) {
      delegate.onMessage(message);
    }

    @Override
    public void onPinProvided(String pin) {
      delegate.onPinProvided(pin);
    }

    @Override
    public void onError(int err) {
      // A rejected connection keeps the pin: onError(8004) only forwards, while any other value
      // releases and then forwards.
      if (err != CONNECTIONS_CONNECTION_REJECTED) {
        releaseGoogleApiClientConnection(LISTENER_TYPE_TARGET_NEARBY_API);
      }
      delegate.onError(err);
    }
  }

  /**
   * Adapts the result-holder callback to a Task: a successful status yields the AdvertisingInfo,
   * and any non-success status becomes an ApiException carrying that status.
   */
  private static class AdvertisingInfoCompletionSourceHolder implements BaseImplementation$ResultHolder<AdvertisingInfoResult> {
    private final TaskCompletionSource<AdvertisingInfo> completionSource;

    private AdvertisingInfoCompletionSourceHolder(
        TaskCompletionSource<AdvertisingInfo> completionSource) {
      this.completionSource = completionSource;
    }

    @Override
    public void setResult(AdvertisingInfoResult advertisingInfoResult) {
      if (advertisingInfoResult.getStatus().isSuccess()) {
        completionSource.setResult(advertisingInfoResult.getAdvertisingInfo());
      } else {
        completionSource.setException(new ApiException(advertisingInfoResult.getStatus()));
      }
    }

    @Override
    public void setFailedResult(Status status) {
      // Failures reported without a result object map to the same exception type.
      completionSource.setException(new ApiException(status));
    }
  }
}
