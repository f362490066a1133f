/*
 * Static helpers: a counter and a flag kept in one private SharedPreferences file, an eSIM OS
 * version read that retries once after a SIM reboot, a per-container controller cached in a view
 * tag, typed Bundle reads, and an int-to-Paint.Cap mapping. Every preference method goes through
 * open, so they all share that file and its keys.
 */
package android.support.v4.os;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.SpecialEffectsController;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.google.android.euicc.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleCompat$Api33Impl {
    /**
     * Synchronized on the class so two callers can't read the same value before either writes. It
     * returns the value from before the increment, so the first call on a fresh file returns 0 and
     * stores 1. apply updates the in-memory preferences at once, so the next read sees the new
     * number.
     */
    public static synchronized int getAndIncreaseOrderNumber(Context context){
        int orderNumber;
        orderNumber = open(context).getInt("order_number", 0);
        setOrderNumber(context, orderNumber + 1);
        return orderNumber;
    }
    public static String getNonCachedOsVersion(int slotId) {
        String eosVersion = EuiccUpdater.get().getNonCachedOsVersion();
        // On a null read the SIM is rebooted and the version is read once more. That second result
        // is returned even if it is still null, and a failed reboot returns null.
        if (eosVersion == null) {
            EuiccLog.get().e("Unable to get eOS version. Reboot the eSIM.");
            try {
                EuiccUpdater.get().rebootSimCard(1, slotId);
                eosVersion = EuiccUpdater.get().getNonCachedOsVersion();
            } catch (EuiccOtaException e) {
                EuiccLog.get().e("Failed to reboot eSIM.");
                return null;
            }
        }
        return eosVersion;
    }

    public static final SpecialEffectsController getOrCreateController$ar$class_merging$ar$ds$ar$class_merging(ViewGroup container, _BOUNDARY specialEffectsControllerFactory) {
        // Throws NullPointerException when the factory is null.
        specialEffectsControllerFactory.getClass();
        // The tag caches one controller per container, so later calls on the same container return
        // the same instance.
        Object tag = container.getTag(R.id.special_effects_controller_view_tag);
        if (tag instanceof SpecialEffectsController) {
            return (SpecialEffectsController) tag;
        } else {
            SpecialEffectsController specialEffectsController = new SpecialEffectsController(container);
            container.setTag(R.id.special_effects_controller_view_tag, specialEffectsController);
            return specialEffectsController;
        }
    }
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }

    static <T> T[] getParcelableArray(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelableArray(key, clazz);
    }

    static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getSerializable(key, clazz);
    }

    static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String key, Class<? extends T> clazz) {
        return bundle.getSparseParcelableArray(key, clazz);
    }

    public static SharedPreferences open(Context context) {
        return context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE);
    }

    public static void resetIfPreActivationOtaIsRunning(Context context) {
        // Removing the key, rather than storing false, makes later reads fall back to their own
        // default.
        open(context).edit().remove("pre_activation_ota_is_running").apply();
    }

    public static void setOrderNumber(Context context, int orderNumber) {
        open(context).edit().putInt("order_number", orderNumber).apply();
    }

    public static Paint.Cap toPaintCap$ar$edu(int edu) {
        // Maps 1 to BUTT and 2 to ROUND. Every other value gives SQUARE, for example 3 (i = 2) or
        // 0 (i = -1).
        int i = edu - 1;
        if (i != 0) {
            return i != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }
}
