/*
 * Implements several unrelated java.util.function.Function bodies in one class, choosing the body
 * by the lambdaId given at construction and using capturedValue as the object that body works on.
 * apply casts both the captured object and its argument to the types that id expects, so an id
 * paired with the wrong captured object or argument fails with ClassCastException.
 */
package com.android.euicc.ui.dialog;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchConfirmDialogActivity$$ExternalSyntheticLambda2 implements Function {
    /**
     * Receiver for the chosen body, depending on lambdaId: an activity, CarrierInfoStore,
     * Fragment, Function1, LoggingEvent, a collection of SubscriptionInfo or a
     * SharedPreferences.Editor.
     */
    public final /* synthetic */ Object capturedValue;
    /**
     * Selects the branch in apply; ids 0 to 6 have their own cases and any other value falls to
     * the editor branch.
     */
    private final /* synthetic */ int lambdaId;

    public /* synthetic */ SwitchConfirmDialogActivity$$ExternalSyntheticLambda2(Object capturedValue, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedValue = capturedValue;
    }

    /**
     * Every id takes the same default composition: the result applies this function first, then
     * the given one.
     */
    @Override
    public final /* synthetic */ Function andThen(Function function) {
        return switch (this.lambdaId) {
            case 0 -> Function$_CC.$default$andThen(this, function);
            case 1 -> Function$_CC.$default$andThen(this, function);
            case 2 -> Function$_CC.$default$andThen(this, function);
            case 3 -> Function$_CC.$default$andThen(this, function);
            case 4 -> Function$_CC.$default$andThen(this, function);
            case 5 -> Function$_CC.$default$andThen(this, function);
            case 6 -> Function$_CC.$default$andThen(this, function);
            default -> Function$_CC.$default$andThen(this, function);
        };
    }

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Labels a subscription for a list of carriers to turn off, using its display name
                // when that is non-empty and its phone number otherwise.
                SubscriptionInfo sub = (SubscriptionInfo) obj;
                CharSequence carrierName = 
                        TextUtils.isEmpty(sub.getDisplayName())
                                        ? sub.getNumber()
                                        : sub.getDisplayName();

                return ((SwitchConfirmDialogActivity) this.capturedValue)
                        .getString(
                                com.google.android.euicc.R.string
                                        .sim_action_switch_sub_dialog_carrier_list_item_for_turning_off,
                                carrierName);
            case 1:
                String configName = (String) obj;
                return ((CarrierInfoStore) this.capturedValue)
                        .getCarrierByConfigName(configName);
            // Cases 2 and 3 build the same label as case 0, but resolve the string through a
            // captured Fragment.
            case 2:
                SubscriptionInfo sub1 = (SubscriptionInfo) obj;
                CharSequence carrierName1 = 
                        TextUtils.isEmpty(sub1.getDisplayName())
                                        ? sub1.getNumber()
                                        : sub1.getDisplayName();

                return ((Fragment) this.capturedValue)
                        .getString(
                                com.google.android.euicc.R.string
                                        .sim_action_switch_sub_dialog_carrier_list_item_for_turning_off,
                                carrierName1);
            case 3:
                SubscriptionInfo sub2 = (SubscriptionInfo) obj;
                CharSequence carrierName2 = 
                        TextUtils.isEmpty(sub2.getDisplayName())
                                        ? sub2.getNumber()
                                        : sub2.getDisplayName();

                return ((Fragment) this.capturedValue)
                        .getString(
                                com.google.android.euicc.R.string
                                        .sim_action_switch_sub_dialog_carrier_list_item_for_turning_off,
                                carrierName2);
            // Adapts a Kotlin Function1 by forwarding the argument unchanged.
            case 4:
                return ((Function1) this.capturedValue).invoke(obj);
            // Passes the builder argument together with the captured event's profile name to the
            // helper and returns its result.
            case 5:
                String profileName = ((LoggingEvent) this.capturedValue).profileName;
                return ClearcutServerLog.getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(
                        (OnDeviceBarcodeDetectionLogEvent$Builder) obj, profileName);
            // Returns the first SubscriptionInfo in the captured collection that passes the
            // predicate built from the Integer argument; get() throws NoSuchElementException when
            // none passes.
            case 6:
                int intValue = (Integer) obj;
                SubscriptionInfo matchingSub = 
                        (SubscriptionInfo) Collection$_EL.stream((Collection) this.capturedValue)
                                .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(intValue, 9))
                                .findFirst()
                                .get();
                return matchingSub;
            // Removes the key given as the argument from the captured editor and returns the
            // editor, so calls can be chained before a commit or apply.
            default:
                return ((SharedPreferences.Editor) this.capturedValue)
                        .remove((String) obj);
        }
    }

    /**
     * As with andThen, every id shares one default; the composed function runs the given function
     * first and feeds its result here.
     */
    @Override
    public final /* synthetic */ Function compose(Function function) {
        return switch (this.lambdaId) {
            case 0 -> Function$_CC.$default$compose(this, function);
            case 1 -> Function$_CC.$default$compose(this, function);
            case 2 -> Function$_CC.$default$compose(this, function);
            case 3 -> Function$_CC.$default$compose(this, function);
            case 4 -> Function$_CC.$default$compose(this, function);
            case 5 -> Function$_CC.$default$compose(this, function);
            case 6 -> Function$_CC.$default$compose(this, function);
            default -> Function$_CC.$default$compose(this, function);
        };
    }
}
