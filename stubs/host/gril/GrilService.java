// Stand-in for the phone's modem service GRil (com.google.android.grilservice/.GRilService), the
// binder the app binds to keep state in the modem's radio config. It answers the transactions the
// app makes: whether the phone has a radio (47) and whether the radio is available (1); a listener
// registration (2), after which it tells the listener the radio state (its indication 1); a radio
// config write (9), which it keeps for the next apply if the config is for this modem's model; an
// apply (10), which stores the written values per slot and key; and the downloaded-profiles state
// that some modems keep apart (29 reads it, 30 sets it), which is the value stored under
// /google/esim_profiles_exist on slot 0. Anything else is an unknown transaction.
package host.gril;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GrilService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.grilservice.IGRilInterface";
    private static final String LISTENER = "com.google.android.grilservice.IGRilListener";
    /** Write and apply results: done, or refused. */
    private static final int OK = 0;
    private static final int FAILED = 6;
    private static final String PROFILES_EXIST = "/google/esim_profiles_exist";

    private final String modemModel;
    private boolean radioOn = true;
    private final List<Object[]> written = new ArrayList<>();
    private final Map<String, byte[]> applied = new HashMap<>();

    /** The modem of this model, with its radio on. */
    public GrilService(String modemModel) {
        this.modemModel = modemModel;
    }

    public synchronized void setRadioOn(boolean on) {
        radioOn = on;
    }

    /** The applied value of a radio config key on a slot, or null. */
    public synchronized byte[] radioConfig(int slot, String key) {
        byte[] value = applied.get(slot + key);
        return value == null ? null : value.clone();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeInt(radioOn() ? 1 : 0);
                return true;
            case 2: {
                IBinder listener = data.readStrongBinder();
                data.readInt(); // the events asked for: this modem only indicates the radio state
                reply.writeNoException();
                reply.writeInt(listener != null ? 1 : 0);
                if (listener != null) {
                    indicateRadioState(listener);
                }
                return true;
            }
            case 9:
                reply.writeNoException();
                reply.writeInt(data.readInt() != 0 ? write(data) : FAILED);
                return true;
            case 10:
                data.readInt(); // the modem type
                data.readInt(); // the category
                reply.writeNoException();
                reply.writeInt(apply());
                return true;
            case 29:
                reply.writeNoException();
                reply.writeInt(Arrays.equals(radioConfig(0, PROFILES_EXIST), new byte[] {1}) ? 1 : 0);
                return true;
            case 30: {
                byte value = (byte) data.readInt();
                synchronized (this) {
                    applied.put(0 + PROFILES_EXIST, new byte[] {value});
                }
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            }
            case 47:
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            default:
                return false;
        }
    }

    private synchronized boolean radioOn() {
        return radioOn;
    }

    /** Reads a radio config as the app writes it: model, key, offset, size, slot, data. */
    private synchronized int write(Parcel data) {
        String model = data.readString();
        String key = data.readString();
        int offset = data.readInt();
        data.readInt(); // the size, which the data carries again
        int slot = data.readInt();
        byte[] value = data.createByteArray();
        if (!modemModel.equals(model) || key == null || value == null || offset != 0) {
            return FAILED;
        }
        written.add(new Object[] {slot + key, value});
        return OK;
    }

    private synchronized int apply() {
        for (Object[] config : written) {
            applied.put((String) config[0], (byte[]) config[1]);
        }
        written.clear();
        return OK;
    }

    private void indicateRadioState(IBinder listener) throws RemoteException {
        Parcel indication = Parcel.obtain();
        try {
            indication.writeInterfaceToken(LISTENER);
            indication.writeInt(radioOn() ? 1 : 0);
            listener.transact(1, indication, null, IBinder.FLAG_ONEWAY);
        } finally {
            indication.recycle();
        }
    }
}
