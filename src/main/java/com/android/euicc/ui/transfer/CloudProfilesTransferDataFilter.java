/*
 * Decides which cloud eSIM profiles are kept for transfer, as a Predicate over
 * ProfileTransferData. A profile is rejected when its ICCID matches a previously transferred
 * subscription or its phone number matches an existing one. Every tested ICCID is added to
 * collectedIccIds, rejected ones included, so filtering also fills the caller's set.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;

import java.util.Set;
import java.util.function.Predicate;

public final class CloudProfilesTransferDataFilter implements Predicate<ProfileTransferData> {
    private final Set<String> collectedIccIds;
    private final Set<String> existingIccIds;
    private final Set<String> existingPhoneNumbers;

    /**
     * The sets are held by reference, not copied, and collectedIccIds must accept additions
     * because test adds to it.
     */
    public CloudProfilesTransferDataFilter(Set<String> collectedIccIds,
            Set<String> existingIccIds, Set<String> existingPhoneNumbers) {
        this.existingIccIds = existingIccIds;
        this.collectedIccIds = collectedIccIds;
        this.existingPhoneNumbers = existingPhoneNumbers;
    }

    @Override
    public final boolean test(ProfileTransferData profileTransferData) {
        String iccId = profileTransferData.profileInfo.profileIccId;
        collectedIccIds.add(iccId);
        if (existingIccIds.contains(iccId)) {
            EuiccLog.get()
                    .i(
                            "CloudProfilesTransferDataSidecar: Ignoring cloud profile with the same"
                                    + " ICCID as previously transferred subscription: %s",
                            iccId);
            return false;
        }
        String numericPhoneNumber =
                DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(
                        profileTransferData.profileInfo.profileMsisdn);
        // A profile without a usable number cannot match by number, so it is kept once its ICCID
        // has passed.
        if (TextUtils.isEmpty(numericPhoneNumber)) {
            return true;
        }
        Set<String> set = existingPhoneNumbers;
        for (String existingPhoneNumber : set) {
                // Equal strings skip the suffix test and reject the profile directly.
                if (!existingPhoneNumber.equals(numericPhoneNumber)) {
                    String longer = (numericPhoneNumber.length() > existingPhoneNumber.length() ? numericPhoneNumber : existingPhoneNumber);
                    String shorter = (numericPhoneNumber.length() <= existingPhoneNumber.length() ? numericPhoneNumber : existingPhoneNumber);
                    // For example, 15551234567 against 5551234567 gives a diff of 1 and a matching
                    // tail, so the profile is rejected. 5551234567 against 5551234568 gives a diff
                    // of 0 and moves on to the next number.
                    int diff = longer.length() - shorter.length();
                    // Numbers that differ only by up to 3 leading digits are treated as the
                    // same number.
                    if (diff <= 0 || diff > 3 || !longer.endsWith(shorter)) {
                        continue;
                    }
                }
                EuiccLog.get()
                        .i(
                                "CloudProfilesTransferDataSidecar: Ignoring cloud profile with same"
                                        + " phone number as an existing subscription: %s",
                                profileTransferData.profileInfo.profileMsisdn);
                return false;
            }
        return true;
    }
}
