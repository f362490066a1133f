/*
 * Rebuilds one of sixteen parcelable types, or a byte-backed fallback, from an Android Parcel,
 * with the type chosen by the integer kind fixed when the creator is built. Cases 0 and 2 to 15 of
 * createFromParcel share one pattern: take a bound from validateObjectHeader, read an int header
 * for each field, branch on the id from getFieldId, pass ids they do not list to skipUnknownField,
 * then call ensureAtEnd before building the object from what was read. Case 1 and the default case
 * instead read their values by position, with no headers. newArray switches on the same kind
 * values, so one instance always creates objects and arrays of the same type, provided both
 * switches map each kind the same way.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$AddressParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarDateTimeParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarEventParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$ContactInfoParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$DriverLicenseParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$EmailParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$GeoPointParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PersonNameParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PhoneParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$SmsParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$UrlBookmarkParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$WiFiParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerOptionsParcel;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * One creator class serves many parcelable types. Android looks up a creator and calls
 * createFromParcel to build one object or newArray to build an array, and the kind field picks the
 * type for both calls.
 */
public final class RemoteMessageCreator implements Parcelable.Creator {
   /**
    * Picks the branch in both methods. Values 0 to 15 each name a type, and any other value,
    * negatives included, falls to the default branch. The field is final, so an instance never
    * changes type.
    */
   private final int kind;

   /**
    * Takes any int without checking it. For example, new RemoteMessageCreator(9) builds
    * BarcodeParcel$GeoPointParcel objects and arrays, and new RemoteMessageCreator(99) builds the
    * ProtoParsers$InternalDontUse fallback.
    */
   public RemoteMessageCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int kind = this.kind;
      // These four locals are shared by several cases: intValue by cases 2, 3, 8, 11 and 14,
      // strArr by case 2, bundle by case 0, and str by cases 4, 8, 11, 12, 13 and 14. Only one
      // case runs per call and they are locals, so no value carries from one case or call to the
      // next. Their starting values of 0 and null are what the result gets when the parcel omits
      // the matching field.
      int intValue = 0;
      String[] strArr = null;
      Bundle bundle = null;
      String str = null;
      int end;
      int header;
      int fieldId;
      switch (kind) {
         case 0: {
            // The returned end is the parcel position where this object's fields stop, and it
            // serves as the loop bound. The loop ends only because every branch, skipUnknownField
            // included, moves dataPosition forward.
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
               // Each field begins with one int header that carries the field id. The same header
               // is passed to the read call, which consumes the field's payload.
               header = parcel.readInt();
               // Only field 2 is kept. If field 2 appears twice the later value wins, and if it is
               // missing RemoteMessage receives a null bundle.
               if (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header) != 2) {
                  StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               } else {
                  bundle = StrictModeUtils$VmPolicyBuilderCompatS.createBundle(parcel, header);
               }
            }

            // Called with the same end the loop used, so the parcel is left positioned after this
            // object for any data the caller reads next.
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new RemoteMessage(bundle);
         }
         case 1: {
            // Reads two strings by position, with no header or end check. Java evaluates arguments
            // left to right, so the first string read becomes the first constructor argument, and
            // the writer must emit them in that order.
            return new ScreenKey(parcel.readString(), parcel.readString());
         }
         case 2: {
            // Field 1 is an int and field 2 is a string array. Fields may come in any order,
            // because dispatch is by id and not by position.
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     strArr = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, header);
                  }
               } else {
                  // For example, a parcel holding only field 2 yields
                  // BarcodeParcel$AddressParcel(0, thatArray), since intValue keeps its default of
                  // 0.
                  intValue = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$AddressParcel(intValue, strArr);
         }
         case 3: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Defaults to false when field 2 is absent, in the same way intValue defaults to 0
            // when field 1 is absent.
            boolean flag = false;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     flag = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, header);
                  }
               } else {
                  intValue = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Constructor arguments follow field ids 1 and 2.
            return new BarcodeScannerOptionsParcel(intValue, flag);
         }
         case 4: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Seven scalar defaults, plus str from the shared locals. A parcel that carries only
            // the year yields every other part as 0, the flag as false and the string as null.
            int year = 0;
            int month = 0;
            int day = 0;
            int hours = 0;
            int minutes = 0;
            int seconds = 0;
            boolean flag = false;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               // Ids 1 to 8 map one to one onto the constructor's argument order. For example,
               // headers arriving as 8 then 1 still put field 1 in year, and any id of 9 or above
               // is skipped.
               switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                  case 1:
                     year = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 2:
                     month = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 3:
                     day = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 4:
                     hours = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 5:
                     minutes = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 6:
                     seconds = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     break;
                  case 7:
                     flag = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, header);
                     break;
                  case 8:
                     // Field 8 fills the shared str local. It is the only string in this record
                     // and the last constructor argument.
                     str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  default:
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$CalendarDateTimeParcel(year, month, day, hours, minutes, seconds, flag, str);
         }
         case 5: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Five strings and two nested date-time objects. Any field left out stays null in the
            // built event.
            String summary = null;
            String description = null;
            String location = null;
            String organizer = null;
            String status = null;
            BarcodeParcel$CalendarDateTimeParcel start = null;
            BarcodeParcel$CalendarDateTimeParcel dateTime2 = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                  case 1:
                     summary = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 2:
                     description = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 3:
                     location = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 4:
                     organizer = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 5:
                     status = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 6:
                     // The nested object is read with BarcodeParcel$CalendarDateTimeParcel.CREATOR
                     // from inside this object's bounds. Fields 6 and 7 have the same type, so
                     // only the id decides whether a value lands in start or dateTime2.
                     start = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                     break;
                  case 7:
                     dateTime2 = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                     break;
                  default:
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               }
            }

            // Checked only after both nested reads, so a nested object that consumed too many or
            // too few bytes shows up here against this outer end.
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$CalendarEventParcel(summary, description, location, organizer, status, start, dateTime2);
         }
         case 6: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Contact fields mix a nested parcelable, plain strings, typed arrays and a string
            // array. Each keeps null when its id is absent.
            BarcodeParcel$PersonNameParcel personName = null;
            String organization = null;
            String title = null;
            BarcodeParcel$PhoneParcel[] phones = null;
            BarcodeParcel$EmailParcel[] emails = null;
            String[] urls = null;
            BarcodeParcel$AddressParcel[] addresses = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                  case 1:
                     personName = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, header, BarcodeParcel$PersonNameParcel.CREATOR);
                     break;
                  case 2:
                     organization = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 3:
                     title = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 4:
                     // Builds an array whose elements are each created by
                     // BarcodeParcel$PhoneParcel.CREATOR. Fields 5 and 7 do the same with the
                     // email and address creators.
                     phones = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, header, BarcodeParcel$PhoneParcel.CREATOR);
                     break;
                  case 5:
                     emails = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, header, BarcodeParcel$EmailParcel.CREATOR);
                     break;
                  case 6:
                     // Unlike the typed arrays, the URLs are read as plain strings with no element
                     // creator.
                     urls = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, header);
                     break;
                  case 7:
                     addresses = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, header, BarcodeParcel$AddressParcel.CREATOR);
                     break;
                  default:
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Argument order follows ids 1 to 7: name, organization, title, phones, emails, urls,
            // addresses.
            return new BarcodeParcel$ContactInfoParcel(personName, organization, title, phones, emails, urls, addresses);
         }
         case 7: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Fourteen string fields, all null until their id appears. Id n fills the n-th
            // constructor argument, so a new or renumbered field must change the switch and the
            // constructor call together.
            String documentType = null;
            String firstName = null;
            String middleName = null;
            String lastName = null;
            String gender = null;
            String addressStreet = null;
            String addressCity = null;
            String addressState = null;
            String addressZip = null;
            String licenseNumber = null;
            String issueDate = null;
            String expiryDate = null;
            String birthDate = null;
            String issuingCountry = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               // Ids 1 to 14 all go through createString. Anything else, including id 0 or id 15,
               // is skipped.
               switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                  case 1:
                     documentType = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 2:
                     firstName = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 3:
                     middleName = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 4:
                     lastName = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 5:
                     gender = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 6:
                     addressStreet = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 7:
                     addressCity = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 8:
                     addressState = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 9:
                     addressZip = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 10:
                     licenseNumber = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 11:
                     issueDate = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 12:
                     expiryDate = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 13:
                     birthDate = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 14:
                     issuingCountry = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  default:
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Absent ids become null arguments. For example, a license carrying only ids 2 and 4
            // yields non-null firstName and lastName, with the other twelve fields null.
            return new BarcodeParcel$DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
         }
         case 8: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Together with the shared intValue and str, these hold all four email fields. Absent
            // fields stay 0 or null.
            String subject = null;
            String body = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               // This nested if chain tests ids 1, 2, 3 and 4 in turn, so it behaves like a switch
               // over those ids with a default that skips.
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                        } else {
                           body = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                        }
                     } else {
                        subject = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     }
                  } else {
                     // Field 2 fills the shared str local, which goes second to the constructor.
                     // Fields 3 and 4 fill subject and body, so the argument order is int, field 2,
                     // field 3, field 4.
                     str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                  }
               } else {
                  // Field 1 is the only numeric field in the email record, and it becomes the
                  // first constructor argument.
                  intValue = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$EmailParcel(intValue, str, subject, body);
         }
         case 9: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Both coordinates default to 0.0. A parcel holding only field 2 with value 5.5 yields
            // GeoPointParcel(0.0, 5.5).
            double first = 0.0;
            double second = 0.0;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     second = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, header);
                  }
               } else {
                  // The order of the reads does not matter. Field 1 always fills first and field 2
                  // always fills second, whichever arrives first in the parcel.
                  first = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$GeoPointParcel(first, second);
         }
         case 10: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Seven name-part strings, and id n fills the n-th constructor argument. Unknown ids
            // are skipped, so a parcel with extra parts still parses.
            String formattedName = null;
            String pronunciation = null;
            String prefix = null;
            String first = null;
            String middle = null;
            String last = null;
            String suffix = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                  case 1:
                     formattedName = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 2:
                     pronunciation = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 3:
                     prefix = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 4:
                     first = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 5:
                     middle = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 6:
                     last = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  case 7:
                     suffix = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                     break;
                  default:
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Parts that are not present reach the constructor as null.
            return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, suffix);
         }
         case 11: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);

            // Reuses the shared intValue for field 1 and str for field 2. Both keep their defaults
            // when absent.
            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                  }
               } else {
                  intValue = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Constructor order is field 1 then field 2, so for example a header with id 2 alone
            // yields BarcodeParcel$PhoneParcel(0, value).
            return new BarcodeParcel$PhoneParcel(intValue, str);
         }
         case 12: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            String phoneNumber = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     phoneNumber = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                  }
               } else {
                  // Field 1 goes into the shared str and field 2 into phoneNumber. The
                  // constructor is called as (field 1, field 2).
                  str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // A missing field 1 leaves str null, while field 2 can still be set independently.
            return new BarcodeParcel$SmsParcel(str, phoneNumber);
         }
         case 13: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Field 1 goes into the shared str and field 2 into url, and the constructor takes
            // them in that order.
            String url = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                  } else {
                     url = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                  }
               } else {
                  str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$UrlBookmarkParcel(str, url);
         }
         case 14: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Field 1 fills str, field 2 fills password and field 3 fills intValue. The
            // constructor's argument order matches ids 1, 2 and 3, though the int comes last here,
            // unlike the phone and email cases.
            String password = null;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                     } else {
                        // A missing field 3 passes 0 as the last argument.
                        intValue = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     }
                  } else {
                     password = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                  }
               } else {
                  str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$WiFiParcel(str, password, intValue);
         }
         case 15: {
            end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            // Four int fields and one long. Each defaults to zero when its id is absent.
            int imageFormat = 0;
            int width = 0;
            int height = 0;
            int rotation = 0;
            long longValue = 0L;

            while (parcel.dataPosition() < end) {
               header = parcel.readInt();
               fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                           } else {
                              // Field 5 is the only 64-bit value, so it uses readLong. Reading it
                              // with readInt would leave the parcel out of step with the payload.
                              longValue = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, header);
                           }
                        } else {
                           rotation = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                        }
                     } else {
                        height = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                     }
                  } else {
                     width = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                  }
               } else {
                  imageFormat = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
               }
            }

            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            // Argument order follows ids 1 to 5.
            return new ImageMetadataParcel(imageFormat, width, height, rotation, longValue);
         }
         default: {
            // Reached for every kind outside 0 to 15. The byte count is read by position with no
            // header, so the stream must begin with this int.
            int length = parcel.readInt();
            // A zero length gives an empty array. A negative length makes the allocation throw
            // NegativeArraySizeException before anything else is read.
            byte[] bytes = new byte[length];
            // Android's Parcel.readByteArray(byte[]) fills the given array and requires the length
            // stored with the array data to equal this array's size, so the count read just above
            // must match it.
            parcel.readByteArray(bytes);
            // The bytes are passed along with a null second argument, and no decoding happens in
            // this method.
            return new ProtoParsers$InternalDontUse<>(bytes, null);
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Each case must name the same type that createFromParcel returns for that kind. Otherwise
      // Android would place objects into an array of a different element type.
      switch (this.kind) {
         case 0: {
            return new RemoteMessage[size];
         }
         case 1: {
            return new ScreenKey[size];
         }
         case 2: {
            return new BarcodeParcel$AddressParcel[size];
         }
         case 3: {
            return new BarcodeScannerOptionsParcel[size];
         }
         case 4: {
            return new BarcodeParcel$CalendarDateTimeParcel[size];
         }
         case 5: {
            return new BarcodeParcel$CalendarEventParcel[size];
         }
         case 6: {
            return new BarcodeParcel$ContactInfoParcel[size];
         }
         case 7: {
            return new BarcodeParcel$DriverLicenseParcel[size];
         }
         case 8: {
            return new BarcodeParcel$EmailParcel[size];
         }
         case 9: {
            return new BarcodeParcel$GeoPointParcel[size];
         }
         case 10: {
            return new BarcodeParcel$PersonNameParcel[size];
         }
         case 11: {
            return new BarcodeParcel$PhoneParcel[size];
         }
         case 12: {
            return new BarcodeParcel$SmsParcel[size];
         }
         case 13: {
            return new BarcodeParcel$UrlBookmarkParcel[size];
         }
         case 14: {
            return new BarcodeParcel$WiFiParcel[size];
         }
         case 15: {
            return new ImageMetadataParcel[size];
         }
         default: {
            // Every kind outside 0 to 15, negatives included, lands here, matching the default
            // branch of createFromParcel.
            return new ProtoParsers$InternalDontUse[size];
         }
      }
   }
}
