/*
 * Builds parcelable objects and arrays for twenty-one different classes through one
 * Parcelable.Creator whose integer type, fixed at construction, picks the class in both newArray
 * and createFromParcel. Types 0 through 14 hand reading to each class's own Parcel constructor.
 * Types 15 and up decode a field-tagged layout inline: they take an end position, then loop
 * reading an int header per field and dispatch on its field id, skipping unknown ids. After the
 * loop they call ensureAtEnd with that end position and then construct the object. Any value above
 * 19 or below 0 falls through to LogVerifierResultParcelable.
 */
package com.android.euicc.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.LottieAnimationView$SavedState;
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
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several classes; the type selects which class is created.
 */
public final class CarrierInfoCreator implements Parcelable.Creator {

  /**
   * Both methods read this same value, so the array class and the element class always agree; a
   * creator built with 3 yields CarrierPrivilegeRule in each.
   */
  private final int mType;

  /**
   * No range check is made here; any int is accepted, and values outside 0 to 19 are later handled
   * by the default branches.
   */
  public CarrierInfoCreator(int type) {
    mType = type;
  }

  @Override
  public Object[] newArray(int size) {
    // Each index maps to the same class as in createFromParcel, for example 8 gives
    // TransferProfileInfo in both; size goes straight to array creation, so a negative size throws
    // NegativeArraySizeException.
    switch (mType) {
      case 0:
        return new CarrierInfo[size];
      case 1:
        return new LottieAnimationView$SavedState[size];
      case 2:
        return new CarrierInfoList[size];
      case 3:
        return new CarrierPrivilegeRule[size];
      case 4:
        return new DownloadResultContainer[size];
      case 5:
        return new EuiccActivationPayload[size];
      case 6:
        return new EuiccSpecVersion[size];
      case 7:
        return new EventEntry[size];
      case 8:
        return new TransferProfileInfo[size];
      case 9:
        return new SubscriptionActivationInfo[size];
      case 10:
        return new SubscriptionActivationRequest[size];
      case 11:
        return new SubscriptionVerificationInfo[size];
      case 12:
        return new ProfileTransferRequest[size];
      case 13:
        return new WebUtils$Settings[size];
      case 14:
        return new WebUtils$WebviewPageInfo[size];
      case 15:
        return new GoogleSignInAccount[size];
      case 16:
        return new LogEventParcelable[size];
      case 17:
        return new BatchedLogErrorParcelable[size];
      case 18:
        return new DataCollectionIdentifierParcelable[size];
      case 19:
        return new LogErrorParcelable[size];
      // Reached for 20 and for every other unmatched value, such as -1 or 99, all of which produce
      // LogVerifierResultParcelable arrays.
      default:
        return new LogVerifierResultParcelable[size];
    }
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    // Types 0 to 14 pass the parcel to the class's Parcel constructor, which reads from the
    // current position; later types parse their tagged fields right here.
    switch (mType) {
      case 0:
        return new CarrierInfo(parcel);
      case 1:
        return new LottieAnimationView$SavedState(parcel);
      case 2:
        return new CarrierInfoList(parcel);
      case 3:
        return new CarrierPrivilegeRule(parcel);
      case 4:
        return new DownloadResultContainer(parcel);
      case 5:
        return new EuiccActivationPayload(parcel);
      case 6:
        return new EuiccSpecVersion(parcel);
      case 7:
        return new EventEntry(parcel);
      case 8:
        return new TransferProfileInfo(parcel);
      case 9:
        return new SubscriptionActivationInfo(parcel);
      case 10:
        return new SubscriptionActivationRequest(parcel);
      case 11:
        return new SubscriptionVerificationInfo(parcel);
      case 12:
        return new ProfileTransferRequest(parcel);
      case 13:
        return new WebUtils$Settings(parcel);
      case 14:
        return new WebUtils$WebviewPageInfo(parcel);
      case 15:
        // The returned value serves as the position where this object's fields end, bounding the
        // loop so reading stops at this object rather than at the end of the parcel.
        int validateObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        long readLong;
        String createString;
        String createString2;
        String createString3;
        String createString4;
        Uri uri;
        String createString5;
        String createString6;
        ArrayList createTypedList;
        String createString7;
        String createString8;
        // All locals start as null or 0L and a field missing from the parcel keeps that value, so
        // a parcel holding only field 2 yields an account whose other strings, uri and list are
        // null and whose long is 0.
        for (
            uri = null,
                createString = null,
                createString2 = null,
                createString3 = null,
                createString4 = null,
                createString5 = null,
                createString6 = null,
                createTypedList = null,
                createString7 = null,
                createString8 = null,
                readLong = 0L;
            parcel.dataPosition() < validateObjectHeader;
        ) {
          // Each field begins with an int header; its field id selects the case, and the same
          // header is passed to the helper that reads the payload.
          int header = parcel.readInt();
          switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
            // Handled ids run from 2 to 12, so id 1 and any id above 12 reach the default branch;
            // if an id repeats, the later value replaces the earlier one.
            case 2:
              createString = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 3:
              createString2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 4:
              createString3 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 5:
              createString4 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 6:
              uri = (Uri) StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header, Uri.CREATOR);
              continue;
            case 7:
              createString5 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 8:
              readLong = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, header);
              continue;
            case 9:
              createString6 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 10:
              // Field 10 is read as a list whose elements are built with Scope.CREATOR.
              createTypedList = StrictModeUtils$VmPolicyBuilderCompatS.createTypedList(parcel, header, Scope.CREATOR);
              continue;
            case 11:
              createString7 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            case 12:
              createString8 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
              continue;
            default:
              // The loop ends only when dataPosition reaches the end bound, so this helper has to
              // advance past the unrecognised field for parsing to continue.
              StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
              continue;
          }
        }
        // Runs with the same end bound once the loop exits, and before the object is constructed.
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow ascending field id 2 to 12, so the Uri from field 6 is the fifth
        // argument and the long from field 8 the seventh.
        return new GoogleSignInAccount(createString, createString2, createString3, createString4,
            uri, createString5, readLong, createString6,
            createTypedList, createString7, createString8);
      case 16:
        int validateObjectHeader2 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        int readInt = 0;
        byte[] array = null;
        int[] array2 = null;
        String[] array3 = null;
        int[] array4 = null;
        byte[][] array5 = null;
        ExperimentTokens[] array6 = null;
        LogVerifierResultParcelable logVerifierResultParcelable = null;
        String[] array7 = null;
        DataCollectionIdentifierParcelable dataCollectionIdentifierParcelable = null;
        // n starts at 1, so when field 8 is absent the boolean passed on is true; only an explicit
        // false in field 8 sets it to 0.
        int n = 1;
        PlayLoggerContext context = null;
        // Ids 1 and 10 have no case here and, like any id above 14, go to the default branch and
        // are skipped.
        while (parcel.dataPosition() < validateObjectHeader2) {
          int header2 = parcel.readInt();
          switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header2)) {
            case 2:
              context =
                  (PlayLoggerContext) StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header2, PlayLoggerContext.CREATOR);
              continue;
            case 3:
              array = StrictModeUtils$VmPolicyBuilderCompatS.createByteArray(parcel, header2);
              continue;
            case 4:
              array2 = StrictModeUtils$VmPolicyBuilderCompatS.createIntArray(parcel, header2);
              continue;
            case 5:
              array3 = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, header2);
              continue;
            case 6:
              array4 = StrictModeUtils$VmPolicyBuilderCompatS.createIntArray(parcel, header2);
              continue;
            case 7:
              array5 = StrictModeUtils$VmPolicyBuilderCompatS.createByteArrayArray(parcel, header2);
              continue;
            case 8:
              // The boolean is held as an int and turned back into one with n != 0 when the object
              // is built.
              n = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, header2) ? 1 : 0;
              continue;
            case 9:
              // Elements are built with ExperimentTokens.CREATOR and the helper's result is cast
              // to ExperimentTokens[].
              array6 = (ExperimentTokens[]) StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, header2, ExperimentTokens.CREATOR);
              continue;
            case 11:
              logVerifierResultParcelable =
                  (LogVerifierResultParcelable) StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header2, LogVerifierResultParcelable.CREATOR);
              continue;
            case 12:
              array7 = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, header2);
              continue;
            case 13:
              readInt = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header2);
              continue;
            case 14:
              dataCollectionIdentifierParcelable =
                  (DataCollectionIdentifierParcelable) StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header2, DataCollectionIdentifierParcelable.CREATOR);
              continue;
            default:
              StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header2);
              continue;
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader2);
        // Arguments follow ascending field id 2 to 14 with 10 left out, so the boolean from field
        // 8 is seventh, the int from field 13 eleventh and the object from field 14 last.
        return new LogEventParcelable(context, array, array2, array3, array4, array5,
            n != 0, array6, logVerifierResultParcelable, array7, readInt,
            dataCollectionIdentifierParcelable);
      case 17:
        int validateObjectHeader3 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the constructor then receives null rather than an
        // empty list.
        ArrayList<LogErrorParcelable> list = null;
        while (parcel.dataPosition() < validateObjectHeader3) {
          int header3 = parcel.readInt();
          // Only field 1 is read; every other id is skipped, and a second field 1 replaces the
          // first list.
          if (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header3) != 1) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header3);
          } else {
            list =
                StrictModeUtils$VmPolicyBuilderCompatS.createTypedList(parcel, header3, LogErrorParcelable.CREATOR);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader3);
        return new BatchedLogErrorParcelable(list);
      case 18:
        int validateObjectHeader4 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        // All three ints default to 0 when their field is absent.
        int readInt2 = 0;
        int readInt3 = 0;
        int readInt4 = 0;
        while (parcel.dataPosition() < validateObjectHeader4) {
          int header4 = parcel.readInt();
          int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header4);
          // The nested tests map field 1 to readInt2, 2 to readInt3 and 3 to readInt4; fields 1=5
          // and 3=7 with no field 2 give the constructor (5, 0, 7).
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header4);
              } else {
                readInt4 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header4);
              }
            } else {
              readInt3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header4);
            }
          } else {
            readInt2 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header4);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader4);
        return new DataCollectionIdentifierParcelable(
            readInt2, readInt3, readInt4);
      case 19:
        int validateObjectHeader5 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String createString9 = null;
        int readInt5 = 0;
        int readInt6 = 0;
        while (parcel.dataPosition() < validateObjectHeader5) {
          int header5 = parcel.readInt();
          // Field 1 is the string, field 2 goes to readInt6 and field 3 to readInt5.
          int fieldId2 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header5);
          if (fieldId2 != 1) {
            if (fieldId2 != 2) {
              if (fieldId2 != 3) {
                StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header5);
              } else {
                readInt5 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header5);
              }
            } else {
              readInt6 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header5);
            }
          } else {
            createString9 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header5);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader5);
        // readInt6 from field 2 is passed before readInt5 from field 3, so fields 1="x", 2=4, 3=9
        // give LogErrorParcelable("x", 4, 9).
        return new LogErrorParcelable(createString9, readInt6, readInt5);
      // Covers 20 and every other unmatched value, matching the default branch of newArray.
      default:
        int validateObjectHeader6 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        // Unlike n in type 16, this flag starts at 0, so a parcel without field 1 yields false.
        int n2 = 0;
        while (parcel.dataPosition() < validateObjectHeader6) {
          int header6 = parcel.readInt();
          if (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header6) != 1) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header6);
          } else {
            n2 = (StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, header6) ? 1 : 0);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader6);
        return new LogVerifierResultParcelable(n2 != 0);
    }
  }
}
