package androidx.core.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PersistableBundle;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.ui.transfer.ActionListener;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;

import j$.time.Instant;

/**
 * App statics that the optimizer merged into this helper: the flags in force, the MSO deletion
 * date of a subscription, the transfer-cancel dialogs of the expressive style and small guards.
 * Each one hands on to the class that holds the logic under its own name.
 */
public final class WindowInsetsCompat$TypeImpl34 {

    private WindowInsetsCompat$TypeImpl34() {
    }

    /** The flags in force: the bootstrap fallback values while they are needed, else Phenotype's. */
    public static ReportFragment$LifecycleCallbacks$Companion get$ar$class_merging$5e598765_0() {
        return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
    }

    public static ReportFragment$LifecycleCallbacks$Companion get() {
        return get$ar$class_merging$5e598765_0();
    }

    public static boolean guardActivityIntentAndThemeEdgeCases() {
        return WindowInsetsCompatTypeImpl34.guardActivityIntentAndThemeEdgeCases();
    }

    public static String extractSubjectReasonCode(int reasonCode) {
        return WindowInsetsCompatTypeImpl34.extractSubjectReasonCode(reasonCode);
    }

    public static void showCancelTransferDialog(Context context, ActionListener listener, boolean isMultiTransfer) {
        WindowInsetsCompatTypeImpl34.showCancelTransferDialog(context, listener, isMultiTransfer);
    }

    public static void showCannotCancelTransferDialog(Context context) {
        WindowInsetsCompatTypeImpl34.showCannotCancelTransferDialog(context);
    }

    /** The preferences that hold the MSO deletion dates. */
    public static SharedPreferences open(Context context) {
        return OnboardingTaskContractKt.open(context);
    }

    public static Instant getMsoDeletionDateMnoDisabled(Context context, int subId) {
        return OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(context, subId);
    }

    public static void resetMsoDeletionDateMnoDisabled(Context context, int subId) {
        OnboardingTaskContractKt.resetMsoDeletionDateMnoDisabled(context, subId);
    }

    /** The value stored under key, read back by deserializer; null when there is none. */
    public static <T> T getPersistable(PersistableBundle bundle, String key, PersistableDeserializer<T> deserializer) {
        return AndroidNodeIdKt.getPersistable(bundle, key, deserializer);
    }
}
