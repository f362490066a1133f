/*
 * Maps one input to one output through a single Function whose body is chosen at construction. The
 * constructor stores a case number and one captured object, and apply switches on that number to
 * cast both the captured object and the input to the types that case expects. The cases cover a
 * carrier lookup by config name, search-document conversion, turning-off list labels for
 * subscriptions, a Kotlin function call, a logging call with an event's profile name, picking a
 * subscription from a collection, and removing a preference key. andThen and compose compose the
 * same way for every case.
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
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/** Function bodies from several call sites; {@code switching_field} picks which one runs. */
public final class CarrierInfoStore$$ExternalSyntheticLambda3 implements Function {
    /**
     * Set once in the constructor and never changed. Values 0 to 7 select a case in apply, and any
     * other value falls to the default branch, which removes a preference key.
     */
    private final int switching_field;
    /**
     * Holds whatever the chosen case needs: a store, session, activity, fragment, Kotlin function,
     * logging event, collection or editor. Its type is checked only by the casts inside apply, so
     * a mismatch surfaces as a ClassCastException on the first apply, not at construction.
     */
    public final Object CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0;

    public CarrierInfoStore$$ExternalSyntheticLambda3(Object captured, int caseId) {
        this.switching_field = caseId;
        this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0 = captured;
    }

    /**
     * Every branch, default included, makes the same call, so the result does not depend on the
     * case. The composed function runs this object's apply first and then the given function.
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
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                // Passes the input string straight to the store lookup; a non-String input fails
                // the cast.
                return ((CarrierInfoStore) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).getCarrierByConfigName((String) input);
            case 1:
                // Converts the platform search document using the adapter held by the captured
                // session.
                return GenericDocumentToPlatformConverter$ApiHelperForB.toJetpackGenericDocument((GenericDocument) input, ((GlobalSearchSessionImpl) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).mAdapter);
            case 2: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                Object target = this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0;
                Object[] formatArgs = new Object[1];
                // Fall back to the phone number when the profile has no display name.
                CharSequence displayName = subscriptionInfo.getDisplayName();
                if (TextUtils.isEmpty(displayName)) {
                    displayName = subscriptionInfo.getNumber();
                }
                // The fallback value is not checked again, so if the number is also empty, the
                // label is formatted with that empty value.
                formatArgs[0] = displayName;
                // The single argument fills the turning-off list item string resource, resolved
                // through the captured activity.
                return ((SwitchConfirmDialogActivity) target).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs);
            }
            case 3: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                Object target = this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0;
                Object[] formatArgs = new Object[1];
                CharSequence displayName = subscriptionInfo.getDisplayName();
                if (TextUtils.isEmpty(displayName)) {
                    displayName = subscriptionInfo.getNumber();
                }
                formatArgs[0] = displayName;
                // Builds the same label as case 2 but resolves it through a support Fragment.
                // Cases 3 and 4 are identical, so either case number gives the same text.
                return ((Fragment) target).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs);
            }
            case 4: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                Object target = this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0;
                Object[] formatArgs = new Object[1];
                CharSequence displayName = subscriptionInfo.getDisplayName();
                if (TextUtils.isEmpty(displayName)) {
                    displayName = subscriptionInfo.getNumber();
                }
                formatArgs[0] = displayName;
                return ((Fragment) target).getString(com.google.android.euicc.R.string.sim_action_switch_sub_dialog_carrier_list_item_for_turning_off, formatArgs);
            }
            case 5:
                // Forwards the input to the captured Kotlin function and returns its result
                // unchanged.
                return ((Function1) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).invoke(input);
            case 6:
                // Hands the incoming builder and the captured event's profileName to the Clearcut
                // helper and returns its result.
                return ClearcutServerLog.getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging((OnDeviceBarcodeDetectionLogEvent$Builder) input, ((LoggingEvent) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).profileName);
            case 7:
                // Takes the first element of the captured collection that passes the filter built
                // from the input integer and the constant 9. get() throws NoSuchElementException
                // when no element passes, and a non-Integer input fails the cast.
                return (SubscriptionInfo) Collection$_EL.stream((Collection) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).filter(new UiccSlotsManager$$ExternalSyntheticLambda21(((Integer) input).intValue(), 9)).findFirst().get();
            default:
                // Returns the editor so calls can be chained. The removal is only staged until
                // apply or commit is called on that editor.
                return ((SharedPreferences.Editor) this.CarrierInfoStore$$ExternalSyntheticLambda3$ar$f$0).remove((String) input);
        }
    }

    /**
     * As with andThen, every branch delegates identically: the given function runs first, and its
     * output feeds this object's apply, which still dispatches on the stored case.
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
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
