// Stand-in for Play services' ConsentInformation.AccountConsentInformation: one account's usage
// reporting consents, a safe parcelable read and written by AccountConsentInformationCreator.
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Holds an account name, its consent bytes and a list of integers as given, and writes them to a
 * parcel through AccountConsentInformationCreator.
 */
public class ConsentInformation$AccountConsentInformation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentInformation$AccountConsentInformation> CREATOR = new AccountConsentInformationCreator();

    private final String accountName;
    private final byte[] accountConsents;
    private final List<Integer> whitelists;

    public ConsentInformation$AccountConsentInformation(String accountName, byte[] accountConsents, List whitelists) {
        this.accountName = accountName;
        this.accountConsents = accountConsents;
        this.whitelists = whitelists;
    }

    public String getAccountName() {
        return accountName;
    }

    public byte[] getAccountConsents() {
        return accountConsents;
    }

    public List<Integer> getWhitelists() {
        return whitelists;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccountConsentInformationCreator.writeToParcel(this, parcel, flags);
    }
}
