/*
 * Serves several unrelated roles, chosen by the constructor used. The getInstance singleton caches
 * the WAKE_LOCK permission check. The char[] constructor tracks primary and secondary button
 * visibility, starting from "Unknown". build supplies default settings values. forOutputChain
 * records streams so that sync can flush and fsync them. Because the two Object fields hold
 * different types in each role, each method casts them and works only on an instance set up for
 * its own role.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat$Api21Impl;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.storage.file.common.UnsupportedFileStorageOperation;
import com.google.android.libraries.storage.file.common.internal.BackendOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class ServiceStarter {
    private static ServiceStarter instance;
    // Both fields are shared by several roles of this class; what they hold depends on
    // the constructor and the methods in use.
    public Object ServiceStarter$ar$hasWakeLockPermission;
    public Object ServiceStarter$ar$hasAccessNetworkStatePermission;

    /**
     * Validates the state, then derives a transition. Example: ("Visible", false) gives
     * "Visible_to_Invisible", and ("Invisible", true) gives "Invisible_to_Visible". A state
     * already matching availability, such as ("Invisible", false), is returned unchanged. A null
     * or unknown state throws.
     */
    public static String updateButtonVisibilityState(String state, boolean available) {
        String valueOf;
        if (!"VisibleUsingXml".equals(state) && !"Visible".equals(state) && !"Invisible".equals(state)) {
            valueOf = "Illegal visibility state: ".concat(String.valueOf(state));
            throw new IllegalStateException(valueOf);
        } else if (available) {
            if ("Invisible".equals(state)) {
                return "Invisible_to_Visible";
            }
            return state;
        } else if ("VisibleUsingXml".equals(state)) {
            return "VisibleUsingXml_to_Invisible";
        } else {
            if ("Visible".equals(state)) {
                return "Visible_to_Invisible";
            }
            return state;
        }
    }

    /**
     * Fills each unset field with a default, a new MediaDescriptionCompat$Api21Impl and the main
     * Looper, and stores it, so repeated builds reuse the same values.
     */
    public final GoogleApi$Settings build() {
        if (this.ServiceStarter$ar$hasWakeLockPermission == null) {
            this.ServiceStarter$ar$hasWakeLockPermission = new MediaDescriptionCompat$Api21Impl();
        }
        if (this.ServiceStarter$ar$hasAccessNetworkStatePermission == null) {
            this.ServiceStarter$ar$hasAccessNetworkStatePermission = Looper.getMainLooper();
        }
        return new GoogleApi$Settings((MediaDescriptionCompat$Api21Impl) this.ServiceStarter$ar$hasWakeLockPermission, (Looper) this.ServiceStarter$ar$hasAccessNetworkStatePermission);
    }

    /**
     * Records streams only when the stream getLast picks from the chain is a BackendOutputStream.
     * Otherwise the fields stay unchanged, and sync throws if none were set before.
     */
    public final void forOutputChain(List chain) {
        OutputStream stream = (OutputStream) ApplicationExitMetricService.getLast(chain);
        if (stream instanceof BackendOutputStream) {
            this.ServiceStarter$ar$hasAccessNetworkStatePermission = (BackendOutputStream) stream;
            // The first stream in the chain is kept so that sync can flush it before syncing the
            // file descriptor.
            this.ServiceStarter$ar$hasWakeLockPermission = (OutputStream) chain.get(0);
        }
    }

    /**
     * Null fields make hasWakeLockPermission run the real permission check on its first call.
     */
    private ServiceStarter() {
        this.ServiceStarter$ar$hasWakeLockPermission = null;
        this.ServiceStarter$ar$hasAccessNetworkStatePermission = null;
    }

    public ServiceStarter(byte[] unused) {
    }

    /**
     * "Unknown" marks both button states as not yet logged, which lets each log method record its
     * initial state exactly once.
     */
    public ServiceStarter(char[] unused) {
        this.ServiceStarter$ar$hasAccessNetworkStatePermission = "Unknown";
        this.ServiceStarter$ar$hasWakeLockPermission = "Unknown";
    }

    /**
     * isVisibleUsingXml matters only when visible. For example, (false, true) gives "Invisible"
     * and (true, true) gives "VisibleUsingXml".
     */
    public static final String getInitialStateVisibility$ar$ds(boolean isVisible, boolean isVisibleUsingXml) {
        return isVisible ? isVisibleUsingXml ? "VisibleUsingXml" : "Visible" : "Invisible";
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    /**
     * The permission result is computed once and cached in the field. Every later call returns the
     * cached Boolean and logs a debug message again if the permission is missing.
     */
    final boolean hasWakeLockPermission(Context context) {
        Boolean bool = (Boolean) this.ServiceStarter$ar$hasWakeLockPermission;
        if (bool == null) {
            bool = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
            this.ServiceStarter$ar$hasWakeLockPermission = bool;
        }
        if (!bool.booleanValue() && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.ServiceStarter$ar$hasWakeLockPermission).booleanValue();
    }

    /**
     * Only the first call while the field reads "Unknown" sets the state; later calls keep it. The
     * field must hold a String, as the char[] constructor ensures.
     */
    public final void logPrimaryButtonInitialStateVisibility(boolean isVisible, boolean isVisibleUsingXml) {
        Object obj = this.ServiceStarter$ar$hasAccessNetworkStatePermission;
        Object state;
        if (((String) obj).equals("Unknown")) {
            state = getInitialStateVisibility$ar$ds(isVisible, isVisibleUsingXml);
        } else {
            state = obj;
        }
        this.ServiceStarter$ar$hasAccessNetworkStatePermission = state;
    }

    /**
     * Works the same as the primary variant but stores its state in the other field.
     */
    public final void logSecondaryButtonInitialStateVisibility(boolean isVisible, boolean isVisibleUsingXml) {
        Object obj = this.ServiceStarter$ar$hasWakeLockPermission;
        Object state;
        if (((String) obj).equals("Unknown")) {
            state = getInitialStateVisibility$ar$ds(isVisible, isVisibleUsingXml);
        } else {
            state = obj;
        }
        this.ServiceStarter$ar$hasWakeLockPermission = state;
    }

    /**
     * The flush must come before the descriptor sync so that bytes buffered in the outer stream
     * reach the file before it is forced to storage.
     */
    public final void sync() throws IOException {
        Object backendStream = this.ServiceStarter$ar$hasAccessNetworkStatePermission;
        if (backendStream != null) {
            ((OutputStream) this.ServiceStarter$ar$hasWakeLockPermission).flush();
            ((BackendOutputStream) backendStream).fileOutputStream.getFD().sync();
            return;
        }
        // Reached when forOutputChain never found a BackendOutputStream at the end of the chain.
        throw new UnsupportedFileStorageOperation("Cannot sync underlying stream");
    }
}
