/*
 * Bundles several unrelated yes/no tests into one Predicate class, where the int passed to the
 * constructor picks which test test() runs. ActivationFlags builds instances with indices 0 to 4
 * to filter CarrierInfo lists and the strings mapped from them. The and, negate and or methods
 * make the same default call in every branch, so combining predicates does not depend on the
 * index. Each index expects a specific argument type, and the cast in that branch throws
 * ClassCastException if the caller passes another type.
 */
package com.google.android.euicc.config;

import android.os.SystemProperties;
import android.telephony.SubscriptionInfo;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.firebase.internal.DataCollectionConfigStorage;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final /* synthetic */ class ActivationFlags$$ExternalSyntheticLambda3 implements Predicate {
    /**
     * Fixed at construction. Values 0 to 7 each select their own branch in test(), and any other
     * value falls through to the last branch.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ ActivationFlags$$ExternalSyntheticLambda3(int i) {
        this.switching_field = i;
    }

    /**
     * Every case makes the same call, so the index has no effect here. The returned predicate
     * evaluates this test and the given one through the default composition helpers.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Dispatches on the stored index. The argument is cast to the type that branch needs:
        // CarrierInfo for 0 to 3, String for 4 and 5, SubscriptionInfo for 6, Euicc$ProfileInfo
        // for 7.
        int i = this.switching_field;
        if (i == 0) {
            // Index 0 keeps carriers whose download types do not include 7. Unlike indices 2 and
            // 3, mDownloadTypes is read without a null check.
            return !((CarrierInfo) obj).mDownloadTypes.contains(7);
        }
        if (i == 1) {
            // Index 1 removes carriers flagged hideFromCarrierList. getDisplayableCarrierList
            // applies it as its last step.
            return !((CarrierInfo) obj).hideFromCarrierList;
        }
        if (i == 2) {
            // Indices 2 and 3 run the same check: true only when the download-type list exists and
            // contains 12, so a null list gives false.
            List downloadTypes = ((CarrierInfo) obj).mDownloadTypes;
            return downloadTypes != null && downloadTypes.contains(12);
        }
        if (i == 3) {
            List downloadTypes = ((CarrierInfo) obj).mDownloadTypes;
            return downloadTypes != null && downloadTypes.contains(12);
        }
        if (i == 4) {
            // Index 4 accepts only non-null, non-empty strings.
            String value = (String) obj;
            return (value == null || value.isEmpty()) ? false : true;
        }
        if (i == 5) {
            // Index 5 expects text of the form "property:value". It is true only when splitting on
            // ':' yields exactly two parts and the system property named by the first part equals
            // the second. For example, "ro.a:b" compares SystemProperties.get("ro.a") with "b",
            // while "x:y:z" has three parts and gives false.
            String hardwareRevisionPair = (String) obj;
            String pairText = String.valueOf(hardwareRevisionPair);
            EuiccLog.get().i("deleteTs48TestProfile hardware revision pair: ".concat(pairText));
            List parts = DataCollectionConfigStorage.on$ar$class_merging(':').splitToList(hardwareRevisionPair);
            return parts.size() == 2 && SystemProperties.get((String) parts.get(0)).equals(parts.get(1));
        }
        if (i == 6) {
            // Index 6 keeps subscriptions that are not opportunistic.
            return !((SubscriptionInfo) obj).isOpportunistic();
        }
        if (i == 7) {
            // Index 7 rejects a profile info equal to the proto default instance, that is, one
            // with no fields set.
            return !((Euicc$ProfileInfo) obj).equals(Euicc$ProfileInfo.DEFAULT_INSTANCE);
        }
        // Any index outside 0 to 7 casts the argument and then accepts it unconditionally.
        FocusRingDrawable_IA focusRingDrawable_IA = (FocusRingDrawable_IA) obj;
        return true;
    }
}
