/*
 * Keeps a two-way mapping between strings and ints, with a HashMap for string to int and a
 * SparseArray for int to string. Only the string-to-int side is written to a Parcel, as a typed
 * list of Entry records. The list constructor rebuilds both maps from those records, so the
 * reverse map is derived rather than stored.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class StringToIntConverter extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<StringToIntConverter> CREATOR = new StringToIntConverterCreator(0);
    final int mVersionCode;
    public final SparseArray intToStringMap;
    public final HashMap stringToIntMap;
    
    public StringToIntConverter() {
        this.mVersionCode = 1;
        this.stringToIntMap = new HashMap();
        this.intToStringMap = new SparseArray();
    }

	public final void writeToParcel(final Parcel parcel, final int n) {
		final int beginObjectHeader = MediaSessionCompat.beginObjectHeader(parcel);
		MediaSessionCompat.writeInt(parcel, 1, mVersionCode);
		// Entry order follows HashMap iteration, so it is unspecified and may differ between
		// writes.
		final ArrayList list = new ArrayList();
		final Set keySet = stringToIntMap.keySet();
		Iterator iterator = keySet.iterator();
		while (iterator.hasNext()) {
			final String str = (String)iterator.next();
			list.add(new StringToIntConverter$Entry(str, ((Integer) stringToIntMap.get(str)).intValue()));
		}
		MediaSessionCompat.writeTypedList$ar$ds(parcel, 2, list);
		MediaSessionCompat.finishVariableData(parcel, beginObjectHeader);
	}

    public StringToIntConverter(final int mVersionCode, final ArrayList list) {
        this.mVersionCode = mVersionCode;
        this.stringToIntMap = new HashMap();
        this.intToStringMap = new SparseArray();
        // A later entry overwrites an earlier one in each map: entries ("a",1) then ("b",1) give
        // a->1 and b->1 but only 1->"b", so the reverse map can hold fewer items than the forward
        // map.
        for (int i = 0; i < list.size(); ++i) {
            final StringToIntConverter$Entry stringToIntConverter$Entry = (StringToIntConverter$Entry)list.get(i);
            this.stringToIntMap.put(stringToIntConverter$Entry.stringValue, stringToIntConverter$Entry.intValue);
            this.intToStringMap.put(stringToIntConverter$Entry.intValue, stringToIntConverter$Entry.stringValue);
        }
    }
}
