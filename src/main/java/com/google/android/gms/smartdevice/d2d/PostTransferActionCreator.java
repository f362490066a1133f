/*
 * Converts PostTransferAction to and from the SafeParcel format and also records which of its four
 * string fields (ids 2 to 5) are present. While reading, each decoded id is added to an indicator
 * set, and that set is passed to the constructor. While writing, only ids in the object's
 * indicatorSet are emitted. A field marked present therefore round-trips as present, even when its
 * value is null.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

public class PostTransferActionCreator implements Parcelable.Creator<PostTransferAction> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PostTransferAction createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds the ids of fields actually decoded; for example, a parcel carrying fields 2 and 5
        // gives {2, 5}, and the other two strings stay null.
        Set<Integer> indicatorSet = new HashSet<>();
        String uri = null;
        String wifiD2D = null;
        String oemUri = null;
        String oemPackageName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    uri = SafeParcelReader.createString(parcel, header);
                    // Records presence separately from the value, because a field written as null
                    // still decodes to null.
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    wifiD2D = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    oemUri = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    oemPackageName = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(Integer.valueOf(5));
                    break;
                default:
                    // Skipped ids are not added to the set, so writing the object again drops
                    // them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past the object's recorded end throws a ParseException that reports the end
        // position.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new PostTransferAction(indicatorSet, uri, wifiD2D, oemUri, oemPackageName);
    }

    @Override
    public PostTransferAction[] newArray(int size) {
        return new PostTransferAction[size];
    }

    static void writeToParcel(PostTransferAction postTransferAction, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // This set, not whether a value is null, decides which fields get written.
        Set<Integer> setFields = postTransferAction.indicatorSet;
        if (setFields.contains(Integer.valueOf(2))) {
            // With writeNull true, a field that is present but null is still written with an empty
            // payload, so the reader marks it present again.
            SafeParcelWriter.writeString(parcel, 2, postTransferAction.getUri(), true);
        }
        if (setFields.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(parcel, 3, postTransferAction.getWifiD2D(), true);
        }
        if (setFields.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(parcel, 4, postTransferAction.getOemUri(), true);
        }
        if (setFields.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(parcel, 5, postTransferAction.getOemPackageName(), true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
