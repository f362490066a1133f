/*
 * Binds to a carrier app's provisioning service and asks it for an activation code through a
 * one-way binder call, optionally sending the EID. The sidecar state tracks progress: (1,1) while
 * binding, (1,2) while waiting for the carrier's reply, and (3,0) on failure. Two delayed handler
 * messages bound the two waits, and each is removed once its phase ends. The bound flag is read
 * and written under its own lock, so unbindService runs at most once for each recorded connection.
 */
package unnamed;

import android.app.FragmentManager;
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
import android.text.TextUtils;

import com.android.euicc.service.EuiccServiceImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CarrierActivationCodeSidecar extends SidecarFragment implements ServiceConnection {
    public String activationCode;
    private String carrierPackageName;
    public TimeoutHandler handler;
    private CarrierProvisioningStub service;
    /**
     * Set in onServiceConnected and cleared in unbindService2. Both synchronize on it, so a
     * connect and an unbind cannot interleave.
     */
    private final AtomicBoolean bound = new AtomicBoolean();
    public Handler uiHandler;
    /**
     * When null, the request goes out as transaction 1 without an EID. Otherwise it goes out as
     * transaction 2 with the EID written before the callback.
     */
    private String eid;

    public static CarrierActivationCodeSidecar newInstance(
            FragmentManager fm, String carrierPackageName) {
        // The carrier package travels through the fragment arguments, and onCreate reads it back
        // from there.
        final Bundle args = new Bundle();
        args.putString("carrier_package_name", carrierPackageName);
        return (CarrierActivationCodeSidecar) getOrCreate(
                fm, "GetActivationCodeFromCarrierSidecar", CarrierActivationCodeSidecar.class, args);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        carrierPackageName = getArguments().getString("carrier_package_name");
        handler = new TimeoutHandler(this);
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Unbinding also drops the service reference. The message removals below keep either
        // delayed timeout from being delivered after destruction.
        unbindService2();
        // 1: bind timeout message, 2: retrieve timeout message
        handler.removeMessages(1);
        handler.removeMessages(2);
        super.onDestroy();
    }

    public void requestActivationCode(final String eid) {
        this.eid = eid;
        // Phase 1 marks the bind wait. onServiceConnected accepts the connection only while this
        // exact state is still current.
        setState(1, 1);

        Context context = this.getContext();
        String carrierPackageName = this.carrierPackageName;

        Intent serviceIntent = null;
        ActivityNavigator.checkCarrierPackage(context, carrierPackageName);
        // Targets the carrier package with the provisioning action. The explicit component is set
        // only after the resolved service passes the permission check below.
        serviceIntent = new Intent(EuiccServiceImpl.d).setPackage(carrierPackageName);
        ResolveInfo ri = context.getPackageManager().resolveService(serviceIntent, 0 /* flags */);
        if (ri == null) {
            Logger.getInstance().error("No service resolved");
            serviceIntent = null;
        } else if (!TextUtils.equals(
                ri.serviceInfo.permission, "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS")) {
            Logger.getInstance().error("Resolved service does not declare permission in manifest");
            serviceIntent = null;
        } else {
            serviceIntent =
                    serviceIntent.setClassName(
                            ri.serviceInfo.packageName, ri.serviceInfo.name);
        }
        if (serviceIntent == null) {
            Logger.getInstance().error(
                    "Cannot resolve service for carrier app " + String.valueOf(this.carrierPackageName));
            setState(3, 0);
            return;
        }

        // Armed before bindService, so the bind timeout is already pending however long the
        // connection takes.
        handler.sendMessageDelayed(
                handler.obtainMessage(1),
                TimeoutConfig.INSTANCE.get().getActivationTimeoutMillis());
        boolean success = false;
        try {
            success = getContext().bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
            if (!success) {
                Logger.getInstance().error("Cannot bind eUICC provisioning service.");
                // The platform expects unbindService even when bindService returns false, to
                // release the connection record.
                getContext().unbindService(this);
            }
        } catch (SecurityException e) {
            Logger.getInstance().error(e, "Cannot bind eUICC provisioning service.");
        }

        // Covers both a false return and a SecurityException. In either case the bind timeout is
        // cancelled and the sidecar fails at once.
        if (!success) {
            handler.removeMessages(1);
            setState(3, 0);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Marked bound first, so every exit below, including the late-connection path, can unbind.
        synchronized (bound) {
            bound.set(true);
        }

        // The bind request timed out unless the sidecar is still waiting for the connection.
        if (status != 1 || phase != 1) {
            Logger.getInstance().error("Binding carrier app suw service is timeout, unbind the service now.");
            unbindService2();
            return;
        }

        // Uses the local stub directly when the binder lives in this process. Otherwise it wraps
        // the remote binder in a proxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface iface =
                    binder.queryLocalInterface("android.service.euicc.ICarrierEuiccProvisioningService");
            service = iface instanceof CarrierProvisioningStub
                    ? (CarrierProvisioningStub) iface
                    : new CarrierProvisioningStub(binder);
        }

        // The bind phase is over: its timeout is cancelled and the state moves to phase 2 before
        // the retrieve timeout is armed with its own configured delay.
        handler.removeMessages(1);
        setState(1, 2);

        handler.sendMessageDelayed(
                handler.obtainMessage(2),
                FeatureFlags3.INSTANCE.get().getTimeoutMillis());
        final ActivationCodeCallback callback = new ActivationCodeCallback(this, 1);
        // Both branches send a one-way transaction, so the call returns without waiting, and the
        // code comes back later through the callback. On RemoteException the retrieve timeout is
        // cancelled, the state fails and the service is unbound.
        if (this.eid == null) {
            try {
                RemoteProxy proxy = service;
                Parcel parcel = proxy.newRequestParcel();
                ParcelCallbacks.writeCallback(parcel, callback);
                proxy.transactOneway(1, parcel);
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Error getting activation code.");
                handler.removeMessages(2);
                setState(3, 0);
                unbindService2();
            }
        } else {
            try {
                Logger.getInstance().info("Sending EID to carrier app in activation code request");
                RemoteProxy proxy = service;
                Parcel parcel = proxy.newRequestParcel();
                parcel.writeString(eid);
                ParcelCallbacks.writeCallback(parcel, callback);
                proxy.transactOneway(2, parcel);
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Error getting activation code.");
                handler.removeMessages(2);
                setState(3, 0);
                unbindService2();
            }
        }
    }

    /**
     * Calls unbindService only while a connection is recorded, so repeated calls after the first
     * just clear service. service is set to null on every call.
     */
    public void unbindService2() {
        synchronized (bound) {
            if (bound.get()) {
                getContext().unbindService(this);
                bound.set(false);
            }
        }
        service = null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // NOP.
    }
}
