/*
 * Decides which cloud profile transfer entries to keep, rejecting any whose ICCID was already
 * transferred or whose phone number matches an existing subscription's. Each call to test first
 * records the entry's ICCID in the seen set, then checks the transferred ICCIDs, then compares the
 * numeric phone number against every existing number. The three sets are stored as the same
 * objects the caller passed in. The caller therefore sees the ICCIDs added here, and its own later
 * changes to the sets affect later calls.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate used to filter {@link com.google.android.gms.esim.ProfileTransferData} from the cloud.
 */
final class CloudProfileFilter implements Predicate<ProfileTransferData> {
    /**
     * Filled by test with the ICCID of each entry it examines, whether the entry is kept or
     * rejected.
     */
    private final Set<String> seenIccIds;
    private final Set<String> transferredIccIds;
    private final Set<String> existingPhoneNumbers;

    CloudProfileFilter(
            Set<String> seenIccIds,
            Set<String> transferredIccIds,
            Set<String> existingPhoneNumbers) {
        this.seenIccIds = seenIccIds;
        this.transferredIccIds = transferredIccIds;
        this.existingPhoneNumbers = existingPhoneNumbers;
    }

    @Override
    public boolean test(ProfileTransferData data) {
        ProfileInfo profileInfo = data.profileInfo;

        // Dedupe subscriptions by ICCID.
        String iccId = profileInfo.profileIccId;
        // The ICCID is recorded before any rejection, so profiles dropped below are still counted
        // as seen.
        seenIccIds.add(iccId);
        if (transferredIccIds.contains(iccId)) {
            EuiccLog.get().i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with the "
                    + "same ICCID as previously transferred subscription: %s", iccId);
            return false;
        }

        // Skip profiles whose phone number matches an existing subscription.
        String phoneNumber =
                DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(profileInfo.profileMsisdn);
        // A null or empty numeric number skips the phone comparison entirely, so the profile is
        // kept unless its ICCID was rejected above.
        if (!TextUtils.isEmpty(phoneNumber)) {
            for (String existingPhoneNumber : existingPhoneNumbers) {
                if (phoneNumber.equals(existingPhoneNumber)) {
                    EuiccLog.get().i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with"
                            + " same phone number as an existing subscription: %s",
                            profileInfo.profileMsisdn);
                    return false;
                }
                // Also treat the numbers as the same when the longer one ends with the shorter
                // one and is only 1 to 3 digits longer, to tolerate short prefixes such as a
                // country code.
                String longer =
                        phoneNumber.length() > existingPhoneNumber.length()
                                ? phoneNumber
                                : existingPhoneNumber;
                String shorter =
                        phoneNumber.length() <= existingPhoneNumber.length()
                                ? phoneNumber
                                : existingPhoneNumber;
                int lengthDifference = longer.length() - shorter.length();
                // A difference of 0 is excluded because equal-length numbers were already compared
                // exactly above. A difference of 4 or more never matches, even with a matching
                // suffix.
                if (lengthDifference > 0
                        && lengthDifference <= 3
                        && longer.endsWith(shorter)) {
                    EuiccLog.get().i("CloudProfilesTransferDataSidecar: Ignoring cloud profile with"
                            + " same phone number as an existing subscription: %s",
                            profileInfo.profileMsisdn);
                    return false;
                }
            }
        }
        // The profile passed both the ICCID check and every phone number comparison, so it is
        // kept.
        return true;
    }
}
