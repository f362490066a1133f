/*
 * Converts AdvertisingInfo to and from an Android Parcel in the SafeParcel tagged-field layout.
 * writeToParcel writes field ids 2 to 6 inside an object header. createFromParcel walks field
 * headers up to the end offset that header records, stores each known id in a local and then
 * builds the object. Any field missing from the parcel keeps its starting value: null strings, an
 * empty device name, and true for the advertising flag.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdvertisingInfoCreator
    implements Parcelable.Creator<AdvertisingInfo>
{

    public AdvertisingInfoCreator()
    {
    }

    static void writeToParcel(AdvertisingInfo advertisinginfo, Parcel parcel, int flags)
    {
        // The start position is kept so that finishObjectHeader can fill in the object's size,
        // which the reader's validateObjectHeader turns into its end bound.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, advertisinginfo.getShortUrl(), false);
        SafeParcelWriter.writeString(parcel, 3, advertisinginfo.getDeviceName(), false);
        SafeParcelWriter.writeString(parcel, 4, advertisinginfo.getEncodedKey(), false);
        SafeParcelWriter.writeString(parcel, 5, advertisinginfo.getPairingCode(), false);
        SafeParcelWriter.writeBoolean(parcel, 6, advertisinginfo.enableFpAdvertising());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public AdvertisingInfo createFromParcel(Parcel parcel)
    {
        // Reading stops at this offset, so fields are consumed only up to the end of this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String deviceName = "";
        String shortUrl = null;
        String encodedKey = null;
        String pairingCode = null;
        boolean enableFpAdvertising = true;
        // Each pass reads one field, and the loop exits only through the return in the else
        // branch.
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                default:
                    // Skipping ids that are not listed lets a parcel holding extra fields still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2: // '\002'
                    shortUrl = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    deviceName = SafeParcelReader.createString(parcel, header);
                    break;

                case 4: // '\004'
                    encodedKey = SafeParcelReader.createString(parcel, header);
                    break;

                case 5: // '\005'
                    pairingCode = SafeParcelReader.createString(parcel, header);
                    break;

                case 6: // '\006'
                    enableFpAdvertising = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
            } else
            {
                // Checks that the last field did not run past the recorded end before the object
                // is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdvertisingInfo(shortUrl, deviceName, encodedKey, pairingCode, enableFpAdvertising);
            }
        } while(true);
    }

    /**
     * Parcelable.Creator requires this method, and every slot of the returned array is null.
     */
    public AdvertisingInfo[] newArray(int size)
    {
        return new AdvertisingInfo[size];
    }
}
