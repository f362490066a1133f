/*
 * Converts BootstrapConfigurations to and from the SafeParcel format, where each value sits under
 * a numeric field id inside a length-prefixed object header. createFromParcel reads fields until
 * the header's end position, keeps defaults for fields that are missing, records the id of each
 * field it finds in a set, and passes both to the BootstrapConfigurations constructor.
 * writeToParcel reads that set back from the object and writes only the ids it holds, so a field
 * absent on read stays absent on the next write. Ids 2 through 15 must match in both methods for a
 * round trip to keep each value.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

public class BootstrapConfigurationsCreator implements Parcelable.Creator<BootstrapConfigurations> {
    public static final int CONTENT_DESCRIPTION = 0;

    public BootstrapConfigurationsCreator() {
    }

    /**
     * validateObjectHeader consumes the object header and returns the absolute position where this
     * object's data ends, and the loop reads one field after another until the parcel reaches it.
     * Any field that never appears keeps the default below: null for the strings, list, bundle and
     * DeviceDetails, false for the booleans and 0 for the numbers.
     */
    @Override
    public BootstrapConfigurations createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds the ids of the fields actually present. For example, a parcel carrying only fields
        // 2 and 5 yields {2, 5}, and every other constructor argument keeps its default, so a
        // stored false or 0 can be told apart from an absent field.
        Set<Integer> indicatorSet = new HashSet<>();
        String wifiNetworkSsid = null;
        String wifiNetworkPassword = null;
        String wifiNetworkSecurity = null;
        boolean lockScreenShown = false;
        ArrayList<BootstrapAccount> bootstrapAccounts = null;
        Bundle extraParameters = null;
        boolean userConfirmed = false;
        boolean supportsUnencryptedCommunication = false;
        int maxPacketSize = 0;
        long optionFlagValues = 0L;
        long optionFlagSetIndicators = 0L;
        DeviceDetails deviceDetails = null;
        boolean nearbyDirectTransfer = false;
        boolean targetNearbyDirectTransfer = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one and the set does
            // not change.
            switch (SafeParcelReader.getFieldId(header)) {
                // Ids with no case here, including 1, are skipped using the size in their header,
                // so the parcel still lands at the start of the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2:
                    wifiNetworkSsid = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(2));
                    break;

                case 3:
                    wifiNetworkPassword = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(3));
                    break;

                case 4:
                    wifiNetworkSecurity = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(4));
                    break;

                case 5:
                    lockScreenShown = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(5));
                    break;

                case 6:
                    // Each element is built through BootstrapAccount.CREATOR. The list stays null
                    // if field 6 is absent.
                    bootstrapAccounts = SafeParcelReader.createTypedList(parcel, header, BootstrapAccount.CREATOR);
                    indicatorSet.add(Integer.valueOf(6));
                    break;

                case 7:
                    extraParameters = SafeParcelReader.createBundle(parcel, header);
                    indicatorSet.add(Integer.valueOf(7));
                    break;

                case 8:
                    userConfirmed = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(8));
                    break;

                case 9:
                    supportsUnencryptedCommunication = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(9));
                    break;

                case 10:
                    maxPacketSize = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(10));
                    break;

                case 11:
                    optionFlagValues = SafeParcelReader.readLong(parcel, header);
                    indicatorSet.add(Integer.valueOf(11));
                    break;

                case 12:
                    optionFlagSetIndicators = SafeParcelReader.readLong(parcel, header);
                    indicatorSet.add(Integer.valueOf(12));
                    break;

                case 13:
                    deviceDetails = SafeParcelReader.createParcelable(parcel, header, DeviceDetails.CREATOR);
                    indicatorSet.add(Integer.valueOf(13));
                    break;

                case 14:
                    nearbyDirectTransfer = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(14));
                    break;

                case 15:
                    targetNearbyDirectTransfer = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(15));
                    break;
            }
        }

        // The loop stops once the position reaches or passes end, so any difference means the last
        // field read ran past the object's declared size. This is reported as a ParseException,
        // and no partly filled object is returned.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new BootstrapConfigurations(indicatorSet, wifiNetworkSsid, wifiNetworkPassword, wifiNetworkSecurity, lockScreenShown, bootstrapAccounts, extraParameters, userConfirmed, supportsUnencryptedCommunication, maxPacketSize, optionFlagValues, optionFlagSetIndicators, deviceDetails, nearbyDirectTransfer, targetNearbyDirectTransfer);
        }
    }

    @Override
    public BootstrapConfigurations[] newArray(int size) {
        return new BootstrapConfigurations[size];
    }

    /**
     * beginObjectHeader reserves a length slot and returns its position. finishObjectHeader must
     * get that same position after the last field, because it fills in the length that
     * createFromParcel later uses as end.
     */
    static void writeToParcel(BootstrapConfigurations configurations, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Only ids in the object's set are written. An object whose set is empty produces a header
        // with no fields, which reads back with every default and an empty set.
        Set<Integer> setFields = configurations.indicatorSet;
        if (setFields.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, configurations.getWifiNetworkSsid(), true);
        if (setFields.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, configurations.getWifiNetworkPassword(), true);
        if (setFields.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeString(parcel, 4, configurations.getWifiNetworkSecurity(), true);
        if (setFields.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeBoolean(parcel, 5, configurations.isLockScreenShown());
        if (setFields.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeTypedList(parcel, 6, configurations.getBootstrapAccounts(), true);
        if (setFields.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeBundle(parcel, 7, configurations.getExtraParametersBundle(), true);
        if (setFields.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeBoolean(parcel, 8, configurations.hasUserConfirmed());
        if (setFields.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeBoolean(parcel, 9, configurations.getSupportsUnencryptedCommunication());
        if (setFields.contains(Integer.valueOf(10)))
            SafeParcelWriter.writeInt(parcel, 10, configurations.getMaxPacketSize());
        if (setFields.contains(Integer.valueOf(11)))
            SafeParcelWriter.writeLong(parcel, 11, configurations.getOptionFlagValues());
        if (setFields.contains(Integer.valueOf(12)))
            SafeParcelWriter.writeLong(parcel, 12, configurations.getOptionFlagSetIndicators());
        if (setFields.contains(Integer.valueOf(13)))
            SafeParcelWriter.writeParcelable(parcel, 13, configurations.getDeviceDetails(), flags, true);
        if (setFields.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeBoolean(parcel, 14, configurations.isNearbyDirectTransfer());
        if (setFields.contains(Integer.valueOf(15)))
            SafeParcelWriter.writeBoolean(parcel, 15, configurations.isTargetNearbyDirectTransfer());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

}
