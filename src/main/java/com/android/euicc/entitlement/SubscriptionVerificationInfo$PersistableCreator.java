/*
 * One class serves as the bundle serializer and deserializer for four unrelated types. The type is
 * chosen by the int passed to the private constructor and is reachable only through the four
 * static instances. fromPersistableBundle and toPersistableBundle branch on creatorType the same
 * way. Nested objects are written and read through ReportFragment$LifecycleCallbacks$Companion
 * putPersistable and getPersistable, each with a CarrierInfoList$PersistableCreator instance for
 * its own type. Each pair of branches must agree on key names and value kinds, or a round trip
 * will not rebuild the same object.
 */
package com.android.euicc.entitlement;

import android.os.PersistableBundle;
import android.telephony.euicc.DownloadableSubscription;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer$$ExternalSyntheticLambda0;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableSerializer;

public final class SubscriptionVerificationInfo$PersistableCreator
        implements PersistableDeserializer, PersistableSerializer {
    /**
     * Each instance fixes its type at construction, so the caller must pick the instance that
     * matches the object being serialized; passing another type makes the cast in
     * toPersistableBundle throw ClassCastException.
     */
    public static final SubscriptionVerificationInfo$PersistableCreator WEBVIEW_PAGE_INFO_INSTANCE = new SubscriptionVerificationInfo$PersistableCreator(3);
    public static final SubscriptionVerificationInfo$PersistableCreator PROFILE_TRANSFER_REQUEST_INSTANCE = new SubscriptionVerificationInfo$PersistableCreator(2);
    public static final SubscriptionVerificationInfo$PersistableCreator DOWNLOAD_RESULT_INSTANCE = new SubscriptionVerificationInfo$PersistableCreator(1);
    /** The same creators under the names their callers use. */
    public static final SubscriptionVerificationInfo$PersistableCreator INSTANCE$ar$class_merging$182ef631_0 = DOWNLOAD_RESULT_INSTANCE;
    public static final SubscriptionVerificationInfo$PersistableCreator INSTANCE$ar$class_merging$fa1acff9_0 = PROFILE_TRANSFER_REQUEST_INSTANCE;
    public static final SubscriptionVerificationInfo$PersistableCreator INSTANCE$ar$class_merging$f535a12d_0 = WEBVIEW_PAGE_INFO_INSTANCE;
    public static final SubscriptionVerificationInfo$PersistableCreator INSTANCE = new SubscriptionVerificationInfo$PersistableCreator(0);

    // Selects the handled type: 0 verification info, 1 download result, 2 transfer request, 3 webview page info.
    private final int creatorType;

    @Override
    public final Object fromPersistableBundle(PersistableBundle persistableBundle) {
        // The checks run for 0, then 1, then 2, so every other value, including 3, ends up in the
        // WebUtils$WebviewPageInfo branch.
        int i = this.creatorType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // The bundle goes straight to the constructor with no null check, unlike the
                    // download-result branch.
                    return new WebUtils$WebviewPageInfo(persistableBundle);
                }
                return new ProfileTransferRequest(persistableBundle);
            } else if (persistableBundle == null) {
                return null;
            } else {
                // getInt returns 0 for a missing key, so a bundle without these codes still yields
                // a container whose result and error codes are both 0.
                int resultCode = persistableBundle.getInt("result_code");
                int errorCode = persistableBundle.getInt("error_code");
                // The nested subscription is rebuilt under the subscription key with the same
                // DOWNLOADABLE_SUBSCRIPTION_INSTANCE creator that wrote it.
                return new DownloadResultContainer((DownloadableSubscription) ReportFragment$LifecycleCallbacks$Companion.getPersistable(persistableBundle, "subscription", CarrierInfoList$PersistableCreator.DOWNLOADABLE_SUBSCRIPTION), resultCode, errorCode);
            }
        } else {
            // Type 0 defers entirely to the SubscriptionVerificationInfo bundle constructor, which
            // leaves missing strings null and missing retries at 0.
            return new SubscriptionVerificationInfo(persistableBundle);
        }
    }

    /**
     * Every branch returns the same wrapper around this instance, so the result is identical
     * whatever creatorType is.
     */
    @Override
    public final NullablePersistableSerializer withNullableValues() {
        int i = this.creatorType;
        if (i == 0) {
            return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
        }
        if (i == 1) {
            return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
        }
        if (i == 2) {
            return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
        }
        return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
    }

    /**
     * Both encode overloads pass this instance and the argument to the shared $default$encode
     * helper, and neither depends on creatorType.
     */
    @Override
    public final Object encode(Object value) {
        int i = this.creatorType;
        if (i == 0) {
            return ReportFragment$LifecycleCallbacks$Companion.encodeAny(this, value);
        }
        if (i == 1) {
            return ReportFragment$LifecycleCallbacks$Companion.encodeAny(this, value);
        }
        if (i == 2) {
            return ReportFragment$LifecycleCallbacks$Companion.encodeAny(this, value);
        }
        return ReportFragment$LifecycleCallbacks$Companion.encodeAny(this, value);
    }

    @Override
    public final Object encode(PersistableBundle persistableBundle) {
        int i = this.creatorType;
        if (i == 0) {
            return ReportFragment$LifecycleCallbacks$Companion.encode(this, persistableBundle);
        }
        if (i == 1) {
            return ReportFragment$LifecycleCallbacks$Companion.encode(this, persistableBundle);
        }
        if (i == 2) {
            return ReportFragment$LifecycleCallbacks$Companion.encode(this, persistableBundle);
        }
        return ReportFragment$LifecycleCallbacks$Companion.encode(this, persistableBundle);
    }

    @Override
    public final PersistableBundle toPersistableBundle(Object obj) {
        // Declared outside the branches so that types 0, 1 and 2 share one return; the webview
        // branch returns its own bundle early.
        PersistableBundle persistableBundle;
        int i = this.creatorType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Writes only the title and the two long timestamps; fromPersistableBundle
                    // passes the bundle to the WebUtils$WebviewPageInfo constructor, which has to
                    // read these same keys.
                    WebUtils$WebviewPageInfo webviewPageInfo = (WebUtils$WebviewPageInfo) obj;
                    PersistableBundle persistableBundle2 = new PersistableBundle();
                    persistableBundle2.putString("title", webviewPageInfo.title);
                    persistableBundle2.putLong("startTime", webviewPageInfo.startTime);
                    persistableBundle2.putLong("endTime", webviewPageInfo.endTime);
                    return persistableBundle2;
                }
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                persistableBundle = new PersistableBundle();
                // The nested transfer data and, further down, the message info go through
                // putPersistable with their own creators; the remaining fields are flat strings,
                // ints and booleans.
                ReportFragment$LifecycleCallbacks$Companion.putPersistable(persistableBundle, "mProfileTransferData", profileTransferRequest.mProfileTransferData, CarrierInfoList$PersistableCreator.PROFILE_TRANSFER_DATA);
                // The activation code and the downloaded-profile ICCID come from getters, while
                // every other value is read directly from a field.
                persistableBundle.putString("mActivationCode", profileTransferRequest.getActivationCode());
                persistableBundle.putString("mDownloadedProfileIccId", profileTransferRequest.getDownloadedProfileIccId());
                persistableBundle.putInt("mRetryCount", profileTransferRequest.mRetryCount);
                persistableBundle.putBoolean("mProfileActivated", profileTransferRequest.mProfileActivated);
                persistableBundle.putInt("subId", profileTransferRequest.subId);
                persistableBundle.putBoolean("convertFromSetting", profileTransferRequest.convertFromSetting);
                persistableBundle.putString("webViewServiceUrl", profileTransferRequest.webViewServiceUrl);
                persistableBundle.putString("webViewServiceUserData", profileTransferRequest.webViewServiceUserData);
                persistableBundle.putString("webViewServiceContentType", profileTransferRequest.webViewServiceContentType);
                persistableBundle.putBoolean("isWebviewTransfer", profileTransferRequest.isWebviewTransfer);
                persistableBundle.putString("convertCarrierName", profileTransferRequest.convertCarrierName);
                ReportFragment$LifecycleCallbacks$Companion.putPersistable(persistableBundle, "profileTransferMessageInfo", profileTransferRequest.profileTransferMessageInfo, CarrierInfoList$PersistableCreator.PROFILE_TRANSFER_MESSAGE_INFO);
                persistableBundle.putBoolean("isWebviewDelayedDownload", profileTransferRequest.isWebviewDelayedDownload);
                persistableBundle.putInt("transferResponseType", profileTransferRequest.transferResponseType);
                persistableBundle.putInt("mD2DSessionRetryCount", profileTransferRequest.mD2DSessionRetryCount);
                persistableBundle.putInt("userInputRetryCount", profileTransferRequest.userInputRetryCount);
                persistableBundle.putString("errorText", profileTransferRequest.errorText);
                persistableBundle.putBoolean("isXosTransferRequest", profileTransferRequest.isXosTransferRequest);
                persistableBundle.putBoolean("isCloudTransferRequest", profileTransferRequest.isCloudTransferRequest);
                persistableBundle.putBoolean("isSwitchToSubscription", profileTransferRequest.isSwitchToSubscription);
                persistableBundle.putBoolean("switchAfterDownload", profileTransferRequest.switchAfterDownload);
                persistableBundle.putInt("sessionType", profileTransferRequest.getSessionType());
                persistableBundle.putInt("transferState", profileTransferRequest.getTransferState());
                // A field added to ProfileTransferRequest is lost across a save and restore unless
                // it is written here and read back under the same key by the
                // ProfileTransferRequest(PersistableBundle) constructor.
                persistableBundle.putInt("transferResultCode", profileTransferRequest.getTransferResultCode());
            } else {
                DownloadResultContainer downloadResultContainer = (DownloadResultContainer) obj;
                persistableBundle = new PersistableBundle();
                // The two codes are always written, so a restored container gets back the same
                // values.
                persistableBundle.putInt("result_code", downloadResultContainer.mResultCode);
                persistableBundle.putInt("error_code", downloadResultContainer.mErrorCode);
                DownloadableSubscription downloadableSubscription = downloadResultContainer.mSubscription;
                // A null subscription is skipped rather than stored, so in that case the
                // subscription key is absent from the bundle.
                if (downloadableSubscription != null) {
                    ReportFragment$LifecycleCallbacks$Companion.putPersistable(persistableBundle, "subscription", downloadableSubscription, CarrierInfoList$PersistableCreator.DOWNLOADABLE_SUBSCRIPTION);
                }
            }
        } else {
            // These key names match exactly the ones the
            // SubscriptionVerificationInfo(PersistableBundle) constructor reads, including retries
            // as an int.
            SubscriptionVerificationInfo subscriptionVerificationInfo = (SubscriptionVerificationInfo) obj;
            persistableBundle = new PersistableBundle();
            persistableBundle.putString("authToken", subscriptionVerificationInfo.authToken);
            persistableBundle.putString("iccId", subscriptionVerificationInfo.iccId);
            persistableBundle.putString("message", subscriptionVerificationInfo.message);
            persistableBundle.putString("acceptFreetext", subscriptionVerificationInfo.acceptFreetext);
            persistableBundle.putString("acceptButtonText", subscriptionVerificationInfo.acceptButtonText);
            persistableBundle.putString("rejectButtonText", subscriptionVerificationInfo.rejectButtonText);
            persistableBundle.putString("title", subscriptionVerificationInfo.title);
            persistableBundle.putString("acceptFreetextHint", subscriptionVerificationInfo.acceptFreetextHint);
            persistableBundle.putString("acceptFreetextValidation", subscriptionVerificationInfo.acceptFreetextValidation);
            persistableBundle.putString("acceptFreetextValidationErrorText", subscriptionVerificationInfo.acceptFreetextValidationErrorText);
            persistableBundle.putInt("retries", subscriptionVerificationInfo.retries);
        }
        // A fresh bundle is built on every call, so the caller owns the returned bundle.
        return persistableBundle;
    }

    /**
     * Private, so only the four static instances ever exist.
     */
    private SubscriptionVerificationInfo$PersistableCreator(int i) {
        this.creatorType = i;
    }
}
