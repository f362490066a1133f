/*
 * Filters cloud profile transfer data, keeping only profiles whose ICCID is neither active on the
 * device nor previously transferred, and whose phone number does not match an existing
 * subscription. Each test call also records the profile's ICCID in a caller-supplied set, so the
 * caller can see every ICCID examined. Rejections are logged with the reason.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableSet;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final /* synthetic */ class CloudProfilesTransferDataSidecarPredicate implements Predicate {
    public final ImmutableSet activeIccIds;
    public final Set existingPhoneNumbers;
    public final Set previouslyTransferredIccIds;
    /**
     * Written to on every test call, so it must be mutable; the other three sets are only read.
     */
    public final Set seenIccIds;

    /**
     * The parameter order differs from the field order: seen, active, previously transferred, then
     * existing numbers.
     */
    public CloudProfilesTransferDataSidecarPredicate(Set set, ImmutableSet set2, Set set3, Set set4) {
        this.seenIccIds = set;
        this.activeIccIds = set2;
        this.previouslyTransferredIccIds = set3;
        this.existingPhoneNumbers = set4;
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ProfileTransferData profileTransferData = (ProfileTransferData) obj;
        String iccId = profileTransferData.profileInfo.profileIccId;
        // The ICCID is recorded before any check, so profiles that are rejected are recorded too.
        this.seenIccIds.add(iccId);
        // The active check runs first, so an ICCID that is both active and previously transferred
        // logs only the active reason.
        if (this.activeIccIds.contains(iccId)) {
            EuiccLog euiccLog = EuiccLog.get();
            Object[] args = new Object[1];
            args[0] = iccId;
            euiccLog.i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with the same ICCID as active subscription on device: %s", args);
            return false;
        } else if (this.previouslyTransferredIccIds.contains(iccId)) {
            EuiccLog euiccLog = EuiccLog.get();
            Object[] args = new Object[1];
            args[0] = iccId;
            euiccLog.i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with the same ICCID as previously transferred subscription: %s", args);
            return false;
        } else {
            String numericPhoneNumber = DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(profileTransferData.profileInfo.profileMsisdn);
            // An empty normalised number skips the comparison entirely, so the profile is kept.
            if (!TextUtils.isEmpty(numericPhoneNumber)) {
                for (String existingNumber : (Set<String>) this.existingPhoneNumbers) {
                    // Numbers also match when the longer one ends with the shorter one and has at most 3 extra digits.
                    if (!numericPhoneNumber.equals(existingNumber)) {
                        String longer;
                        if (numericPhoneNumber.length() > existingNumber.length()) {
                            longer = numericPhoneNumber;
                        } else {
                            longer = existingNumber;
                        }
                        String shorter = existingNumber;
                        if (numericPhoneNumber.length() <= existingNumber.length()) {
                            shorter = numericPhoneNumber;
                        }
                        // For example, "15551234567" against "5551234567" differs by 1 and ends
                        // with it, so it matches; a length difference of 4 never matches; equal
                        // lengths with different digits give 0 and are skipped.
                        int length = longer.length() - shorter.length();
                        if (length <= 0 || length > 3 || !longer.endsWith(shorter)) {
                            continue;
                        }
                    }
                    // Reached on an exact match or an accepted suffix match.
                    EuiccLog euiccLog = EuiccLog.get();
                    Object[] args = new Object[1];
                    args[0] = profileTransferData.profileInfo.profileMsisdn;
                    euiccLog.i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with same phone number as an existing subscription: %s", args);
                    return false;
                }
            }
            // Returning true keeps the profile.
            return true;
        }
    }
}
