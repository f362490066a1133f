/*
 * Converts UsageReportingOptInOptions to and from an Android Parcel in the SafeParcel tagged-field
 * layout. writeToParcel writes ints, booleans, a string list and a string under field ids 2 to 7,
 * wrapped in an object header. createFromParcel reads headers until the end offset that header
 * records, puts each known id into a local, and then calls the six-argument constructor in the
 * same order as the ids. The ids on both sides must match for values to land in the right fields.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class UsageReportingOptInOptionsCreator
    implements Parcelable.Creator<UsageReportingOptInOptions>
{

    public UsageReportingOptInOptionsCreator()
    {
    }

    static void writeToParcel(UsageReportingOptInOptions usagereportingoptinoptions, Parcel parcel, int flags)
    {
        // The size back-filled by finishObjectHeader at this position sets the reader's end bound.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, usagereportingoptinoptions.getOptInUsageReporting());
        SafeParcelWriter.writeBoolean(parcel, 3, usagereportingoptinoptions.isNewCheckboxOptIn());
        SafeParcelWriter.writeStringList(parcel, 4, usagereportingoptinoptions.getAccountsToUpload(), false);
        SafeParcelWriter.writeInt(parcel, 5, usagereportingoptinoptions.getOptInPlayPass());
        SafeParcelWriter.writeString(parcel, 6, usagereportingoptinoptions.getPlayPassAccount(), false);
        SafeParcelWriter.writeBoolean(parcel, 7, usagereportingoptinoptions.getCbFromSetupWizard());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public UsageReportingOptInOptions createFromParcel(Parcel parcel)
    {
        // These starting values stay for any field the parcel lacks. For example, a parcel holding
        // only ids 2 and 5 yields false flags, a null list and a null account.
        boolean newCheckboxOptIn = false;
        // Offset just past this object's last field, used as the loop bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String playPassAccount = null;
        ArrayList accountsToUpload = null;
        int optInUsageReporting = 0;
        int optInPlayPass = 0;
        boolean cbFromSetupWizard = false;
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                default:
                    // Skipping ids that are not listed keeps parcels with extra fields readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    // Each case uses continue, which jumps back to the loop condition, so the code
                    // below the switch runs only once every field is read.
                    continue;

                case 2: // '\002'
                    optInUsageReporting = SafeParcelReader.readInt(parcel, header);
                    continue;

                case 3: // '\003'
                    newCheckboxOptIn = SafeParcelReader.readBoolean(parcel, header);
                    continue;

                case 4: // '\004'
                    accountsToUpload = SafeParcelReader.createStringList(parcel, header);
                    continue;

                case 5: // '\005'
                    optInPlayPass = SafeParcelReader.readInt(parcel, header);
                    continue;

                case 6: // '\006'
                    playPassAccount = SafeParcelReader.createString(parcel, header);
                    continue;

                case 7: // '\007'
                    cbFromSetupWizard = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
            // This is reached once the data position is no longer before end, and the call
            // confirms that no field overran that offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UsageReportingOptInOptions(optInUsageReporting, newCheckboxOptIn, accountsToUpload, optInPlayPass, playPassAccount, cbFromSetupWizard);
        } while(true);
    }

    /**
     * Parcelable.Creator requires this method, and the new array holds only nulls.
     */
    public UsageReportingOptInOptions[] newArray(int size)
    {
        return new UsageReportingOptInOptions[size];
    }
}
