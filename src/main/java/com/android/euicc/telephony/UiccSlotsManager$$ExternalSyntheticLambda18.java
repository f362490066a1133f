/*
 * One Function class backs several mappings, selected by classId, with f$0 holding the object each
 * case needs. Cases 0 and 1 map a UiccSlotInfo to its position in a captured array. Cases 2 to 4
 * turn a SubscriptionInfo into a localized carrier list line using a captured activity or
 * fragment. The default case asks ClearcutServerLog for profile info built from a captured
 * LoggingEvent. andThen and compose keep standard Function composition for every classId.
 */
package com.android.euicc.telephony;

import android.telephony.SubscriptionInfo;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;

import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import j$.util.function.Function$_CC;

import java.util.Arrays;
import java.util.function.Function;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda18 implements Function {
    private final int classId;
    /**
     * Holds an Object array for cases 0 and 1, the SwitchConfirmDialogActivity,
     * ProfileListFragment or ProfileSettingsFragment for cases 2 to 4, and a LoggingEvent
     * otherwise; a type that does not fit its classId fails with ClassCastException in apply.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda18(Object obj, int classId) {
        this.classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                // indexOf uses equals and returns the first matching position, or -1 when the slot
                // is absent, boxed as an Integer; for the array {a, b, c} and input b the result
                // is 1.
                return Arrays.asList((Object[]) this.f$0).indexOf((UiccSlotInfo) input);
            case 1:
                return Arrays.asList((Object[]) this.f$0).indexOf((UiccSlotInfo) input);
            case 2:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                // Falls back to the phone number when the display name is null or empty, and
                // passes the chosen text as the one format argument of the string resource.
                return ((SwitchConfirmDialogActivity) this.f$0).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, TextUtils.isEmpty(subscriptionInfo.getDisplayName()) ? subscriptionInfo.getNumber() : subscriptionInfo.getDisplayName());
            case 3:
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) input;
                return ((ProfileListFragment) this.f$0).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, TextUtils.isEmpty(subscriptionInfo2.getDisplayName()) ? subscriptionInfo2.getNumber() : subscriptionInfo2.getDisplayName());
            case 4:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) input;
                return ((ProfileSettingsFragment) this.f$0).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, TextUtils.isEmpty(subscriptionInfo3.getDisplayName()) ? subscriptionInfo3.getNumber() : subscriptionInfo3.getDisplayName());
            default:
                OnDeviceBarcodeDetectionLogEvent$Builder builder = (OnDeviceBarcodeDetectionLogEvent$Builder) input;
                // The returned value comes from ClearcutServerLog, computed from the LoggingEvent
                // captured in f$0.
                return ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0((LoggingEvent) this.f$0);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
