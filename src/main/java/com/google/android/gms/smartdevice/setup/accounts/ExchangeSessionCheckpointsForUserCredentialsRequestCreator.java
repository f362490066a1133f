/*
 * Converts ExchangeSessionCheckpointsForUserCredentialsRequest objects to and from SafeParcel
 * form. createFromParcel reads id 2 as a typed list of SessionCheckpoint and id 3 as a nested
 * DeviceRiskSignals, recording each id it saw. writeToParcel emits only the ids present in the
 * object's indicatorSet, so the presence of each field survives a round trip.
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

public class ExchangeSessionCheckpointsForUserCredentialsRequestCreator
        implements Parcelable.Creator<ExchangeSessionCheckpointsForUserCredentialsRequest> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ExchangeSessionCheckpointsForUserCredentialsRequest createFromParcel(
            final Parcel parcel) {
        // The returned end position limits the read loop to this object's own bytes.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay null and are left out of the set, so the rebuilt
        // object reports them as unset.
        Set<Integer> indicatorSet = new HashSet<>();
        ArrayList<SessionCheckpoint> sessionCheckpoints = null;
        DeviceRiskSignals targetDeviceRiskSignals = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    sessionCheckpoints = SafeParcelReader.createTypedList(parcel, header,
                            SessionCheckpoint.CREATOR);
                    indicatorSet.add(2);
                    break;
                case 3:
                    targetDeviceRiskSignals = SafeParcelReader.createParcelable(parcel, header,
                            DeviceRiskSignals.CREATOR);
                    indicatorSet.add(3);
                    break;
                // Unknown ids are skipped by their encoded size and are not recorded, so they are
                // dropped if the object is written again.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field read that ran past the object boundary leaves the position beyond end; that is
        // reported as an overread error naming end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException(new StringBuilder(37)
                    .append("Overread allowed size end=").append(end).toString(), parcel);
        }
        final ExchangeSessionCheckpointsForUserCredentialsRequest obj =
                new ExchangeSessionCheckpointsForUserCredentialsRequest(indicatorSet,
                        sessionCheckpoints, targetDeviceRiskSignals);
        return obj;
    }

    @Override
    public ExchangeSessionCheckpointsForUserCredentialsRequest[] newArray(int size) {
        return new ExchangeSessionCheckpointsForUserCredentialsRequest[size];
    }

    static void writeToParcel(final ExchangeSessionCheckpointsForUserCredentialsRequest obj,
            Parcel parcel, int flags) {
        // The header length is filled in by finishObjectHeader, which must run after both optional
        // fields have been written.
        int myStart = SafeParcelWriter.beginObjectHeader(parcel);
        Set<Integer> setFields = obj.indicatorSet;
        // A set but null list or object is still written, because of the trailing true argument.
        if (setFields.contains(2)) {
            SafeParcelWriter.writeTypedList(parcel, 2, obj.getSessionCheckpoints(), true);
        }
        if (setFields.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, obj.getTargetDeviceRiskSignals(),
                    flags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, myStart);
    }
}
