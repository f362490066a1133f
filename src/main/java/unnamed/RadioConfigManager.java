/*
 * Client for the GRil binder service: requests radio presence, writes a RadioConfig and asks for
 * configuration changes to be applied. Each call builds a request parcel on radioService, sends it
 * under a numeric transaction code and reads one value from the reply. radioService is assigned
 * outside this code, presumably through serviceConnection; until then the write and apply calls
 * return 6 and isRadioAvailable returns false. hasRadio is consulted before writes and keeps its
 * first successful answer in hasRadioCache.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class RadioConfigManager {
    /**
     * Null means presence has not yet been learned from the service.
     */
    private Boolean hasRadioCache;
    public int slotIndex;
    public final Object lock = new Object();
    public final IndexedCallback deathHandler = new IndexedCallback(this, 5);
    /**
     * Debug logging is on for any build type other than "user".
     */
    private static final boolean debugLogging = !"user".equals(Build.TYPE);
    public final Context context;
    public GRilInterfaceProxy radioService;
    public final ServiceConnection serviceConnection = new GrilServiceConnection(this);

    public RadioConfigManager(Context c) {
        this.hasRadioCache = null;
        this.context = c;
    }

    public static void log(String msg) {
        if (debugLogging) {
            Log.d("GRIL-L", msg);
        }
    }

    /**
     * Returns the service's int reply, or 6 when the service is missing, reports no radio, or the
     * call throws.
     */
    public final int applyRadioConfigChanges() {
        Throwable ex;
        if (this.radioService == null || !hasRadio()) {
            Log.e("GRIL-L", "GRil service is not ready");
            return 6;
        } else {
            try {
                RemoteProxy remoteProxy = this.radioService;
                Parcel obtain = remoteProxy.newRequestParcel();
                // The second int is the slot, sent as -1 and echoed as slot=-1 in the log line
                // below.
                obtain.writeInt(2);
                obtain.writeInt(-1);
                obtain = remoteProxy.transactForReply(10, obtain);
                int readInt = obtain.readInt();
                obtain.recycle();
                log("applyRadioConfigChanges, slot=" + -1 + ", response = " + readInt);
                return readInt;
            } catch (RemoteException | NullPointerException e2) {
                ex = e2;
                Log.e("GRIL-L", "applyRadioConfigChanges exception ", ex);
                return 6;
            }
        }
    }

    /**
     * False when unbound or on RemoteException/NullPointerException; otherwise the boolean read
     * from the transaction 1 reply.
     */
    public final boolean isRadioAvailable() {
        try {
            if (this.radioService != null) {
                RemoteProxy remoteProxy = this.radioService;
                Parcel obtain = remoteProxy.newRequestParcel();
                obtain = remoteProxy.transactForReply(1, obtain);
                boolean valueOf = ParcelHelper.readBoolean(obtain);
                obtain.recycle();
                return valueOf;
            }
            return false;
        } catch (RemoteException | NullPointerException e) {
            Log.e("GRIL-L", "isRadioAvailable exception ", e);
            return false;
        }
    }

    /**
     * Same readiness check and error value 6 as applyRadioConfigChanges; the config is written
     * with ParcelHelper and sent as transaction 9.
     */
    public final int writeRadioConfig(RadioConfig config) {
        Throwable ex;
        if (this.radioService == null || !hasRadio()) {
            Log.e("GRIL-L", "GRil service is not ready");
            return 6;
        } else {
            try {
                RemoteProxy remoteProxy = this.radioService;
                Parcel obtain = remoteProxy.newRequestParcel();
                ParcelHelper.writeParcelable(obtain, config);
                obtain = remoteProxy.transactForReply(9, obtain);
                int readInt = obtain.readInt();
                obtain.recycle();
                log("writeRadioConfig response = " + readInt);
                return readInt;
            } catch (RemoteException | NullPointerException e2) {
                ex = e2;
                Log.e("GRIL-L", "writeRadioConfig exception ", ex);
                return 6;
            }
        }
    }

    // The answer is cached once the service replies; without a reply a radio is assumed.
    public final boolean hasRadio() {
        // Only queries when unknown and bound. A failure returns false without caching, so the
        // next call queries again.
        if (this.hasRadioCache == null && this.radioService != null) {
            try {
                RemoteProxy remoteProxy = this.radioService;
                Parcel obtain = remoteProxy.newRequestParcel();
                obtain = remoteProxy.transactForReply(48, obtain);
                boolean valueOf = ParcelHelper.readBoolean(obtain);
                obtain.recycle();
                this.hasRadioCache = Boolean.valueOf(valueOf);
            } catch (RemoteException | NullPointerException e) {
                Log.e("GRIL-L", "deviceHasRadio exception ", e);
                return false;
            }
        }
        // Reached with no cache only when radioService is null, giving true.
        if (this.hasRadioCache == null) {
            return true;
        }
        return this.hasRadioCache.booleanValue();
    }
}
