/*
 * Rebuilds one of six parcel classes, or a raw-bytes wrapper, from a Parcel, picking the layout by
 * the type number fixed at construction. Cases 0 through 5 follow one pattern. Each reads an
 * object header, then loops over tagged fields until the parcel position reaches the returned end.
 * It stores each known field by id, hands unknown ids to the skip helper, checks the end, and
 * calls the constructor. Fields that never appear keep null or zero. newArray switches on the same
 * numbers, so the two switches must change together.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/** Parcel creator shared by several parcel types, selected by {@code type}. */
public final class PhoneParcelCreator implements Parcelable.Creator {
  /**
   * Selects the layout in both methods; 0 to 5 pick a fielded parcel, and any other value,
   * negative included, falls to the raw-bytes branch.
   */
  private final int type;

  public PhoneParcelCreator(int type) {
    this.type = type;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Declared outside the switch but read only in case 4, where it stays 0 when field 3 never
    // appears.
    int encryptionType = 0;
    switch (this.type) {
      case 0:
        // The returned value is the parcel position where this object's fields stop; the loop
        // below reads headers only until that point.
        int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        int i2 = 0;
        String number = null;
        // If the end equals the current position, the loop never runs and the result is a
        // PhoneParcel built from 0 and null.
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // The field id, not its position, decides where a value goes, so fields may arrive in
          // any order; a repeated id overwrites the earlier value.
          int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
          if (fieldId == 1) {
            i2 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
          } else if (fieldId != 2) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
          } else {
            number = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          }
        }
        // Runs after the loop so the final parcel position is checked against the end before any
        // object is built.
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
        return new BarcodeParcel$PhoneParcel(i2, number);
      case 1:
        int end2 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (parcel.dataPosition() < end2) {
          int header = parcel.readInt();
          // Ids 1 to 7 map in order to the seven constructor arguments; any other id goes to the
          // skip helper.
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
              break;
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end2);
        return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, suffix);
      case 2:
        int end3 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String message = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < end3) {
          int header = parcel.readInt();
          int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
          if (fieldId == 1) {
            message = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          } else if (fieldId != 2) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
          } else {
            phoneNumber = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end3);
        return new BarcodeParcel$SmsParcel(message, phoneNumber);
      case 3:
        int end4 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end4) {
          int header = parcel.readInt();
          int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
          if (fieldId == 1) {
            title = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          } else if (fieldId != 2) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
          } else {
            url = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end4);
        return new BarcodeParcel$UrlBookmarkParcel(title, url);
      case 4:
        int end5 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String ssid = null;
        String password = null;
        while (parcel.dataPosition() < end5) {
          int header = parcel.readInt();
          int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header);
          if (fieldId == 1) {
            ssid = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          } else if (fieldId == 2) {
            password = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
          } else if (fieldId != 3) {
            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
          } else {
            // Id 3 is reached only through the last else, because any id other than 1, 2 or 3
            // takes the skip branch first.
            encryptionType = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end5);
        // ssid and password stay null if their fields are absent, and the encryption value stays
        // 0.
        return new BarcodeParcel$WiFiParcel(ssid, password, encryptionType);
      case 5:
        int end6 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        int imageFormat = 0;
        int width = 0;
        int height = 0;
        long timestampMs = 0;
        int rotation = 0;
        while (parcel.dataPosition() < end6) {
          int header = parcel.readInt();
          switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
            case 1:
              imageFormat = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
              break;
            case 2:
              width = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
              break;
            case 3:
              height = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
              break;
            case 4:
              // Field 4 is rotation and field 5 the timestamp, which matches the constructor's
              // argument order below rather than the declaration order above.
              rotation = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
              break;
            case 5:
              timestampMs = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, header);
              break;
            default:
              StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
              break;
          }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end6);
        return new ImageMetadataParcel(imageFormat, width, height, rotation, timestampMs);
      default:
        // Length-prefixed raw bytes, read without an object header.
        byte[] bytes = new byte[parcel.readInt()];
        parcel.readByteArray(bytes);
        // The second constructor argument is always null on this path.
        return new ProtoParsers$InternalDontUse<>(bytes, null);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    // Each case returns an array of the same class that createFromParcel builds for that type
    // number, so adding a type means adding a case to both switches.
    switch (this.type) {
      case 0:
        return new BarcodeParcel$PhoneParcel[size];
      case 1:
        return new BarcodeParcel$PersonNameParcel[size];
      case 2:
        return new BarcodeParcel$SmsParcel[size];
      case 3:
        return new BarcodeParcel$UrlBookmarkParcel[size];
      case 4:
        return new BarcodeParcel$WiFiParcel[size];
      case 5:
        return new ImageMetadataParcel[size];
      default:
        return new ProtoParsers$InternalDontUse[size];
    }
  }
}
