/*
 * Converts eSIM transfer objects to and from PersistableBundle, with one class serving three
 * payload types chosen by the private type field. Type 0 handles ProfileTransferRequest, type 1
 * handles SubscriptionVerificationInfo, and any other value handles WebviewPageInfo. The private
 * constructor means the three static instances are the only creators. toPersistableBundle writes
 * each field under a string key, and fromPersistableBundle hands the bundle to the target class's
 * PersistableBundle constructor, which reads the same keys back. A key renamed on one side must
 * therefore be renamed on the other.
 */
package com.android.euicc.ui.transfer;

import android.os.PersistableBundle;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer$$ExternalSyntheticLambda0;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableSerializer;

/**
 * Persistable serializer selected by type: 0 for ProfileTransferRequest, 1 for
 * SubscriptionVerificationInfo, otherwise WebviewPageInfo.
 */
public final class ProfileTransferRequest$PersistableCreator implements PersistableDeserializer, PersistableSerializer {
    /**
     * Type 2 falls into the default branches, so this instance handles WebviewPageInfo.
     */
    public static final ProfileTransferRequest$PersistableCreator INSTANCE$ar$class_merging$f535a12d_0 = new ProfileTransferRequest$PersistableCreator(2);
    /**
     * Type 1, so this instance handles SubscriptionVerificationInfo.
     */
    public static final ProfileTransferRequest$PersistableCreator INSTANCE$ar$class_merging$3caf079_0 = new ProfileTransferRequest$PersistableCreator(1);
    /**
     * Type 0, so this instance handles ProfileTransferRequest.
     */
    public static final ProfileTransferRequest$PersistableCreator INSTANCE = new ProfileTransferRequest$PersistableCreator(0);
    private final int type;

    private ProfileTransferRequest$PersistableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object encode(PersistableBundle persistableBundle) {
        // Every branch makes the same call; the switch only mirrors the per-type layout of the
        // other methods.
        switch (this.type) {
            case 0:
                return AndroidNodeIdKt.$default$encode(this, persistableBundle);
            case 1:
                return AndroidNodeIdKt.$default$encode(this, persistableBundle);
            default:
                return AndroidNodeIdKt.$default$encode(this, persistableBundle);
        }
    }

    @Override
    public final Object fromPersistableBundle(PersistableBundle persistableBundle) {
        // The checks run as 0 first, then not-1, so any type other than 0 and 1 reaches the
        // WebviewPageInfo branch.
        if (this.type == 0) {
            return new ProfileTransferRequest(persistableBundle);
        }
        if (this.type != 1) {
            return new WebUtils$WebviewPageInfo(persistableBundle);
        }
        return new SubscriptionVerificationInfo(persistableBundle);
    }

    @Override
    public final PersistableBundle toPersistableBundle(Object obj) {
        if (this.type == 0) {
            // The cast throws ClassCastException if obj is not a ProfileTransferRequest, so each
            // instance accepts only its own payload class.
            ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
            PersistableBundle persistableBundle = new PersistableBundle();
            // The nested object is written through putPersistable with a serializer from
            // CarrierInfoList$PersistableCreator. The ProfileTransferRequest bundle constructor
            // reads it back with the same instance.
            AndroidNodeIdKt.putPersistable(
                    persistableBundle,
                    "mProfileTransferData",
                    profileTransferRequest.mProfileTransferData,
                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$442a9497_0);
            // getActivationCode returns null when no code is set. The bundle constructor wraps the
            // value it reads in Optional.ofNullable, so an absent code comes back absent.
            persistableBundle.putString("mActivationCode", profileTransferRequest.getActivationCode());
            persistableBundle.putString(
                    "mDownloadedProfileIccId", profileTransferRequest.getDownloadedProfileIccId());
            // Only the fields written here survive a round trip. mDownloadRetryCount,
            // mSwitchProfileRetryCount, mActivationRetryCount, the transfer state snapshot and
            // runtime objects such as mSubscription come back at their constructor defaults.
            persistableBundle.putInt("mRetryCount", profileTransferRequest.mRetryCount);
            persistableBundle.putBoolean(
                    "mProfileActivated", profileTransferRequest.mProfileActivated);
            persistableBundle.putInt("subId", profileTransferRequest.subId);
            persistableBundle.putBoolean(
                    "convertFromSetting", profileTransferRequest.convertFromSetting);
            persistableBundle.putString(
                    "webViewServiceUrl", profileTransferRequest.webViewServiceUrl);
            persistableBundle.putString(
                    "webViewServiceUserData", profileTransferRequest.webViewServiceUserData);
            persistableBundle.putString(
                    "webViewServiceContentType", profileTransferRequest.webViewServiceContentType);
            persistableBundle.putBoolean(
                    "isWebviewTransfer", profileTransferRequest.isWebviewTransfer);
            persistableBundle.putString(
                    "convertCarrierName", profileTransferRequest.convertCarrierName);
            AndroidNodeIdKt.putPersistable(
                    persistableBundle,
                    "profileTransferMessageInfo",
                    profileTransferRequest.profileTransferMessageInfo,
                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$16dc4b89_0);
            persistableBundle.putBoolean(
                    "isWebviewDelayedDownload", profileTransferRequest.isWebviewDelayedDownload);
            persistableBundle.putInt(
                    "transferResponseType", profileTransferRequest.transferResponseType);
            persistableBundle.putInt(
                    "mD2DSessionRetryCount", profileTransferRequest.mD2DSessionRetryCount);
            persistableBundle.putInt("userInputRetryCount", profileTransferRequest.userInputRetryCount);
            persistableBundle.putString("errorText", profileTransferRequest.errorText);
            persistableBundle.putBoolean(
                    "isXosTransferRequest", profileTransferRequest.isXosTransferRequest);
            // The unique key is persisted so a restored request keeps the same identity. If the
            // key is missing on read, the constructor keeps a newly generated UUID instead.
            persistableBundle.putString("uniqueKey", profileTransferRequest.getUniqueKey());
            // Read back with default 0, so a bundle written before this key existed restores
            // session type 0.
            persistableBundle.putInt("sessionType", profileTransferRequest.getSessionType());
            return persistableBundle;
        }
        // Reached for every type other than 0 and 1.
        if (this.type != 1) {
            WebUtils$WebviewPageInfo webviewPageInfo = (WebUtils$WebviewPageInfo) obj;
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString("title", webviewPageInfo.title);
            // Both times are stored as the long values held, with no unit conversion.
            persistableBundle.putLong("startTime", webviewPageInfo.startTime);
            persistableBundle.putLong("endTime", webviewPageInfo.endTime);
            return persistableBundle;
        }
        // Only type 1 reaches this point.
        SubscriptionVerificationInfo subscriptionVerificationInfo = (SubscriptionVerificationInfo) obj;
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("authToken", subscriptionVerificationInfo.authToken);
        persistableBundle.putString("iccId", subscriptionVerificationInfo.iccId);
        persistableBundle.putString("message", subscriptionVerificationInfo.message);
        persistableBundle.putString("acceptFreetext", subscriptionVerificationInfo.acceptFreetext);
        persistableBundle.putString("acceptButtonText", subscriptionVerificationInfo.acceptButtonText);
        persistableBundle.putString("rejectButtonText", subscriptionVerificationInfo.rejectButtonText);
        persistableBundle.putString("title", subscriptionVerificationInfo.title);
        persistableBundle.putString("acceptFreetextHint", subscriptionVerificationInfo.acceptFreetextHint);
        persistableBundle.putString(
                "acceptFreetextValidation", subscriptionVerificationInfo.acceptFreetextValidation);
        persistableBundle.putString(
                "acceptFreetextValidationErrorText",
                subscriptionVerificationInfo.acceptFreetextValidationErrorText);
        // retries is the only integer field; all the others are strings, and null strings are
        // stored as null.
        persistableBundle.putInt("retries", subscriptionVerificationInfo.retries);
        return persistableBundle;
    }

    @Override
    public final NullablePersistableSerializer withNullableValues() {
        // Wraps this creator, so the nullable variant keeps the same type selection.
        return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
    }

    @Override
    public final Object encode(Object obj) {
        // Delegates the same way as the PersistableBundle overload above, with one identical call
        // on every branch.
        switch (this.type) {
            case 0:
                return AndroidNodeIdKt.$default$encode(this, obj);
            case 1:
                return AndroidNodeIdKt.$default$encode(this, obj);
            default:
                return AndroidNodeIdKt.$default$encode(this, obj);
        }
    }
}
