/*
 * Converts ExchangeAssertionsForUserCredentialsRequest objects to and from the SafeParcel binary
 * format. createFromParcel reads tagged fields (ids 2 to 9) into locals, records each id it saw in
 * a set, and passes both to the request's package-private constructor. writeToParcel goes the
 * other way and emits only the ids held in the object's indicatorSet. Reading and writing
 * therefore depend on the same id-to-field mapping, and absent fields stay absent across a round
 * trip instead of being written back as defaults.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

public class ExchangeExchangeAssertionsForUserCredentialsRequestCreator
        implements Parcelable.Creator<ExchangeAssertionsForUserCredentialsRequest> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ExchangeAssertionsForUserCredentialsRequest createFromParcel(final Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the absolute position where
        // this object's data ends, so the loop below never reads into data that belongs to
        // whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Collects the ids of fields actually present in the parcel; the writer later emits only
        // these ids, so an absent field is not turned into a written default.
        Set<Integer> indicatorSet = new HashSet<>();
        ArrayList<Assertion> assertions = null;
        DeviceSignals targetDeviceSignals = null;
        // Fields missing from the parcel keep these defaults: credentialType 0,
        // deferCredentialsAfterFallback false, and null for every object field.
        int credentialType = 0;
        String clientId = null;
        String locale = null;
        String sourceBackupAccountId = null;
        String sourceAndroidDeviceId = null;
        boolean deferCredentialsAfterFallback = false;
        while (parcel.dataPosition() < end) {
            // The header packs the field id together with its payload size; each read helper uses
            // the header to consume exactly that field's bytes.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    assertions = SafeParcelReader.createTypedList(parcel, header,
                            Assertion.CREATOR);
                    indicatorSet.add(2);
                    break;
                }
                case 3: {
                    targetDeviceSignals = SafeParcelReader.createParcelable(parcel, header,
                            DeviceSignals.CREATOR);
                    indicatorSet.add(3);
                    break;
                }
                case 4: {
                    credentialType = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(4);
                    break;
                }
                case 5: {
                    clientId = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(5);
                    break;
                }
                case 6: {
                    locale = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(6);
                    break;
                }
                case 7: {
                    sourceBackupAccountId = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(7);
                    break;
                }
                case 8: {
                    sourceAndroidDeviceId = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(8);
                    break;
                }
                case 9: {
                    deferCredentialsAfterFallback = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(9);
                    break;
                }
                // Unknown ids are skipped using the size in their header, so extra fields do not
                // break parsing; they are not added to indicatorSet and are lost if the object is
                // written again.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Once the loop ends the position must equal end; a field whose declared size ran past the
        // object boundary leaves it beyond end, for example at 124 with end=120, and parsing
        // fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException(new StringBuilder(37).append(
                    "Overread allowed size end=").append(end).toString(), parcel);
        }
        // The collected indicatorSet goes in as is, so the new object reports exactly the fields
        // the parcel contained.
        return new ExchangeAssertionsForUserCredentialsRequest(indicatorSet,
                assertions, targetDeviceSignals, credentialType,
                clientId, locale, sourceBackupAccountId,
                sourceAndroidDeviceId, deferCredentialsAfterFallback);
    }

    @Override
    public ExchangeAssertionsForUserCredentialsRequest[] newArray(int size) {
        return new ExchangeAssertionsForUserCredentialsRequest[size];
    }

    /**
     * Reads obj.indicatorSet directly, so this method depends on that field staying visible within
     * the package.
     */
    static void writeToParcel(ExchangeAssertionsForUserCredentialsRequest obj, Parcel parcel,
        int flags) {
        // beginObjectHeader reserves a header and returns its start; finishObjectHeader at the end
        // fills in the total length, so it must run once, after every field is written.
        int myStart = SafeParcelWriter.beginObjectHeader(parcel);
        Set<Integer> setFields = obj.indicatorSet;
        // Fields are written in ascending id order and only when marked as set; a field that is
        // set but null is still written, because of the trailing true argument.
        if (setFields.contains(2)) {
            SafeParcelWriter.writeTypedList(parcel, 2, obj.getAssertions(), true);
        }
        if (setFields.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, obj.getTargetDeviceSignals(),
                    flags, true);
        }
        if (setFields.contains(4)) {
            SafeParcelWriter.writeInt(parcel, 4, obj.getCredentialType());
        }
        if (setFields.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, obj.getClientId(), true);
        }
        if (setFields.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, obj.getLocale(), true);
        }
        if (setFields.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, obj.getSourceBackupAccountId(), true);
        }
        if (setFields.contains(8)) {
            SafeParcelWriter.writeString(parcel, 8, obj.getSourceAndroidDeviceId(), true);
        }
        if (setFields.contains(9)) {
            SafeParcelWriter.writeBoolean(parcel, 9, obj.isDeferringCredentialsAfterFallback());
        }
        SafeParcelWriter.finishObjectHeader(parcel, myStart);
    }
}
