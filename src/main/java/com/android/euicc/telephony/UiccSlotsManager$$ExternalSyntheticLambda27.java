/*
 * Maps values through one of three functions chosen by switching_field, with f$0 holding the state
 * each one needs. Cases 0 and 1 find the position of a UiccSlotInfo in an array held in f$0. The
 * default case formats a notification string through the context of the EuiccNotificationManager
 * held in f$0. The andThen and compose methods delegate to the Function$_CC defaults in every
 * case.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.android.euicc.ui.notification.EuiccNotificationManager;

import j$.util.function.Function$_CC;

import java.util.Arrays;
import java.util.function.Function;

public final /* synthetic */ class UiccSlotsManager$$ExternalSyntheticLambda27 implements Function {
    private final /* synthetic */ int switching_field;
    /**
     * Holds either an Object array or an EuiccNotificationManager, depending on switching_field.
     * The cast in apply must match, or it throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ UiccSlotsManager$$ExternalSyntheticLambda27(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    public final /* synthetic */ Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    public final /* synthetic */ Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                UiccSlotInfo that = (UiccSlotInfo) obj;
                // Arrays.asList wraps the array as a list view, and indexOf compares with equals,
                // returning the first matching position or -1 when absent. For example, array [a,
                // b] and input b gives 1.
                return Integer.valueOf(Arrays.asList((Object[]) this.f$0).indexOf(that));
            case 1:
                UiccSlotInfo that2 = (UiccSlotInfo) obj;
                return Integer.valueOf(Arrays.asList((Object[]) this.f$0).indexOf(that2));
            default:
                // The string input becomes the only format argument of the resource string, so the
                // resource decides where it appears.
                Object[] formatArgs = {(String) obj};
                return ((EuiccNotificationManager) this.f$0).context.getString(com.google.android.euicc.R.string.profile_transfer_success_deferred_notification_content, formatArgs);
        }
    }

    public final /* synthetic */ Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
