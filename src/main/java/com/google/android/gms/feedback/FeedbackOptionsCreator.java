/*
 * Converts FeedbackOptions to and from a tagged-field parcel format. writeToParcel opens an object
 * header, writes each field under its own id from 2 to 20, and closes the header. createFromParcel
 * reads fields within the header bounds in any order, dispatching on each field's id. It then
 * passes the collected values to the FeedbackOptions constructor. Both methods must agree on ids,
 * or a value lands in the wrong field or is skipped.
 */
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.ArrayList;

public final class FeedbackOptionsCreator implements Parcelable.Creator {
    /**
     * Id 4 is never written, so ids run 2, 3 and then 5 to 20; the flags i are passed on to nested
     * parcelables.
     */
    public static void writeToParcel(FeedbackOptions feedbackOptions, Parcel parcel, int i) {
        // The returned position is handed to finishVariableData at the end, which closes the
        // header so a reader knows where this object stops.
        int beginObjectHeader = MediaSessionCompat.beginObjectHeader(parcel);
        MediaSessionCompat.writeString(parcel, 2, feedbackOptions.accountInUse, false);
        MediaSessionCompat.writeBundle$ar$ds(parcel, 3, feedbackOptions.psdBundle);
        MediaSessionCompat.writeString(parcel, 5, feedbackOptions.description, false);
        MediaSessionCompat.writeParcelable$ar$ds(parcel, 6, feedbackOptions.applicationErrorReport, i);
        MediaSessionCompat.writeString(parcel, 7, feedbackOptions.categoryTag, false);
        MediaSessionCompat.writeParcelable$ar$ds(parcel, 8, feedbackOptions.bitmapTeleporter, i);
        MediaSessionCompat.writeString(parcel, 9, feedbackOptions.packageName, false);
        // The file teleporter list is written as a typed list, matching the FileTeleporter creator
        // used when reading id 10.
        MediaSessionCompat.writeTypedList$ar$ds(parcel, 10, feedbackOptions.fileTeleporters);
        MediaSessionCompat.writeBoolean(parcel, 11, feedbackOptions.excludePii);
        MediaSessionCompat.writeParcelable$ar$ds(parcel, 12, feedbackOptions.themeSettings, i);
        MediaSessionCompat.writeParcelable$ar$ds(parcel, 13, feedbackOptions.logOptions, i);
        MediaSessionCompat.writeBoolean(parcel, 14, feedbackOptions.psdHasNoPii);
        MediaSessionCompat.writeParcelable$ar$ds(parcel, 15, feedbackOptions.screenshot, i);
        MediaSessionCompat.writeString(parcel, 16, feedbackOptions.sessionId, false);
        MediaSessionCompat.writeBoolean(parcel, 17, feedbackOptions.isSilentSend);
        MediaSessionCompat.writeLong(parcel, 18, feedbackOptions.startTickNanos);
        MediaSessionCompat.writeBoolean(parcel, 19, feedbackOptions.enableDynamicColor);
        MediaSessionCompat.writeString(parcel, 20, feedbackOptions.configuratorTriggerId, false);
        MediaSessionCompat.finishVariableData(parcel, beginObjectHeader);
    }

    public final Object createFromParcel(Parcel parcel) {
        // The returned value is this object's end position; the loop below reads fields until the
        // data position reaches it.
        int validateObjectHeader = MediaSessionCompat.validateObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        String str2 = null;
        ApplicationErrorReport applicationErrorReport = null;
        String str3 = null;
        BitmapTeleporter bitmapTeleporter = null;
        String str4 = null;
        ArrayList arrayList = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        Bitmap bitmap = null;
        String str5 = null;
        // Fields absent from the parcel keep these defaults: null for objects, 0 for the start
        // tick and false for the four flags.
        long j = 0;
        String str6 = null;
        // The flags map by id: z is excludePii (11), z2 is psdHasNoPii (14), z3 is isSilentSend
        // (17) and z4 is enableDynamicColor (19).
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field starts with an int header carrying its id; the same header is passed to
            // the reader, which uses it to read that field's payload.
            int readInt = parcel.readInt();
            switch (MediaSessionCompat.getFieldId(readInt)) {
                case 2:
                    str = MediaSessionCompat.createString(parcel, readInt);
                    break;
                case 3:
                    bundle = MediaSessionCompat.createBundle(parcel, readInt);
                    break;
                case 5:
                    str2 = MediaSessionCompat.createString(parcel, readInt);
                    break;
                case 6:
                    applicationErrorReport = MediaSessionCompat.createParcelable(parcel, readInt, ApplicationErrorReport.CREATOR);
                    break;
                case 7:
                    str3 = MediaSessionCompat.createString(parcel, readInt);
                    break;
                case 8:
                    bitmapTeleporter = MediaSessionCompat.createParcelable(parcel, readInt, BitmapTeleporter.CREATOR);
                    break;
                case 9:
                    str4 = MediaSessionCompat.createString(parcel, readInt);
                    break;
                case 10:
                    arrayList = MediaSessionCompat.createTypedList(parcel, readInt, FileTeleporter.CREATOR);
                    break;
                case 11:
                    z = MediaSessionCompat.readBoolean(parcel, readInt);
                    break;
                case 12:
                    themeSettings = MediaSessionCompat.createParcelable(parcel, readInt, ThemeSettings.CREATOR);
                    break;
                case 13:
                    logOptions = MediaSessionCompat.createParcelable(parcel, readInt, LogOptions.CREATOR);
                    break;
                case 14:
                    z2 = MediaSessionCompat.readBoolean(parcel, readInt);
                    break;
                case 15:
                    bitmap = MediaSessionCompat.createParcelable(parcel, readInt, Bitmap.CREATOR);
                    break;
                case 16:
                    str5 = MediaSessionCompat.createString(parcel, readInt);
                    break;
                case 17:
                    z3 = MediaSessionCompat.readBoolean(parcel, readInt);
                    break;
                case 18:
                    j = MediaSessionCompat.readLong(parcel, readInt);
                    break;
                case 19:
                    z4 = MediaSessionCompat.readBoolean(parcel, readInt);
                    break;
                case 20:
                    str6 = MediaSessionCompat.createString(parcel, readInt);
                    break;
                default:
                    // Unlisted ids, such as 4 or anything above 20, are skipped, so a parcel with
                    // extra fields still parses; a parcel holding only id 2 yields options with
                    // accountInUse set and every other field at its default.
                    MediaSessionCompat.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading ended at the object's end position.
        MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader);
        // Values are passed in id order, 2 to 20, which must match the FeedbackOptions
        // constructor's parameter order.
        return new FeedbackOptions(str, bundle, str2, applicationErrorReport, str3, bitmapTeleporter, str4, arrayList, z, themeSettings, logOptions, z2, bitmap, str5, z3, j, z4, str6);
    }

    public final Object[] newArray(int size) {
        // Returns an empty typed array of length size, as Parcelable.Creator requires for
        // unparceling arrays.
        return new FeedbackOptions[size];
    }
}
