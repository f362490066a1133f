/*
 * A parcelable result that carries the subscription involved, a result code and an error code.
 * When no error code is given it defaults to Integer.MIN_VALUE. Passing 0 logs a warning, but the
 * 0 is still stored. Only the subscription and the two codes are parcelled, so errorCodeBundle is
 * null after a round trip.
 */
package com.android.euicc.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.DownloadableSubscription;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.versionedparcelable.ParcelImpl$1;

import com.android.euicc.logging.EuiccLog;

public final class DownloadResultContainer implements Parcelable {
    public static final Parcelable.Creator<DownloadResultContainer> CREATOR = new ParcelImpl$1(6);
    public Bundle errorCodeBundle;
    public int mErrorCode;
    public int mResultCode;
    public final DownloadableSubscription mSubscription;

    public DownloadResultContainer(DownloadableSubscription subscription, int resultCode) {
        // Integer.MIN_VALUE marks that no error code was supplied.
        this(subscription, resultCode, Integer.MIN_VALUE);
    }

    public DownloadResultContainer(DownloadableSubscription subscription, int resultCode, int errorCode) {
        // The zero is kept. The check only logs a warning.
        if (errorCode == 0) {
            EuiccLog.get().w("Setting error code to successful value. Are you sure this is correct?");
            errorCode = 0;
        }
        this.mSubscription = subscription;
        this.mResultCode = resultCode;
        this.mErrorCode = errorCode;
    }

    public DownloadResultContainer(Parcel parcel) {
        this.mSubscription = (DownloadableSubscription) parcel.readParcelable(DownloadableSubscription.class.getClassLoader());
        this.mResultCode = parcel.readInt();
        this.mErrorCode = parcel.readInt();
    }

    public static DownloadResultContainer fromEuiccProfile(EuiccProfileInfo euiccProfileInfo) {
        // Builds a subscription that has only a carrier name, taken from the profile's service
        // provider name through getNameOverride. The result code is 0 and the error code is left
        // at Integer.MIN_VALUE.
        return new DownloadResultContainer(new DownloadableSubscription.Builder().setCarrierName(GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(euiccProfileInfo.getServiceProviderName())).build(), 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setErrorCode(int errorCode) {
        // Same rule as the constructor: a zero is stored after the warning.
        if (errorCode == 0) {
            EuiccLog.get().w("Setting error code to successful value. Are you sure this is correct?");
            errorCode = 0;
        }
        this.mErrorCode = errorCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes with flags 0 whatever i is passed, in the order the parcel constructor reads.
        parcel.writeParcelable(this.mSubscription, 0);
        parcel.writeInt(this.mResultCode);
        parcel.writeInt(this.mErrorCode);
    }
}
