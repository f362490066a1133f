package androidx.core.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.CarrierAppUtil;
import com.android.euicc.util.DialogUtilTypefaceListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * App statics that the optimizer merged into this helper: the flags in force, style and device
 * checks, the carrier app hand-over and the plain setup-skip dialog. Each one hands on to the
 * class that holds the logic under its own name.
 */
public final class NotificationCompat$CallStyle$Api21Impl {

    private NotificationCompat$CallStyle$Api21Impl() {
    }

    /** The flags in force: the bootstrap fallback values while they are needed, else Phenotype's. */
    public static ReportFragment$LifecycleCallbacks$Companion get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging() {
        return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
    }

    public static ReportFragment$LifecycleCallbacks$Companion get() {
        return get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging();
    }

    public static boolean shouldApplyGlifExpressiveStyle(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context);
    }

    public static boolean isEsimOnlyDevice(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context);
    }

    public static boolean isWiFiConnected(Context context) {
        return ViewCompat$Api30Impl.isWiFiConnected(context);
    }

    public static void enableAndNotifyCarrierApp(Context context, String carrierPkgName) {
        CarrierAppUtil.enableAndNotifyCarrierApp(context, carrierPkgName);
    }

    /** Sets the dialog's title and message in the setup typeface once it shows. */
    public static void DialogUtil$ar$MethodMerging(AlertDialog dialog) {
        new DialogUtilTypefaceListener(dialog).onShow(dialog);
    }

    /** The plain setup-skip dialog for a device that has a mobile network to offer. */
    public static void showSuwSkipDialog(Activity activity, ActionListener listener) {
        EdgeEffectCompat$Api31Impl.showSuwSkipDialog((AppCompatActivity) activity, false, listener);
    }

    /** Whether the OEM's own transfer and download screens apply: the flag on a non-Pixel device. */
    public static boolean supportOemCustomization(Context context) {
        return EsimActivation.INSTANCE.get().supportOemCustomization()
                && !context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE");
    }
}
