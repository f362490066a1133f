/*
 * One Function class whose kind picks the mapping. Kinds 0 and 1 treat target as an array and
 * return the index of the input slot info as an Integer. Every other kind formats a string
 * resource with the input through the context of the target EuiccNotificationManager.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.android.euicc.ui.notification.EuiccNotificationManager;

import j$.util.function.Function$_CC;

import java.util.Arrays;
import java.util.function.Function;

/**
 * Function whose behaviour depends on its kind: kinds 0 and 1 map a {@link UiccSlotInfo} to its
 * index in the target array; any other kind formats the deferred profile transfer success
 * notification text of the target {@link EuiccNotificationManager} with the given string.
 */
public final class UiccSlotFunction implements Function {
    /**
     * Its type depends on kind: an Object[] for kinds 0 and 1, an EuiccNotificationManager
     * otherwise; a wrong pairing fails with ClassCastException in apply.
     */
    public final Object target;
    private final int kind;

    public UiccSlotFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        switch(this.kind) {
        case 0 :
            // indexOf compares with equals, returns the first match for duplicates and -1 when the
            // slot is absent.
            return Arrays.asList((Object[]) target).indexOf((UiccSlotInfo) input);
        case 1 :
            return Arrays.asList((Object[]) target).indexOf((UiccSlotInfo) input);
        default :
            // The input must be a String, which becomes the single format argument of the
            // resource.
            Object[] formatArgs = {(String) input};
            return ((EuiccNotificationManager) target).context.getString(
                    com.google.android.euicc.R.string.profile_transfer_success_deferred_notification_content,
                    formatArgs);
        }
    }

    @Override
    public Function andThen(Function after) {
        // Every kind gives the same default chaining: this function first, then after.
        switch(this.kind) {
            case 0 :
                return Function$_CC.$default$andThen(this, after);
            case 1 :
                return Function$_CC.$default$andThen(this, after);
            default :
                return Function$_CC.$default$andThen(this, after);
        }
    }

    /**
     * As with andThen, each kind gives the same default chaining, with before applied first.
     */
    public Function compose(Function before) {
        switch(this.kind) {
            case 0 :
                return Function$_CC.$default$compose(this, before);
            case 1 :
                return Function$_CC.$default$compose(this, before);
            default :
                return Function$_CC.$default$compose(this, before);
        }
    }
}
