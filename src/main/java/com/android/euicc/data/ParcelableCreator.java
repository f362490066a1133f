/*
 * Rebuilds parcelled objects for about twenty classes through one Parcelable.Creator, with the
 * class picked by the int passed at construction. Kinds 0 to 13 hand the whole parcel to the
 * target class's own Parcel constructor. Kinds 14 to 19 and every other value decode a safe-parcel
 * body here, one field at a time, and pass the collected values to the target's constructor.
 * newArray follows the same kind-to-class mapping, so arrays and single objects agree in type. The
 * only state is the kind, fixed once set, so one instance can serve any number of calls.
 */
package com.android.euicc.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.android.euicc.entitlement.SubscriptionActivationInfo;
import com.android.euicc.entitlement.SubscriptionActivationRequest;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.WebUtils$Settings;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several classes; {@code kind} selects the class that is created.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator and never checked. Any value outside 0 to 19, negatives
     * included, selects the PlayLoggerContext branch in both methods.
     */
    private final int kind;

    /**
     * Accepts any int without validation. A kind with no case of its own still yields a working
     * creator, for PlayLoggerContext.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The parcel must sit at the start of the object's data, because every branch reads forward
     * from the current position. For kinds 0 to 13 the byte layout belongs entirely to each
     * class's Parcel constructor, so this method adds no checks for those kinds.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case here must map to the same class as the matching case in newArray. Otherwise
        // the framework would get arrays whose element type differs from the objects it creates.
        switch (kind) {
            case 0:
                return new CarrierInfoList(parcel);
            case 1:
                return new CarrierInfo(parcel);
            case 2:
                return new CarrierPrivilegeRule(parcel);
            case 3:
                return new DownloadResultContainer(parcel);
            case 4:
                return new EuiccActivationPayload(parcel);
            case 5:
                return new EuiccSpecVersion(parcel);
            case 6:
                return new EventEntry(parcel);
            case 7:
                return new TransferProfileInfo(parcel);
            case 8:
                return  new SubscriptionActivationInfo(parcel);
            case 9:
                return new SubscriptionActivationRequest(parcel);
            case 10:
                return new SubscriptionVerificationInfo(parcel);
            case 11:
                return new ProfileTransferRequest(parcel);
            case 12:
                return new WebUtils$Settings(parcel);
            case 13:
                return new WebUtils$WebviewPageInfo(parcel);
            // Builds a GoogleSignInAccount from field ids 2 to 12. Id 1 has no case and is skipped
            // like any unknown id, so a parcel that carries it still parses.
            case 14: {
                // Safe-parcel fields are read by id until the end of the object.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These are the values used when a field id is missing from the parcel: 0L for the
                // long, null for the strings, the Uri and the scope list. Example: a parcel
                // holding only ids 2 and 8 yields an account with field2 and field8 set and every
                // other argument null.
                long field8 = 0L;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                // Each pass reads one header and then consumes that field's payload, either
                // through a typed reader or through skipUnknownField. This moves the position
                // forward, so the loop ends once it reaches the end offset that
                // validateObjectHeader returned.
                while (parcel.dataPosition() < end) {
                    // The header int carries the field id and the payload size. Every reader call
                    // takes the header so that it can check or use that size.
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // The Uri is nested as its own parcelable and decoded through
                            // Uri.CREATOR, not read as a string.
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Returns a raw ArrayList whose elements are built with Scope.CREATOR.
                            // It stays null when id 10 is absent, not an empty list.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped by the size in their header. Data written
                            // with extra field ids therefore still decodes, and the extras are
                            // dropped.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws a parse exception unless the position is exactly at the object's end
                // offset. This catches a field whose payload ran past the boundary that the object
                // header declared.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ascending field id order, 2 through 12, with the Uri at id
                // 6 and the long at id 8.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            // Builds a LogEventParcelable. Ids 10 and 1 have no case, so they are skipped if
            // present.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike the other defaults in this block, this boolean starts as true. A parcel
                // without id 8 therefore yields true, not false.
                boolean field8 = true;
                int field13 = 0;
                PlayLoggerContext playLoggerContext = null;
                byte[] field3 = null;
                int[] field4 = null;
                String[] field5 = null;
                int[] field6 = null;
                byte[][] field7 = null;
                ExperimentTokens[] experimentTokens = null;
                LogVerifierResultParcelable logVerifierResultParcelable = null;
                String[] field12 = null;
                DataCollectionIdentifierParcelable dataCollectionIdentifierParcelable = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            playLoggerContext = (PlayLoggerContext) SafeParcelReader.createParcelable(parcel, header, PlayLoggerContext.CREATOR);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 7:
                            // Decodes an array of byte arrays in one field. Each inner array keeps
                            // its own length.
                            field7 = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            // The typed-array reader builds each element with
                            // ExperimentTokens.CREATOR. Its result is cast to ExperimentTokens[]
                            // to match the constructor parameter.
                            experimentTokens = (ExperimentTokens[]) SafeParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
                            break;
                        case 11:
                            logVerifierResultParcelable = (LogVerifierResultParcelable) SafeParcelReader.createParcelable(parcel, header, LogVerifierResultParcelable.CREATOR);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            dataCollectionIdentifierParcelable = (DataCollectionIdentifierParcelable) SafeParcelReader.createParcelable(parcel, header, DataCollectionIdentifierParcelable.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in ascending id order. The int from id 13 goes second to last and
                // the DataCollectionIdentifierParcelable from id 14 goes last.
                return new LogEventParcelable(playLoggerContext, field3, field4, field5, field6, field7, field8, experimentTokens, logVerifierResultParcelable, field12, field13, dataCollectionIdentifierParcelable);
            }
            // A BatchedLogErrorParcelable holds a single field, id 1. It is a list of
            // LogErrorParcelable decoded with that class's CREATOR, and it stays null when the id
            // is absent.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList errors = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            errors = SafeParcelReader.createTypedList(parcel, header, LogErrorParcelable.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BatchedLogErrorParcelable(errors);
            }
            // Three int fields, ids 1 to 3, each default to 0 when absent. Example: a parcel
            // holding only id 2 with value 5 gives the constructor (0, 5, 0).
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DataCollectionIdentifierParcelable(field1, field2, field3);
            }
            // One string at id 1 and two ints at ids 2 and 3 are collected. Absent fields stay
            // null or 0 before the LogErrorParcelable constructor runs.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LogErrorParcelable(field1, field2, field3);
            }
            // Only id 1 is read. A parcel without it yields a LogVerifierResultParcelable built
            // with false.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LogVerifierResultParcelable(field1);
            }
            // Serves kind 20 and also every kind not listed above, so a mistyped kind silently
            // decodes as PlayLoggerContext here.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // This boolean defaults to true when id 7 is absent. The other booleans in this
                // block default to false.
                boolean field7 = true;
                int field3 = 0;
                int field4 = 0;
                boolean field9 = false;
                int field10 = 0;
                boolean field12 = false;
                int field13 = 0;
                String field2 = null;
                String field5 = null;
                String field8 = null;
                // Boxed so that the constructor can receive null when id 11 is absent or written
                // with size 0, which a plain int cannot express.
                Integer field11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            // Nullable Integer: size 0 means null, size 4 carries the value.
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field11 = null;
                                break;
                            } else if (size == 4) {
                                // The int read here is autoboxed into the Integer field. Exactly
                                // four bytes are consumed, matching the declared size.
                                field11 = parcel.readInt();
                                break;
                            } else {
                                // Any size other than 0 or 4 aborts decoding. Example: a header
                                // declaring size 8 throws with the message "Expected size 4 got 8
                                // (0x8)".
                                throw new SafeParcelReader$ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                            }
                        case 12:
                            field12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in ascending id order, skipping id 6, which has no case and is
                // passed over by skipUnknownField if it appears.
                return new PlayLoggerContext(field2, field3, field4, field5, field7, field8, field9, field10, field11, field12, field13);
            }
        }
    }

    /**
     * Returns an empty array of the class that createFromParcel builds for the same kind. For
     * example, kind 7 gives TransferProfileInfo[] of the requested length, and a negative size
     * makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new CarrierInfoList[size];
            case 1:
                return new CarrierInfo[size];
            case 2:
                return new CarrierPrivilegeRule[size];
            case 3:
                return new DownloadResultContainer[size];
            case 4:
                return new EuiccActivationPayload[size];
            case 5:
                return new EuiccSpecVersion[size];
            case 6:
                return new EventEntry[size];
            case 7:
                return new TransferProfileInfo[size];
            case 8:
                return new SubscriptionActivationInfo[size];
            case 9:
                return new SubscriptionActivationRequest[size];
            case 10:
                return new SubscriptionVerificationInfo[size];
            case 11:
                return new ProfileTransferRequest[size];
            case 12:
                return new WebUtils$Settings[size];
            case 13:
                return new WebUtils$WebviewPageInfo[size];
            case 14:
                return new GoogleSignInAccount[size];
            case 15:
                return new LogEventParcelable[size];
            case 16:
                return new BatchedLogErrorParcelable[size];
            case 17:
                return new DataCollectionIdentifierParcelable[size];
            case 18:
                return new LogErrorParcelable[size];
            case 19:
                return new LogVerifierResultParcelable[size];
            default:
                // Matches the default branch of createFromParcel, so every unlisted kind gets a
                // PlayLoggerContext[] here as well.
                return new PlayLoggerContext[size];
        }
    }
}
