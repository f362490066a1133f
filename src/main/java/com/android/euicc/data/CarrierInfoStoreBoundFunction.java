/*
 * Pairs one captured object, target, with a case selector and adapts a method of that target into
 * a one-argument function, so it can be used in stream maps. Each case casts target and the
 * argument to its own types and calls into target. The calls cover a carrier lookup by config
 * name, document conversion with a session's adapter, localized list-item text for subscriptions,
 * notification tags, logging profile info, picking a subscription from a collection, and removing
 * a preference key. Because target is stored untyped, a selector that does not match the target's
 * type shows up as ClassCastException only when apply runs.
 */
package com.android.euicc.data;

import android.app.appsearch.GenericDocument;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/** Several merged functions bound to one captured object; switching_field selects which one apply runs. */
public final class CarrierInfoStoreBoundFunction implements Function {
    /**
     * Shared by every call to apply, so any state the target keeps, such as an editor's pending
     * changes, builds up across calls.
     */
    public final Object target;
    /**
     * Values 0 to 8 pick a behaviour. Any other value uses the default case, which removes a key
     * through SharedPreferences.Editor.
     */
    private final int switching_field;

    public CarrierInfoStoreBoundFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                String configName = (String) input;
                return ((CarrierInfoStore) this.target).getCarrierByConfigName(configName);
            case 1:
                // Converts a platform GenericDocument into the Jetpack form using the session's
                // mAdapter, so the target must be a GlobalSearchSessionImpl.
                return GenericDocumentToPlatformConverter$ApiHelperForB.toJetpackGenericDocument((GenericDocument) input, ((GlobalSearchSessionImpl) this.target).mAdapter);
            case 2:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                // TextUtils.isEmpty is true for both null and empty text, so a subscription with
                // no display name shows its number instead. If both are empty, the number is
                // passed on as it is.
                CharSequence displayName = TextUtils.isEmpty(subscriptionInfo.getDisplayName()) ? subscriptionInfo.getNumber() : subscriptionInfo.getDisplayName();
                SwitchConfirmDialogActivity switchConfirmDialogActivity = (SwitchConfirmDialogActivity) this.target;
                // Inserts the display name into the turning-off list-item string from the
                // activity's resources. Cases 4 and 5 do the same through a Fragment.
                return switchConfirmDialogActivity.getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, displayName);
            case 3:
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) input;
                return ((EuiccNotificationManager) this.target).getDelayedTransferNotificationTag(profileTransferRequest);
            case 4:
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) input;
                CharSequence displayName2 = TextUtils.isEmpty(subscriptionInfo2.getDisplayName()) ? subscriptionInfo2.getNumber() : subscriptionInfo2.getDisplayName();
                Fragment fragment = (Fragment) this.target;
                return fragment.getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, displayName2);
            case 5:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) input;
                CharSequence displayName3 = TextUtils.isEmpty(subscriptionInfo3.getDisplayName()) ? subscriptionInfo3.getNumber() : subscriptionInfo3.getDisplayName();
                Fragment fragment2 = (Fragment) this.target;
                return fragment2.getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, displayName3);
            case 6:
                // Adapts a Kotlin Function1 so it can be passed where a
                // java.util.function.Function is expected.
                return ((Function1) this.target).invoke(input);
            case 7:
                // The builder comes from the argument and the profile name from the captured
                // LoggingEvent, so one bound instance gives every builder the same name.
                return ClearcutServerLog.getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging((OnDeviceBarcodeDetectionLogEvent$Builder) input, ((LoggingEvent) this.target).profileName);
            case 8:
                int intValue = ((Integer) input).intValue();
                // Returns the first subscription accepted by a predicate built from the integer
                // with selector 9. When none passes, get on the empty result throws
                // NoSuchElementException rather than returning null.
                return (SubscriptionInfo) Collection$_EL.stream((Collection) this.target).filter(new UiccSlotsManager$$ExternalSyntheticLambda21(intValue, 9)).findFirst().get();
            default:
                String key = (String) input;
                // Only stages the removal and returns the editor for chaining. The change is
                // stored only once the caller applies or commits the editor.
                return ((SharedPreferences.Editor) this.target).remove(key);
        }
    }

    /**
     * All branches delegate the same way, so the composed function calls this instance's apply
     * with its fixed case and target, then the given function.
     */
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * As with andThen, every branch is identical. The given function runs first, and its output is
     * passed to this instance's apply.
     */
    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
