/*
 * Holds the mutable state of one eSIM profile transfer: the transfer data, activation code,
 * downloaded ICCID, retry counters, webview service details and the latest reported transfer
 * state. It is built from transfer data, a subscription id, a Parcel or a PersistableBundle. It is
 * written back out by writeToParcel and by ProfileTransferRequest$PersistableCreator. The Parcel
 * constructor must read fields in the order writeToParcel writes them, and the bundle constructor
 * must use the creator's keys. Neither path carries every field, so some counters and runtime
 * objects restart at defaults.
 */
package com.android.euicc.ui.transfer;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import androidx.versionedparcelable.ParcelImpl$1;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;

import j$.util.Optional;

import java.util.List;
import java.util.UUID;

/** Parcelable state of a single profile transfer. */
public final class ProfileTransferRequest implements Parcelable {
    public static final Parcelable.Creator<ProfileTransferRequest> CREATOR = new ParcelImpl$1(14);

    public ProfileTransferData mProfileTransferData;

    /**
     * Empty means no code. setActivationCode refuses to replace a present value, so a request
     * object gets its code at most once through that setter.
     */
    private Optional<String> mActivationCode;
    /**
     * Empty means no profile has been downloaded yet; getDownloadedProfileIccId maps empty to
     * null.
     */
    public Optional<String> mDownloadedProfileIccId;
    public int mRetryCount;
    public int mDownloadRetryCount;
    public int mSwitchProfileRetryCount;
    public boolean mProfileActivated;
    public DownloadableSubscription mSubscription;
    public SubscriptionInfo newlyAddedSubInfo;
    public SetUiccApplicationsEnabledSidecar setUiccApplicationsEnabledSidecar;
    /**
     * Starts as INVALID_SUBSCRIPTION_ID unless a constructor or caller supplies a value.
     */
    public int subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    public boolean isXosTransferRequest;
    public boolean convertFromSetting;
    public String webViewServiceUrl;
    public String webViewServiceUserData;
    public String webViewServiceContentType;
    public boolean isWebviewTransfer;
    public String convertCarrierName;
    public ProfileTransferMessageInfo profileTransferMessageInfo;
    public boolean isWebviewDelayedDownload;
    public int transferResponseType;
    public int mD2DSessionRetryCount;
    public int userInputRetryCount;
    public String errorText;
    // Key of this request in the transfer sidecar's request maps and in the UNIQUE_KEY extra.
    private String uniqueKey = UUID.randomUUID().toString();
    // Last transfer state and result code reported by the transfer service; -1 until one arrives.
    private int transferState = -1;
    private int transferResultCode = -1;
    /**
     * Defaults to 0 and is carried through both the Parcel and the PersistableBundle paths.
     */
    private int sessionType;
    public int mActivationRetryCount;
    public boolean switchAfterDownload;
    public boolean isSwitchToSubscription;
    public boolean isCloudTransferRequest;
    public SubscriptionInfo convertedSubInfo;
    public List availableSubscriptionIdsListBeforeDownload;
    public long esimServiceStartTime;
    public long esimRetrieveTokenStartTime;
    public long esimDownloadStartTime;

    /**
     * Leaves subId at INVALID_SUBSCRIPTION_ID and uniqueKey at a fresh random UUID; errorText
     * starts as an empty string rather than null.
     */
    public ProfileTransferRequest(ProfileTransferData transferData) {
        mProfileTransferData = transferData;
        mActivationCode = Optional.empty();
        mDownloadedProfileIccId = Optional.empty();
        mRetryCount = 0;
        mDownloadRetryCount = 0;
        mSwitchProfileRetryCount = 0;
        mProfileActivated = false;
        mSubscription = null;
        setUiccApplicationsEnabledSidecar = null;
        webViewServiceUrl = null;
        webViewServiceUserData = null;
        webViewServiceContentType = null;
        isWebviewTransfer = false;
        profileTransferMessageInfo = null;
        isWebviewDelayedDownload = false;
        transferResponseType = 0;
        mD2DSessionRetryCount = 0;
        userInputRetryCount = 0;
        errorText = "";
    }

    /**
     * Starts from a subscription id and leaves mProfileTransferData null; toString prints an empty
     * string for it.
     */
    public ProfileTransferRequest(int newSubId) {
        subId = newSubId;
        mActivationCode = Optional.empty();
        mDownloadedProfileIccId = Optional.empty();
        mRetryCount = 0;
        mDownloadRetryCount = 0;
        mSwitchProfileRetryCount = 0;
        mProfileActivated = false;
        mSubscription = null;
        setUiccApplicationsEnabledSidecar = null;
        webViewServiceUrl = null;
        webViewServiceUserData = null;
        webViewServiceContentType = null;
        isWebviewTransfer = false;
        profileTransferMessageInfo = null;
        isWebviewDelayedDownload = false;
        transferResponseType = 0;
        mD2DSessionRetryCount = 0;
        userInputRetryCount = 0;
        errorText = "";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added out of step on
     * either side shifts and misreads every later field.
     */
    public ProfileTransferRequest(Parcel in) {
        mProfileTransferData =
                in.readParcelable(ProfileTransferData.class.getClassLoader());
        String activationCode = in.readString();
        // TextUtils.isEmpty treats null and "" alike, so an empty code written to the parcel comes
        // back absent rather than present but empty.
        if (TextUtils.isEmpty(activationCode)) {
            mActivationCode = Optional.empty();
        } else {
            mActivationCode = Optional.of(activationCode);
        }
        String downloadedProfileIccId = in.readString();
        if (TextUtils.isEmpty(downloadedProfileIccId)) {
            mDownloadedProfileIccId = Optional.empty();
        } else {
            mDownloadedProfileIccId = Optional.of(downloadedProfileIccId);
        }
        mRetryCount = in.readInt();
        mProfileActivated = in.readBoolean();
        subId = in.readInt();
        convertFromSetting = in.readBoolean();
        webViewServiceUrl = in.readString();
        webViewServiceUserData = in.readString();
        webViewServiceContentType = in.readString();
        isWebviewTransfer = in.readBoolean();
        convertCarrierName = in.readString();
        profileTransferMessageInfo =
                in.readParcelable(ProfileTransferMessageInfo.class.getClassLoader());
        isWebviewDelayedDownload = in.readBoolean();
        transferResponseType = in.readInt();
        mD2DSessionRetryCount = in.readInt();
        userInputRetryCount = in.readInt();
        errorText = in.readString();
        isXosTransferRequest = in.readBoolean();
        // Replaces the UUID from the field initializer, so the received copy shares the sender's
        // key.
        uniqueKey = in.readString();
        // transferState and transferResultCode are not in the parcel, so a received copy starts at
        // -1 for both.
        sessionType = in.readInt();
    }

    public final String getUniqueKey() {
        return uniqueKey;
    }

    public final int getTransferState() {
        return transferState;
    }

    public final int getTransferResultCode() {
        return transferResultCode;
    }

    /** Records the state and result code of the latest transfer state change. */
    public final void setTransferStateSnapshot(int state, int resultCode) {
        // Both values are replaced in one call, so getTransferState and getTransferResultCode
        // describe the same update.
        transferState = state;
        transferResultCode = resultCode;
    }

    public final int getSessionType() {
        return sessionType;
    }

    public final void setSessionType(int type) {
        sessionType = type;
    }

    public final void setDownloadedProfileIccId(String iccId) {
        // ofNullable lets null clear the value. An empty string, unlike on the Parcel path, stays
        // present and is returned as "".
        mDownloadedProfileIccId = Optional.ofNullable(iccId);
    }

    public final void setIsWebviewTransfer$ar$ds() {
        isWebviewTransfer = true;
    }

    public final void setIsSwitchToSubscription() {
        isSwitchToSubscription = true;
    }

    public final void increaseActivationRetryCount() {
        mActivationRetryCount++;
    }

    public final void increaseDownloadRetryCount() {
        mDownloadRetryCount++;
    }

    public final void increaseSwitchProfileRetryCount() {
        mSwitchProfileRetryCount++;
    }

    public final void increaseD2DSessionRetryCount() {
        mD2DSessionRetryCount++;
    }

    /** Gets the activation code for the profile. */
    public final String getActivationCode() {
        // Returns null instead of an empty Optional, so writeToParcel and the bundle writer can
        // store it directly; callers must handle null.
        if (mActivationCode.isEmpty()) {
            return null;
        }
        return mActivationCode.get();
    }

    public final String getDownloadedProfileIccId() {
        if (mDownloadedProfileIccId.isEmpty()) {
            return null;
        }
        return mDownloadedProfileIccId.get();
    }

    public final void increaseUserInputRetryCount() {
        userInputRetryCount++;
    }

    /**
     * An error is treated as recoverable while an activation code is available.
     */
    public final boolean isRecoverableError() {
        // TextUtils.isEmpty is true for both null and "". A missing code therefore gives false,
        // and any non-empty code gives true.
        return !TextUtils.isEmpty(getActivationCode());
    }

    /** Sets the activation code for the profile. */
    public final void setActivationCode(String activationCode) {
        // A first call with a non-null code succeeds, and a second call throws
        // IllegalStateException even with the same value. Passing null makes Optional.of throw a
        // NullPointerException and leaves the code unset.
        if (mActivationCode.isPresent()) {
            throw new IllegalStateException("Activation code is already set");
        }
        mActivationCode = Optional.of(activationCode);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Missing transfer data prints as an empty string instead of "null".
        builder.append((mProfileTransferData == null) ? "" : mProfileTransferData.toString());
        builder.append(
                ", activationCode: " + com.android.euicc.logging.Pii.s(getActivationCode()));
        builder.append(
                ", downloadProfileIccId: "
                        + com.android.euicc.logging.Pii.s(getDownloadedProfileIccId()));
        builder.append(", retryCount: " + mRetryCount);
        builder.append(", profile has been activated: " + mProfileActivated);
        builder.append(", convertFromSetting: " + convertFromSetting);
        builder.append(", webViewServiceUrl: " + com.android.euicc.logging.Pii.s(webViewServiceUrl));
        builder.append(", webViewServiceUserData: "
                + com.android.euicc.logging.Pii.s(webViewServiceUserData));
        builder.append(", webViewServiceContentType: " + webViewServiceContentType);
        builder.append(", isWebviewTransfer: " + isWebviewTransfer);
        builder.append(", subId: " + subId);
        builder.append(", convertCarrierName: " + convertCarrierName);
        builder.append(", profileTransferMessageInfo: " + profileTransferMessageInfo);
        builder.append(", isWebviewDelayedDownload: " + isWebviewDelayedDownload);
        builder.append(", EsimTransferResponseType: " + transferResponseType);
        builder.append(", D2DSessionRetryCount: " + mD2DSessionRetryCount);
        builder.append(", userInputRetryCount: " + userInputRetryCount);
        builder.append(", errorText: " + errorText);
        builder.append(", isXosTransferRequest: " + isXosTransferRequest);
        return builder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout read back by the Parcel constructor.
        // writeParcelable accepts null for the two nested objects.
        dest.writeParcelable(mProfileTransferData, flags);
        // Absent Optionals are written as null strings through the getters.
        dest.writeString(getActivationCode());
        dest.writeString(getDownloadedProfileIccId());
        dest.writeInt(mRetryCount);
        dest.writeBoolean(mProfileActivated);
        dest.writeInt(subId);
        dest.writeBoolean(convertFromSetting);
        dest.writeString(webViewServiceUrl);
        dest.writeString(webViewServiceUserData);
        dest.writeString(webViewServiceContentType);
        dest.writeBoolean(isWebviewTransfer);
        dest.writeString(convertCarrierName);
        dest.writeParcelable(profileTransferMessageInfo, flags);
        dest.writeBoolean(isWebviewDelayedDownload);
        dest.writeInt(transferResponseType);
        dest.writeInt(mD2DSessionRetryCount);
        dest.writeInt(userInputRetryCount);
        dest.writeString(errorText);
        dest.writeBoolean(isXosTransferRequest);
        // Written so the receiving copy keeps the same key rather than generating a new UUID.
        dest.writeString(uniqueKey);
        dest.writeInt(sessionType);
    }

    /**
     * Field initializers run before this body, so uniqueKey already holds a random UUID and the
     * transfer state fields hold -1 when the bundle is read.
     */
    public ProfileTransferRequest(PersistableBundle bundle) {
        subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        mProfileTransferData =
                (ProfileTransferData) AndroidNodeIdKt.getPersistable(
                        bundle,
                        "mProfileTransferData",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$442a9497_0);
        // Missing or null keys give empty Optionals. An empty string stored in the bundle, unlike
        // on the Parcel path, stays present.
        mActivationCode = Optional.ofNullable(bundle.getString("mActivationCode"));
        mDownloadedProfileIccId = Optional.ofNullable(bundle.getString("mDownloadedProfileIccId"));
        mRetryCount = bundle.getInt("mRetryCount", 0);
        mProfileActivated = bundle.getBoolean("mProfileActivated", false);
        // A missing key falls back to INVALID_SUBSCRIPTION_ID; the other primitives fall back to 0
        // or false, so a bundle without "mRetryCount" gives 0.
        subId = bundle.getInt("subId", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        convertFromSetting = bundle.getBoolean("convertFromSetting", false);
        webViewServiceUrl = bundle.getString("webViewServiceUrl");
        webViewServiceUserData = bundle.getString("webViewServiceUserData");
        webViewServiceContentType = bundle.getString("webViewServiceContentType");
        isWebviewTransfer = bundle.getBoolean("isWebviewTransfer", false);
        convertCarrierName = bundle.getString("convertCarrierName");
        profileTransferMessageInfo =
                (ProfileTransferMessageInfo) AndroidNodeIdKt.getPersistable(
                        bundle,
                        "profileTransferMessageInfo",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$16dc4b89_0);
        isWebviewDelayedDownload = bundle.getBoolean("isWebviewDelayedDownload", false);
        transferResponseType = bundle.getInt("transferResponseType", 0);
        mD2DSessionRetryCount = bundle.getInt("mD2DSessionRetryCount", 0);
        userInputRetryCount = bundle.getInt("userInputRetryCount", 0);
        // getString with a default also returns "" when the key holds null, so errorText is never
        // null after this constructor.
        errorText = bundle.getString("errorText", "");
        // No default is passed, so a missing key reads as false.
        isXosTransferRequest = bundle.getBoolean("isXosTransferRequest");
        // Falls back to the UUID from the field initializer when the key is missing or holds null.
        uniqueKey = bundle.getString("uniqueKey", uniqueKey);
        sessionType = bundle.getInt("sessionType", 0);
    }
}
