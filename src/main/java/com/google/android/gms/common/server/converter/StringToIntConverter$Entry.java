/*
 * Holds one string-to-int pair of a StringToIntConverter as a parcelable record, with the version
 * code as field 1, the string as field 2 and the integer as field 3. StringToIntConverter builds
 * these records when writing and reads them back to refill its two maps.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringToIntConverter$Entry extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<StringToIntConverter$Entry> CREATOR = new StringToIntConverterCreator(2);
    final int intValue;
    final String stringValue;
    final int versionCode;
    
	public final void writeToParcel(final Parcel parcel, final int n) {
		final int beginObjectHeader = MediaSessionCompat.beginObjectHeader(parcel);
		MediaSessionCompat.writeInt(parcel, 1, versionCode);
		MediaSessionCompat.writeString(parcel, 2, stringValue, false);
		// Field order matches the three-argument constructor: version, then string, then int.
		MediaSessionCompat.writeInt(parcel, 3, intValue);
		MediaSessionCompat.finishVariableData(parcel, beginObjectHeader);
	}

    public StringToIntConverter$Entry(final int versionCode, final String stringValue, final int intValue) {
        this.versionCode = versionCode;
        this.stringValue = stringValue;
        this.intValue = intValue;
    }
    
    /**
     * StringToIntConverter.writeToParcel uses this constructor, so every record it writes carries
     * version code 1.
     */
    public StringToIntConverter$Entry(final String stringValue, final int intValue) {
        this.versionCode = 1;
        this.stringValue = stringValue;
        this.intValue = intValue;
    }
}
