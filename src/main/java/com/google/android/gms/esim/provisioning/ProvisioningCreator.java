/*
 * Rebuilds one of the provisioning parcelables from a safe parcel; the kind is fixed when the
 * creator is built. createFromParcel walks the fields between the object header and its end
 * position, and readField reads each one in the type that its kind and id call for. isKnown tells
 * an absent value of a written field apart from a field to skip. The values land in an array
 * indexed by field id, and the kind's constructor is then called with them, with missing numbers
 * and flags reading as 0 or false.
 */
package com.google.android.gms.esim.provisioning;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.model.EsimProvisioningExceptionInfo;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.ProvisioningCredential;
import com.google.android.gms.esim.provisioning.model.ProvisioningMessageInfo;
import com.google.android.gms.esim.provisioning.model.ProvisioningWebSheetInfo;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.gms.esim.provisioning.request.EsimProvisioningEndSessionRequest;

import java.util.ArrayList;

/**
 * Reads back the provisioning parcelables, each from the field ids its writeToParcel uses. The
 * kind numbers are the ones these classes pass: 4 signal, 5 exception info, 6 profile data, 7
 * credential, 8 message info, 9 web sheet info, 10 subscriptions data, 11 end-session request.
 */
public final class ProvisioningCreator implements Parcelable.Creator {
    /**
     * Chooses, in every method, which class is read or which array is built; it does not change
     * after construction.
     */
    private final int kind;

    public ProvisioningCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slot id holds field id; twelve slots fit the highest id that any kind reads, 11, so
        // index 0 stays unused.
        Object[] f = new Object[12];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            Object value = readField(parcel, header, id);
            // A null from a field this kind writes, such as an absent string, is still stored; an
            // id it does not write is skipped by the size in its header.
            if (value == null && !isKnown(id)) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                f[id] = value;
            }
        }
        // Fails if the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 4:
                // This kind reads no fields, so every field was skipped above.
                return new EsimProvisioningSignal();
            case 5:
                return new EsimProvisioningExceptionInfo(intOf(f[1]), (String) f[2]);
            case 6:
                // A missing field 5 gives 0 rather than unboxing null.
                return new ProfileProvisioningData((DeviceInfo) f[1], (ProfileInfo) f[2], (ProfileProvisioningMetaData) f[3], (String) f[4], f[5] == null ? 0 : (Long) f[5]);
            case 7:
                // Fields 2 and 4 are flags and 7 is a number; when absent they read as false and
                // 0.
                return new ProvisioningCredential((String) f[1], boolOf(f[2]), (String) f[3], boolOf(f[4]), (ProvisioningWebSheetInfo) f[5], (ProvisioningMessageInfo) f[6], intOf(f[7]), (EsimProvisioningExceptionInfo) f[8]);
            case 8:
                return new ProvisioningMessageInfo((String) f[1], (String) f[2], (String) f[3], (String) f[4], (String) f[5], (String) f[6], (String) f[7], (String) f[8], (String) f[9], (String) f[10], (String) f[11]);
            case 9:
                return new ProvisioningWebSheetInfo((String) f[1], (String) f[2], (String) f[3], (String) f[4]);
            case 10:
                return new SubscriptionsProvisioningData(f[1] == null ? 0 : (Long) f[1], (ArrayList) f[2]);
            default:
                // Kind 11, and any kind not listed above, builds an end-session request from its
                // list and two numbers.
                return new EsimProvisioningEndSessionRequest((ArrayList) f[1], intOf(f[2]), intOf(f[3]));
        }
    }

    /** The value of one field, typed as the kind's writeToParcel wrote it; null for a field it does not write. */
    private Object readField(Parcel parcel, int header, int id) {
        switch (this.kind) {
            case 5:
                // Field 1 is an int code and field 2 a string; any other id returns null, which
                // isKnown then marks for skipping.
                return id == 1 ? (Object) SafeParcelReader.readInt(parcel, header) : id == 2 ? SafeParcelReader.createString(parcel, header) : null;
            case 6:
                switch (id) {
                    case 1: return SafeParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                    case 2: return SafeParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                    case 3: return SafeParcelReader.createParcelable(parcel, header, ProfileProvisioningMetaData.CREATOR);
                    case 4: return SafeParcelReader.createString(parcel, header);
                    case 5: return SafeParcelReader.readLong(parcel, header);
                    default: return null;
                }
            case 7:
                switch (id) {
                    // Ids 1 and 3 are strings and 2 and 4 are flags, matching the positions that
                    // createFromParcel passes to ProvisioningCredential.
                    case 1: case 3: return SafeParcelReader.createString(parcel, header);
                    case 2: case 4: return SafeParcelReader.readBoolean(parcel, header);
                    case 5: return SafeParcelReader.createParcelable(parcel, header, ProvisioningWebSheetInfo.CREATOR);
                    case 6: return SafeParcelReader.createParcelable(parcel, header, ProvisioningMessageInfo.CREATOR);
                    case 7: return SafeParcelReader.readInt(parcel, header);
                    case 8: return SafeParcelReader.createParcelable(parcel, header, EsimProvisioningExceptionInfo.CREATOR);
                    default: return null;
                }
            case 8:
                // All eleven fields of a message info are strings.
                return id >= 1 && id <= 11 ? SafeParcelReader.createString(parcel, header) : null;
            case 9:
                return id >= 1 && id <= 4 ? SafeParcelReader.createString(parcel, header) : null;
            case 10:
                // Field 1 is a long, and field 2 is a list of ProfileProvisioningData read with
                // that class's CREATOR.
                return id == 1 ? (Object) SafeParcelReader.readLong(parcel, header) : id == 2 ? SafeParcelReader.createTypedList(parcel, header, ProfileProvisioningData.CREATOR) : null;
            case 11:
                return id == 1 ? SafeParcelReader.createStringList(parcel, header) : id == 2 || id == 3 ? (Object) SafeParcelReader.readInt(parcel, header) : null;
            default:
                return null;
        }
    }

    /** Whether the kind writes field id (a null value of it, such as an absent string, is kept). */
    private boolean isKnown(int id) {
        // Each range is exactly the set of ids that readField reads for that kind, so a non-null
        // value always has a known id.
        switch (this.kind) {
            case 5: return id >= 1 && id <= 2;
            case 6: return id >= 1 && id <= 5;
            case 7: return id >= 1 && id <= 8;
            case 8: return id >= 1 && id <= 11;
            case 9: return id >= 1 && id <= 4;
            case 10: return id >= 1 && id <= 2;
            case 11: return id >= 1 && id <= 3;
            default: return false;
        }
    }

    /**
     * Treats an absent int field as 0.
     */
    private static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    /**
     * Treats an absent flag as false.
     */
    private static boolean boolOf(Object value) {
        return value != null && (Boolean) value;
    }

    @Override
    public final Object[] newArray(int size) {
        // Picks the same class per kind as createFromParcel; kinds outside 4 to 10 again give
        // end-session requests.
        switch (this.kind) {
            case 4: return new EsimProvisioningSignal[size];
            case 5: return new EsimProvisioningExceptionInfo[size];
            case 6: return new ProfileProvisioningData[size];
            case 7: return new ProvisioningCredential[size];
            case 8: return new ProvisioningMessageInfo[size];
            case 9: return new ProvisioningWebSheetInfo[size];
            case 10: return new SubscriptionsProvisioningData[size];
            default: return new EsimProvisioningEndSessionRequest[size];
        }
    }
}
