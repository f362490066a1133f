package android.support.v7.widget;

import android.content.Context;

import com.android.euicc.logging.Pii;
import com.android.euicc.util.CarrierAppUtil;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class AppCompatSpinner$Api23Impl {

    private AppCompatSpinner$Api23Impl() {
    }

    public static void enableAndNotifyCarrierApp(Context context, String carrierPkgName) {
        CarrierAppUtil.enableAndNotifyCarrierApp(context, carrierPkgName);
    }

    public static String s(String string) {
        return Pii.s(string);
    }
}
