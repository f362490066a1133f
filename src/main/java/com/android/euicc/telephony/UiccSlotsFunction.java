/*
 * Implements a single Function whose behaviour is chosen by switching_field and applied against a
 * captured target. Depending on the mode, it finds a slot's position in a slot array, builds the
 * carrier list label for a subscription on one of three screens, fetches profile info for a
 * logging event, looks up a subscription by id, or removes a preference key. Mode 6 reuses
 * UiccSlotsFilter mode 9 to match subscription ids.
 */
package com.android.euicc.telephony;

import android.content.SharedPreferences;
import android.telephony.SubscriptionInfo;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;

import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity;
import com.android.euicc.ui.settings.ProfileListFragment;
import com.android.euicc.ui.settings.ProfileSettingsFragment;
import com.google.android.euicc.R;
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

public final class UiccSlotsFunction implements Function {
    /**
     * What target holds depends on the mode: an array for 0 and 1, an activity or fragment for 2
     * to 4, a LoggingEvent for 5, a collection of SubscriptionInfo for 6, and a
     * SharedPreferences.Editor otherwise.
     */
    public final Object target;
    private final int switching_field;

    public UiccSlotsFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * All modes chain the same way, through the library's default andThen.
     */
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                // indexOf compares elements with equals over the wrapped array, so a slot that is
                // not present yields -1, and a duplicated slot yields its first position.
                return Integer.valueOf(Arrays.asList((Object[]) this.target).indexOf((UiccSlotInfo) input));
            case 1:
                return Integer.valueOf(Arrays.asList((Object[]) this.target).indexOf((UiccSlotInfo) input));
            case 2:
                CharSequence displayName;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                // TextUtils.isEmpty treats null and empty text alike, so a subscription without a
                // display name is labelled by its number instead.
                if (TextUtils.isEmpty(subscriptionInfo.getDisplayName())) {
                    displayName = subscriptionInfo.getNumber();
                } else {
                    displayName = subscriptionInfo.getDisplayName();
                }
                SwitchConfirmDialogActivity switchConfirmDialogActivity = (SwitchConfirmDialogActivity) this.target;
                // The label comes from one string resource, with the chosen name as its only
                // format argument; modes 3 and 4 repeat this with a fragment as the string source.
                Object[] formatArgs = new Object[1];
                formatArgs[0] = displayName;
                return switchConfirmDialogActivity.getString(R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs);
            case 3:
                CharSequence displayName2;
                SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) input;
                if (TextUtils.isEmpty(subscriptionInfo2.getDisplayName())) {
                    displayName2 = subscriptionInfo2.getNumber();
                } else {
                    displayName2 = subscriptionInfo2.getDisplayName();
                }
                ProfileListFragment profileListFragment = (ProfileListFragment) this.target;
                Object[] formatArgs2 = new Object[1];
                formatArgs2[0] = displayName2;
                return profileListFragment.getString(R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs2);
            case 4:
                CharSequence displayName3;
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) input;
                if (TextUtils.isEmpty(subscriptionInfo3.getDisplayName())) {
                    displayName3 = subscriptionInfo3.getNumber();
                } else {
                    displayName3 = subscriptionInfo3.getDisplayName();
                }
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.target;
                Object[] formatArgs3 = new Object[1];
                formatArgs3[0] = displayName3;
                return profileSettingsFragment.getString(R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs3);
            case 5:
                OnDeviceBarcodeDetectionLogEvent$Builder builder = (OnDeviceBarcodeDetectionLogEvent$Builder) input;
                // The result comes from the LoggingEvent target alone; the input still has to be a
                // builder of this type, or the cast throws ClassCastException.
                return ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0((LoggingEvent) this.target);
            case 6:
                // Returns the first subscription whose id equals the input; if none matches, get
                // on the empty Optional throws NoSuchElementException.
                return Collection$_EL.stream((Collection) this.target).filter(new UiccSlotsFilter(((Integer) input).intValue(), 9)).findFirst().get();
            default:
                // remove only stages the deletion and returns the same editor, so the key stays
                // stored until the caller commits or applies the edit.
                return ((SharedPreferences.Editor) this.target).remove((String) input);
        }
    }

    /**
     * compose, like andThen, takes the same path for every mode.
     */
    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
