/*
 * Binds to a provisioning service in the carrier app and asks it for an activation code. Progress
 * is tracked as RUNNING, first with SUBSTATE_ENABLING_CARRIER and then with SUBSTATE_CONNECTING,
 * and any failure ends in ERROR. run() resolves and binds the service and arms the bind timeout.
 * onServiceConnected wraps the binder, swaps the bind timeout for the code timeout and sends a
 * one-way request carrying a callback. The timeout handler, onServiceConnected, onDestroy and the
 * error paths share mState, mSubstate and mBind, and several of them call unbindService.
 */
package com.android.euicc.sidecar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.euicc.ICarrierEuiccProvisioningService$Stub$Proxy;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.EuiccServiceImpl$2$$ExternalSyntheticLambda0;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;

import googledata.experiments.mobile.euicc.features.EsimSuw;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A sidecar that attempts to retrieve an eSIM activation code from a carrier app.
 *
 * <p>This happens in three phases:
 * <ol>
 *     <li>Try to enable the carrier app for the carrier.
 *     <li>Start a service within the carrier app by sending an intent with the
 *         {@link EuiccServiceImpl#ACTION_BIND_CARRIER_PROVISIONING_SERVICE} action, targeted at
 *         the carrier app; the service must implement the ICarrierEuiccProvisioningService
 *         interface, which we use here.
 *     <li>Wait for the service to send us an activation code.
 * </ol>
 */
public final class GetActivationCodeFromCarrierSidecar extends SidecarFragment
    implements ServiceConnection {
    /**
     * Passes the carrier package in an arguments Bundle under the same key that onCreate reads
     * back, using a fixed fragment tag.
     */
    public static GetActivationCodeFromCarrierSidecar get(
        FragmentManager fm, String carrierPackageName) {
        Bundle args = new Bundle();
        args.putString("carrier_package_name", carrierPackageName);
        return (GetActivationCodeFromCarrierSidecar) SidecarFragment.get(fm,
            "GetActivationCodeFromCarrierSidecar", GetActivationCodeFromCarrierSidecar.class, args);
    }

    /**
     * Substates used together with RUNNING. The timeout handler compares against them to decide
     * whether a queued timeout still applies.
     */
    static final int SUBSTATE_ENABLING_CARRIER = 1;
    static final int SUBSTATE_CONNECTING = 2;

    /**
     * Set in onServiceConnected and cleared by unbindService. It is only used while sending the
     * request.
     */
    private ICarrierEuiccProvisioningService$Stub$Proxy mCarrierProvisioningService;

    private String mCarrierPackageName;
    /**
     * EID given to run(). When it is non-null, the request uses transaction 2 and includes it;
     * otherwise transaction 1 sends only the callback.
     */
    private String mEid;

    /**
     * Created in onCreate. run(), onServiceConnected and onDestroy all post to or clear it, so it
     * must exist before any of them.
     */
    public GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler mTimeoutHandler;
    /**
     * Set once bindService succeeds and in onServiceConnected, cleared on unbind. Its monitor keeps
     * unbindService from unbinding the same connection twice.
     */
    private final AtomicBoolean mBind = new AtomicBoolean();
    public String mActivationCode;
    /**
     * Handler on the main looper, used to move the carrier app's answers onto the main thread.
     */
    public Handler mMainThreadHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCarrierPackageName = mArguments.getString("carrier_package_name");
        mTimeoutHandler = new GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler(
            this);
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy() {
        // Unbinds first, then drops both pending timeouts so that neither can fire for a destroyed
        // fragment.
        unbindService();
        mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
            .MSG_CANCEL_BIND);
        mTimeoutHandler.removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
            .MSG_GET_ACTIVATION_CODE_TIMEOUT);
        super.onDestroy();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Marks the connection as bound even on the late path below, so that the unbindService
        // call there actually releases it.
        synchronized (mBind) {
            mBind.set(true);
        }
        if (mState != AbstractSidecar.State.RUNNING || mSubstate != SUBSTATE_ENABLING_CARRIER) {
            // We timed out already; just unbind the service and exit.
            EuiccLog.get().e("Binding carrier app suw service is timeout, "
                + "unbind the service now.");
            unbindService();
            return;
        }
        if (service == null) {
            mCarrierProvisioningService = null;
        } else {
            // Uses the in-process object when the binder returns one of the proxy type; otherwise
            // it wraps the binder in a new proxy.
            IInterface localInterface = service.queryLocalInterface(
                "android.service.euicc.ICarrierEuiccProvisioningService");
            mCarrierProvisioningService =
                localInterface instanceof ICarrierEuiccProvisioningService$Stub$Proxy
                    ? (ICarrierEuiccProvisioningService$Stub$Proxy) localInterface
                    : new ICarrierEuiccProvisioningService$Stub$Proxy(service);
        }

        // Connected: stop the bind timeout and start waiting for the activation code.
        mTimeoutHandler.removeMessages(
            GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler.MSG_CANCEL_BIND);
        // Keeps RUNNING but changes the substate. This disarms any late MSG_CANCEL_BIND and makes
        // MSG_GET_ACTIVATION_CODE_TIMEOUT the guard that applies.
        setState(AbstractSidecar.State.RUNNING, SUBSTATE_CONNECTING);
        // The wait time comes from the EsimSuw flag. The message is removed if the send below
        // fails, or by onDestroy.
        mTimeoutHandler.sendMessageDelayed(
            mTimeoutHandler.obtainMessage(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
                .MSG_GET_ACTIVATION_CODE_TIMEOUT),
            EsimSuw.INSTANCE.get().waitActivationCodeTimeoutMillis());

        // Callback handed to the carrier app for its response.
        IEuiccCleanupService$Stub callback = new IEuiccCleanupService$Stub(this, 1);

        try {
            // The proxy rethrows RemoteException undeclared; keeps the handler below reachable for
            // the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            if (mEid != null) {
                EuiccLog.get().i("Sending EID to carrier app in activation code request");
                // One-way transaction 2 carries the EID along with the callback.
                Parcel data = mCarrierProvisioningService.obtainAndWriteInterfaceToken();
                data.writeString(mEid);
                Codecs.writeStrongBinder(data, callback);
                mCarrierProvisioningService.transactOneway(2, data);
                // Returning here keeps the callback-only transaction from also being sent.
                return;
            }
            // One-way transaction 1 carries only the callback.
            Parcel data = mCarrierProvisioningService.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            mCarrierProvisioningService.transactOneway(1, data);
        } catch (RemoteException e) {
            // Drops the pending code timeout, reports ERROR with result code 0 and releases the
            // binding.
            EuiccLog.get().e(e, "Error getting activation code.");
            mTimeoutHandler
                .removeMessages(
                    GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
                        .MSG_GET_ACTIVATION_CODE_TIMEOUT);
            setState(AbstractSidecar.State.ERROR, 0);
            unbindService();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Records the EID, enters SUBSTATE_ENABLING_CARRIER and asks for the carrier package to be
     * enabled before resolving its service. Failures before binding set ERROR directly, with no
     * timeout left pending.
     */
    public final void run(String eid) {
        mEid = eid;
        setState(AbstractSidecar.State.RUNNING, SUBSTATE_ENABLING_CARRIER);
        Context context = getContext();
        String carrierPackageName = mCarrierPackageName;
        AppSearchEnvironmentFactory.enableCarrierAppIfNeeded(context, carrierPackageName);

        // Limits resolution to the carrier package, so only a service in that app can match the
        // bind action.
        Intent carrierTargetedIntent =
            new Intent(EuiccServiceImpl.ACTION_BIND_CARRIER_PROVISIONING_SERVICE)
                .setPackage(carrierPackageName);

        Intent intent = null;

        // A service is accepted only if it resolves and requires exactly
        // WRITE_EMBEDDED_SUBSCRIPTIONS. A null permission or any other permission fails the
        // TextUtils.equals check.
        ResolveInfo resolveInfo = context.getPackageManager().resolveService(carrierTargetedIntent,
            0 /* flags */);
        if (resolveInfo == null) {
            EuiccLog.get().e("No service resolved");
        } else if (!TextUtils.equals(resolveInfo.serviceInfo.permission,
            "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS")) {
            EuiccLog.get().e("Resolved service does not declare permission in manifest");
        } else {
            // Pins the intent to the resolved component, so bindService targets the service that
            // passed the permission check.
            intent = carrierTargetedIntent.setClassName(
                resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
        }

        if (intent == null) {
            EuiccLog.get().e("Cannot resolve service for carrier app " + mCarrierPackageName);
            setState(AbstractSidecar.State.ERROR, 0);
            return;
        }

        // Arms the bind timeout before binding, with its length taken from the EsimTimeout flag;
        // onServiceConnected removes it.
        mTimeoutHandler.sendMessageDelayed(
            mTimeoutHandler.obtainMessage(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
                .MSG_CANCEL_BIND),
            EsimTimeout.INSTANCE
                .get()
                .waitForCarrierAppReadyTimeoutMillis());
        try {
            // On success, it marks the connection bound and returns, and the flow continues in
            // onServiceConnected.
            if (getContext().bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                synchronized (mBind) {
                    mBind.set(true);
                }
                return;
            }
            EuiccLog.get().e("Cannot bind eUICC provisioning service.");
            // A false return from bindService can still leave the connection registered, so it is
            // unbound here.
            getContext().unbindService(this);
        } catch (SecurityException e) {
            EuiccLog.get().e(e, "Cannot bind eUICC provisioning service.");
        }
        // Reached after a false return or a SecurityException. The bind timeout is dropped and the
        // sidecar goes to ERROR.
        mTimeoutHandler
            .removeMessages(GetActivationCodeFromCarrierSidecar$GetActivationCodeTimeoutHandler
                .MSG_CANCEL_BIND);
        setState(AbstractSidecar.State.ERROR, 0);
    }

    /**
     * Under the mBind monitor, only the first call after each bind actually unbinds, because it
     * clears the flag. A null context skips the unbind and leaves the flag set.
     */
    public final void unbindService() {
        synchronized (mBind) {
            if (mBind.get() && getContext() != null) {
                getContext().unbindService(this);
                mBind.set(false);
            }
        }
        // The proxy is cleared even when nothing was unbound.
        mCarrierProvisioningService = null;
    }

    /** The carrier app's activation code, handled on the main thread. */
    public final void handleGetActivationCodeOnSuccess(String activationCode) {
        mMainThreadHandler.post(new SystemForegroundDispatcher$1(this, activationCode, 10, null));
    }

    /** The carrier app's failure to give a code, handled on the main thread. */
    public final void handleGetActivationCodeOnFailure() {
        mMainThreadHandler.post(new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this, 9));
    }
}
