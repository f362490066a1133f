/*
 * Builds Parcelable objects of eleven kinds from a single Parcelable.Creator, with the kind chosen
 * by the integer given to the constructor. Both newArray and createFromParcel switch on that same
 * code, so one instance always makes arrays and objects of one matching type. Codes other than 0
 * through 9 fall through to the byte-array case.
 */
package com.google.android.gril;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.material.checkbox.MaterialCheckBox$SavedState;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class GRilParcelableCreator implements Parcelable.Creator {
    
	/**
	 * Type code fixed at construction; it picks the branch in both switch statements.
	 */
	private final int type;

	@Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0: return new RadioLinkConditionInfo[size];
            case 1: return new RadioIssue[size];
            case 2: return new RadioLinkConditionInfo.BlerInd[size];
            case 3: return new RadioLinkConditionInfo.RadioLinkDegradation[size];
            case 4: return new RtpQualityEvent[size];
            case 5: return new TrafficStatsIndication[size];
            case 6: return new MaterialCheckBox$SavedState[size];
            case 7: return new MetricKey[size];
            case 8: return new ScreenKey[size];
            case 9: return new RemoteMessage[size];
            default: return new ProtoParsers$InternalDontUse[size];
        }
    }

	public GRilParcelableCreator(int type) {
		this.type = type;
	}
	
	@Override
	public final Object createFromParcel(Parcel in) {
		switch (this.type) {
		    case 0: return new RadioLinkConditionInfo(in);
		    case 1: return new RadioIssue(in);
		    case 2: return new RadioLinkConditionInfo.BlerInd(in);
		    case 3: return new RadioLinkConditionInfo.RadioLinkDegradation(in);
		    case 4: return new RtpQualityEvent(in);
		    case 5: return new TrafficStatsIndication(in);
		    case 6: return new MaterialCheckBox$SavedState(in);
		    // The two strings are read in this order, so the parcel must hold them in the same
		    // order.
		    case 7: return new MetricKey(in.readString(), in.readString());
		    case 8: return new ScreenKey(in.readString(), in.readString());
		    case 9:
		    	// SafeParcelable layout: only field 2 (the bundle) is read
		    	int end = MediaSessionCompat.validateObjectHeader(in);
            	Bundle bundle = null;
		    	// The value returned by validateObjectHeader marks where the object's fields end;
		    	// the loop reads one field header per pass until the data position reaches it.
		    	while (in.dataPosition() < end) {
		            int header = in.readInt();
		            int fieldId = MediaSessionCompat.getFieldId(header);
		            // Fields with any id other than 2 are skipped. If field 2 never appears,
		            // bundle stays null and the RemoteMessage is built with null.
		            if (fieldId != 2) {
		            	MediaSessionCompat.skipUnknownField(in, header);
		            } else {
		                bundle = MediaSessionCompat.createBundle(in, header);
		            }
		        }
		    	MediaSessionCompat.ensureAtEnd(in, end);
		    	return new RemoteMessage(bundle);

		    default:
		    	// Reads an int length, then fills an array of exactly that many bytes.
		    	byte[] b = new byte[in.readInt()];
		    	in.readByteArray(b);
	            return new ProtoParsers$InternalDontUse<>(b, null);
		}
	}
}
