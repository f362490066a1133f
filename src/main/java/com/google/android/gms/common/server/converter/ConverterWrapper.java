/*
 * Wraps a StringToIntConverter with a version code so it can travel in a Parcel; writeToParcel
 * emits the version as field 1 and the converter as field 2 inside one object header.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConverterWrapper extends AbstractSafeParcelable
{
	/**
	 * The same creator class also serves StringToIntConverter and its Entry, with arguments 0 and
	 * 2, so this one differs from them by argument 1.
	 */
	public static final Parcelable.Creator<ConverterWrapper> CREATOR = new StringToIntConverterCreator(1);
    final int mVersionCode;
    public final StringToIntConverter stringToIntConverter;
    
	public final void writeToParcel(final Parcel parcel, final int n) {
		final int beginObjectHeader = MediaSessionCompat.beginObjectHeader(parcel);
		MediaSessionCompat.writeInt(parcel, 1, this.mVersionCode);
		MediaSessionCompat.writeParcelable$ar$ds(parcel, 2, this.stringToIntConverter, n);
		// Closes the block opened at the start of the method, using the position that
		// beginObjectHeader returned.
		MediaSessionCompat.finishVariableData(parcel, beginObjectHeader);
	}

    public ConverterWrapper(final int mVersionCode, final StringToIntConverter stringToIntConverter) {
        this.mVersionCode = mVersionCode;
        this.stringToIntConverter = stringToIntConverter;
    }

    public ConverterWrapper(final StringToIntConverter stringToIntConverter) {
        this.mVersionCode = 1;
        this.stringToIntConverter = stringToIntConverter;
    }
}
