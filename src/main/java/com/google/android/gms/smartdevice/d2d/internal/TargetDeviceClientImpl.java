/*
 * Connects to a Play services remote service through GmsClient and exposes target-device calls:
 * enabling, resuming and disabling target mode, direct transfer, advertising info, managed-account
 * and eSIM data, and post-setup pairing steps. Each d2d call wraps its result sink in a Callbacks
 * binder stub, sends it to the service, and returns at once; the service answers later through
 * that stub. Status-style calls complete a result holder, while value-style calls complete a
 * TaskCompletionSource. Pairing calls pass the caller's own callbacks straight to the service.
 * Every call goes through getService, so it depends on the connection GmsClient manages.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfo;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfoResult;
import com.google.android.gms.smartdevice.d2d.BootstrapOptions;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.ManagedAccountSetupInfo;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

import java.util.List;

public final class TargetDeviceClientImpl extends GmsClient {
    public TargetDeviceClientImpl(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 76, clientSettings, connectionCallbacks, onConnectionFailedListener);
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
    }

    /** The post-setup API's form; the flag is the one its client builder always passes. */
    public TargetDeviceClientImpl(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener, boolean postSetup) {
        this(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must be the same string that createServiceInterface queries, or a local binder would
        // never be matched and every call would go through a fresh proxy.
        return "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService";
    }

    @Override
    public final int getMinApkVersion() {
        // GmsClient reads this as the lowest Play services version this client accepts.
        return 12800000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.smartdevice.d2d.TargetDeviceService.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // An empty array means connecting does not demand any particular feature from the service.
        return new Feature[0];
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy over nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
        // A local object is reused only when it is already a Proxy; any other result, including
        // null, is wrapped in a new Proxy over the binder.
        if (queryLocalInterface instanceof ITargetDeviceService.Stub.Proxy) {
            return (ITargetDeviceService.Stub.Proxy) queryLocalInterface;
        }
        return new ITargetDeviceService.Stub.Proxy(iBinder);
    }

    private ITargetDeviceService service() {
        // The cast holds because GmsClient hands back whatever createServiceInterface built, which
        // is always an ITargetDeviceService proxy here.
        return (ITargetDeviceService) getService();
    }

    public final void enableTargetMode(VoidCompletionSourceResultHolder holder, BootstrapOptions options, ITargetBootstrapListener listener) throws RemoteException {
        // The completion source is null, so the service must answer through
        // onEnableTargetModeResult, which sets the holder's status; the listener gets bootstrap
        // events separately.
        service().enableTargetMode(new Callbacks(holder, null), options, listener);
    }

    public final void resumeBootstrap(VoidCompletionSourceResultHolder holder, BootstrapOptions options, ITargetBootstrapListener listener) throws RemoteException {
        service().resumeBootstrap(new Callbacks(holder, null), options, listener);
    }

    public final void disableTargetMode(VoidCompletionSourceResultHolder holder) throws RemoteException {
        service().disableTargetMode(new Callbacks(holder, null));
    }

    public final void getAdvertisingInfo(BaseImplementation$ResultHolder<AdvertisingInfoResult> holder) throws RemoteException {
        // The holder expects an AdvertisingInfoResult, which onGetAdvertisingInfo builds from the
        // status and info.
        service().getAdvertisingInfo(new Callbacks(holder, null));
    }

    public final void startDirectTransfer(VoidCompletionSourceResultHolder holder, BootstrapOptions options, ParcelFileDescriptor[] pipe, IDirectTransferListener listener) throws RemoteException {
        // The pipe descriptors go to the service with the options, while the call's own outcome
        // comes back through onStartDirectTransferResult.
        service().startDirectTransfer(new Callbacks(holder, null), options, pipe, listener);
    }

    public final void startDirectTransferWithProgress(VoidCompletionSourceResultHolder holder, BootstrapOptions options, ParcelFileDescriptor[] pipe, IDirectTransferListener2 listener) throws RemoteException {
        // Same as startDirectTransfer but with the progress-reporting listener; its status also
        // arrives through onStartDirectTransferResult.
        service().startDirectTransferWithProgress(new Callbacks(holder, null), options, pipe, listener);
    }

    public final void abortDirectTransfer(VoidCompletionSourceResultHolder holder) throws RemoteException {
        service().abortDirectTransfer(new Callbacks(holder, null));
    }

    public final void getManagedAccountSetupInfo(TaskCompletionSource<ManagedAccountSetupInfo> completionSource) throws RemoteException {
        // The holder is null, so the answer must come through onGetManagedAccountSetupInfoResult,
        // which completes this completion source.
        service().getManagedAccountSetupInfo(new Callbacks(null, completionSource));
    }

    public final void getEsimActivationPayload(TaskCompletionSource<List<EsimActivationPayload>> completionSource) throws RemoteException {
        service().getEsimActivationPayload(new Callbacks(null, completionSource));
    }

    public final void getConnectionHint(IPostSetupPairCallbacks callbacks) throws RemoteException {
        // No Callbacks wrapper is made; the service answers directly on the caller's
        // IPostSetupPairCallbacks.
        service().getConnectionHint(callbacks);
    }

    public final void handshakeInit(IPostSetupPairCallbacks callbacks) throws RemoteException {
        service().handshakeInit(callbacks);
    }

    public final void handshakeFinish(IPostSetupPairCallbacks callbacks, HandshakeData initData) throws RemoteException {
        // The handshake data is passed to the service unchanged together with the caller's
        // callbacks.
        service().handshakeFinish(callbacks, initData);
    }

    public final void authenticate(IPostSetupPairCallbacks callbacks, HandshakeData initData) throws RemoteException {
        service().authenticate(callbacks, initData);
    }

    /**
     * Completes one call from the service's answer: a status-only answer goes to the holder, the
     * advertising info to the holder as a result, and any other value to the completion source.
     */
    private static final class Callbacks extends ITargetDeviceCallbacks.Stub {
        /**
         * Each instance is built with only one of these two fields set, so only the callbacks for
         * that sink's kind may be invoked on it.
         */
        private final BaseImplementation$ResultHolder holder;
        private final TaskCompletionSource completionSource;

        Callbacks(BaseImplementation$ResultHolder holder, TaskCompletionSource completionSource) {
            this.holder = holder;
            this.completionSource = completionSource;
        }

        @Override
        public void onEnableTargetModeResult(Status status) {
            // The service's Status is itself the result, so the holder's waiting call completes
            // with it.
            holder.setResult(status);
        }

        @Override
        public void onResumeBootstrapResult(Status status) {
            holder.setResult(status);
        }

        @Override
        public void onDisableTargetModeResult(Status status) {
            holder.setResult(status);
        }

        @Override
        public void onGetPinResult(Status status, String pin) {
            // TaskUtil sets the pin as the task's result when the status is a success and fails
            // the task with an ApiException otherwise.
            TaskUtil.setResultOrApiException(status, pin, completionSource);
        }

        @Override
        public void onStartDirectTransferResult(Status status) {
            holder.setResult(status);
        }

        @Override
        public void onAbortDirectTransferResult(Status status) {
            holder.setResult(status);
        }

        @Override
        public void onGetManagedAccountSetupInfoResult(Status status, ManagedAccountSetupInfo managedAccountSetupInfo) {
            // On success the setup info becomes the task result; on a failure status the task
            // fails with an ApiException built from that status.
            TaskUtil.setResultOrApiException(status, managedAccountSetupInfo, completionSource);
        }

        @Override
        public void onGetEsimActivationPayloadResult(Status status, List<EsimActivationPayload> esimActivationPayloads) {
            // The list is handed over as received; a failure status fails the task instead.
            TaskUtil.setResultOrApiException(status, esimActivationPayloads, completionSource);
        }

        @Override
        public void onGetAdvertisingInfo(Status status, AdvertisingInfo advertisingInfo) {
            // The status and info are wrapped together even when the status is a failure, so the
            // caller must check the status before using the info.
            holder.setResult(new AdvertisingInfoResult(status, advertisingInfo));
        }
    }
}
