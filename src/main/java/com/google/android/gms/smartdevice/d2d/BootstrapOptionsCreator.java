/*
 * Converts BootstrapOptions to and from the SafeParcel format: each value is stored under a
 * numeric field id inside a length-prefixed object header. createFromParcel walks the fields up to
 * the header's end position, fills local variables that start at their defaults, and records each
 * id it reads in a set. The set and the values then go to the BootstrapOptions constructor.
 * writeToParcel takes that set from the object and writes only the ids it contains. A round trip
 * therefore keeps both the values and which fields were present, as long as ids 2 through 27 stay
 * the same in both methods.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

/**
 * Creator paired with BootstrapOptions. It is stateless, so one instance can serve every parcel.
 */
public class BootstrapOptionsCreator implements Parcelable.Creator<BootstrapOptions> {
    public static final int CONTENT_DESCRIPTION = 0;

    public BootstrapOptionsCreator() {
    }

    /**
     * The parcel must be positioned at a SafeParcel object header. validateObjectHeader reads that
     * header and returns the absolute position where the object's data ends, and the loop consumes
     * fields until the parcel reaches it.
     */
    @Override
    public BootstrapOptions createFromParcel(Parcel parcel) {
        // Set only by field 27. Declaring it before the header is read does not change the result.
        String deeplinkPairingCode = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Collects the id of each field found. For example, a parcel holding only fields 12 and 27
        // yields {12, 27}, with sessionId and deeplinkPairingCode filled and every other argument
        // left at 0, false or null.
        Set<Integer> indicatorSet = new HashSet<>();
        int protocol = 0;
        int accountRequirement = 0;
        boolean wiFiBootstrappable = false;
        List<String> visibleWiFiSSIDs = null;
        byte deviceType = 0;
        String deviceName = null;
        CompanionApp companionApp = null;
        boolean sourceSideChallengeRequired = false;
        int flowType = 0;
        int transportMedium = 0;
        long sessionId = 0L;
        boolean supportsDevicePolicySetup = false;
        boolean supportsAccountTransferImport = false;
        boolean allowAccountTransferImport = false;
        boolean supportsPacketing = false;
        int maxPacketSize = 0;
        long optionFlagValues = 0L;
        int gmsVersion = 0;
        long optionFlagSetIndicators = 0L;
        PostTransferAction postTransferAction = null;
        byte[] sharedSecret = null;
        EsimActivationInfo esimActivationInfo = null;
        AdvertisementOptions advertisementOptions = null;
        int moduleVersion = 0;
        boolean nearbyDirectTransfer = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Id 1 is grouped with unknown ids: its bytes are skipped using the header's size,
                // nothing is stored, and the id never enters the set, so writeToParcel never
                // writes id 1 back.
                case 1:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2:
                    protocol = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(2));
                    break;

                case 3:
                    accountRequirement = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(3));
                    break;

                case 4:
                    wiFiBootstrappable = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(4));
                    break;

                case 5:
                    // A missing field 5 leaves the list null, not empty.
                    visibleWiFiSSIDs = SafeParcelReader.createStringList(parcel, header);
                    indicatorSet.add(Integer.valueOf(5));
                    break;

                case 6:
                    // The value is read as a single byte, matching writeByte in writeToParcel.
                    deviceType = SafeParcelReader.readByte(parcel, header);
                    indicatorSet.add(Integer.valueOf(6));
                    break;

                case 7:
                    deviceName = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(7));
                    break;

                case 8:
                    // Nested parcelables are built through their own CREATOR. Each stays null when
                    // its field is absent.
                    companionApp = SafeParcelReader.createParcelable(parcel, header, CompanionApp.CREATOR);
                    indicatorSet.add(Integer.valueOf(8));
                    break;

                case 9:
                    sourceSideChallengeRequired = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(9));
                    break;

                case 10:
                    flowType = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(10));
                    break;

                case 11:
                    transportMedium = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(11));
                    break;

                case 12:
                    // Read as a 64-bit value, paired with writeLong on the write side.
                    sessionId = SafeParcelReader.readLong(parcel, header);
                    indicatorSet.add(Integer.valueOf(12));
                    break;

                case 13:
                    supportsDevicePolicySetup = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(13));
                    break;

                case 14:
                    supportsAccountTransferImport = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(14));
                    break;

                case 15:
                    allowAccountTransferImport = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(15));
                    break;

                case 16:
                    supportsPacketing = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(16));
                    break;

                case 17:
                    maxPacketSize = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(17));
                    break;

                case 18:
                    // Field 18 and field 20 are read as two independent longs. Nothing here
                    // combines or masks them, and either one can be present without the other.
                    optionFlagValues = SafeParcelReader.readLong(parcel, header);
                    indicatorSet.add(Integer.valueOf(18));
                    break;

                case 19:
                    gmsVersion = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(19));
                    break;

                case 20:
                    optionFlagSetIndicators = SafeParcelReader.readLong(parcel, header);
                    indicatorSet.add(Integer.valueOf(20));
                    break;

                case 21:
                    postTransferAction = SafeParcelReader.createParcelable(parcel, header, PostTransferAction.CREATOR);
                    indicatorSet.add(Integer.valueOf(21));
                    break;

                case 22:
                    // Read as a byte array whose length comes from the field header. It stays null
                    // if field 22 is absent.
                    sharedSecret = SafeParcelReader.createByteArray(parcel, header);
                    indicatorSet.add(Integer.valueOf(22));
                    break;

                case 23:
                    esimActivationInfo = SafeParcelReader.createParcelable(parcel, header, EsimActivationInfo.CREATOR);
                    indicatorSet.add(Integer.valueOf(23));
                    break;

                case 24:
                    advertisementOptions = SafeParcelReader.createParcelable(parcel, header, AdvertisementOptions.CREATOR);
                    indicatorSet.add(Integer.valueOf(24));
                    break;

                case 25:
                    moduleVersion = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(Integer.valueOf(25));
                    break;

                case 26:
                    nearbyDirectTransfer = SafeParcelReader.readBoolean(parcel, header);
                    indicatorSet.add(Integer.valueOf(26));
                    break;

                case 27:
                    deeplinkPairingCode = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(27));
                    break;
            }
        }

        // Leaving the loop with the position past end means a field claimed more bytes than the
        // object's header allowed. This throws a ParseException instead of returning a partly read
        // object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            // Arguments must follow the constructor's parameter order. Several neighbouring
            // arguments share a type, such as flowType and transportMedium, so swapping them would
            // still compile but would store the values in the wrong places.
            return new BootstrapOptions(indicatorSet, protocol, accountRequirement, wiFiBootstrappable, visibleWiFiSSIDs, deviceType, deviceName, companionApp, sourceSideChallengeRequired, flowType,
                    transportMedium, sessionId, supportsDevicePolicySetup, supportsAccountTransferImport, allowAccountTransferImport, supportsPacketing, maxPacketSize, optionFlagValues, gmsVersion, optionFlagSetIndicators, postTransferAction, sharedSecret, esimActivationInfo,
                    advertisementOptions, moduleVersion, nearbyDirectTransfer, deeplinkPairingCode);
        }
    }

    @Override
    public BootstrapOptions[] newArray(int size) {
        return new BootstrapOptions[size];
    }

    /**
     * beginObjectHeader reserves a length slot and returns its position. finishObjectHeader must
     * receive that position after the last field, because it fills in the length that
     * createFromParcel later uses as end.
     */
    static void writeToParcel(BootstrapOptions options, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Presence is decided by the set, not by the value: a field with the value 0 or false is
        // still written if its id is in the set, and a field whose id is missing is skipped
        // whatever it holds.
        Set<Integer> setFields = options.indicatorSet;
        if (setFields.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeInt(parcel, 2, options.getProtocol());
        if (setFields.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeInt(parcel, 3, options.getAccountRequirement());
        if (setFields.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeBoolean(parcel, 4, options.isWiFiBootstrappable());
        // The trailing true makes the writer emit the header even for a null list. The id then
        // reaches the reader and reads back as null with its id in the set.
        if (setFields.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeStringList(parcel, 5, options.getVisibleWiFiSSIDs(), true);
        if (setFields.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeByte(parcel, 6, options.getDeviceType());
        if (setFields.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeString(parcel, 7, options.getDeviceName(), true);
        // flags is forwarded so that each nested parcelable is written with the caller's
        // Parcelable flags.
        if (setFields.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeParcelable(parcel, 8, options.getCompanionApp(), flags, true);
        if (setFields.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeBoolean(parcel, 9, options.isSourceSideChallengeRequired());
        if (setFields.contains(Integer.valueOf(10)))
            SafeParcelWriter.writeInt(parcel, 10, options.getFlowType());
        if (setFields.contains(Integer.valueOf(11)))
            SafeParcelWriter.writeInt(parcel, 11, options.getTransportMedium());
        if (setFields.contains(Integer.valueOf(12)))
            SafeParcelWriter.writeLong(parcel, 12, options.getSessionId());
        if (setFields.contains(Integer.valueOf(13)))
            SafeParcelWriter.writeBoolean(parcel, 13, options.supportsDevicePolicySetup());
        if (setFields.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeBoolean(parcel, 14, options.supportsAccountTransferImport());
        if (setFields.contains(Integer.valueOf(15)))
            SafeParcelWriter.writeBoolean(parcel, 15, options.isAccountTransferImportAllowed());
        if (setFields.contains(Integer.valueOf(16)))
            SafeParcelWriter.writeBoolean(parcel, 16, options.supportsPacketing());
        if (setFields.contains(Integer.valueOf(17)))
            SafeParcelWriter.writeInt(parcel, 17, options.getMaxPacketSize());
        if (setFields.contains(Integer.valueOf(18)))
            SafeParcelWriter.writeLong(parcel, 18, options.getOptionFlagValues());
        if (setFields.contains(Integer.valueOf(19)))
            SafeParcelWriter.writeInt(parcel, 19, options.getGmsVersion());
        if (setFields.contains(Integer.valueOf(20)))
            SafeParcelWriter.writeLong(parcel, 20, options.getOptionFlagSetIndicators());
        if (setFields.contains(Integer.valueOf(21)))
            SafeParcelWriter.writeParcelable(parcel, 21, options.getPostTransferAction(), flags, true);
        // A null array is still written as a header because of the trailing true, so field 22
        // keeps its presence across a round trip.
        if (setFields.contains(Integer.valueOf(22)))
            SafeParcelWriter.writeByteArray(parcel, 22, options.getSharedSecret(), true);
        if (setFields.contains(Integer.valueOf(23)))
            SafeParcelWriter.writeParcelable(parcel, 23, options.getEsimActivationInfo(), flags, true);
        if (setFields.contains(Integer.valueOf(24)))
            SafeParcelWriter.writeParcelable(parcel, 24, options.getAdvertisementOptions(), flags, true);
        if (setFields.contains(Integer.valueOf(25)))
            SafeParcelWriter.writeInt(parcel, 25, options.getModuleVersion());
        if (setFields.contains(Integer.valueOf(26)))
            SafeParcelWriter.writeBoolean(parcel, 26, options.isNearbyDirectTransfer());
        // Id 27 is the last one handled. A new field needs the same new id in both
        // createFromParcel and this method, or it will be skipped on read or never written.
        if (setFields.contains(Integer.valueOf(27)))
            SafeParcelWriter.writeString(parcel, 27, options.getDeeplinkPairingCode(), true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

}
