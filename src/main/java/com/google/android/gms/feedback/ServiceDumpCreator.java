/*
 * Rebuilds one of many parcelable types from a Parcel, with the target type picked by an integer
 * fixed when the creator is constructed. createFromParcel switches on that integer. Some cases
 * pass the Parcel to the target type's own constructor or creator. Others read values positionally
 * in a fixed order. The rest walk a bounded run of tagged fields through the _BOUNDARY helpers,
 * skipping ids they do not know and checking the end position afterwards. newArray uses the same
 * integer-to-type mapping to allocate typed arrays, and the selector is the only state an instance
 * holds.
 */
package com.google.android.gms.feedback;

import _COROUTINE._BOUNDARY;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.libraries.barhopper.Barcode$Sms;
import com.google.android.libraries.barhopper.Barcode$UrlBookmark;
import com.google.android.libraries.barhopper.Barcode$WiFi;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.material.checkbox.MaterialCheckBox$SavedState;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.restore.restoreprogress.RestoreProgressUiData;
import com.google.android.setupdesign.GlifLayout$GlifSavedState;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardAction$Builder;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;
import com.google.android.wizardmanager.WizardStack;
import com.google.firebase.messaging.RemoteMessage;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$AddressParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarDateTimeParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarEventParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$ContactInfoParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$DriverLicenseParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$EmailParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PersonNameParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PhoneParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerOptionsParcel;

import java.util.ArrayList;

/**
 * Implements the raw Creator type, so createFromParcel returns Object and newArray returns
 * Object[]; callers cast to the type their selector maps to.
 */
public final class ServiceDumpCreator implements Parcelable.Creator {
    // Chooses which of the shared parcelable types this creator builds.
    private final int selector;

    /**
     * The selector cannot change after construction, so one instance serves exactly one target
     * type for its whole life.
     */
    public ServiceDumpCreator(int s) {
        selector = s;
    }

    /**
     * Each case must read exactly what the matching writer put into the Parcel, in the same order.
     * A mismatch shifts every later read in the Parcel.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Declared outside the switch but assigned only in the WizardAction case; every other case
        // ignores it.
        OnboardingConfig onboardingConfig = null;
        switch (selector) {
            case 0: {
                // The returned position is used as the exclusive bound of the field loop and is
                // passed back to ensureAtEnd, so the loop never reads past this object's own data.
                int end = _BOUNDARY.validateObjectHeader(source);
                byte[] bytes = null;
                ServiceDumpRequest serviceDumpRequest = null;
                // Fields may arrive in any order. If an id repeats, the later value overwrites the
                // earlier one, because each branch is a plain assignment.
                while (source.dataPosition() < end) {
                    // The low 16 bits of the header hold the field id.
                    int header = source.readInt();
                    // Only the low 16 bits are compared. For example, a header of 0x00050003 masks
                    // to 3 and takes the byte-array branch, while 0x00010002 masks to 2 and reads
                    // the nested ServiceDumpRequest.
                    if ((header & 65535) != 2) {
                        if ((65535 & header) != 3) {
                            // Any id other than 2 or 3 is handed with its header to
                            // skipUnknownField, so the loop resumes at the next header instead of
                            // misreading that field.
                            _BOUNDARY.skipUnknownField(source, header);
                        } else {
                            bytes = _BOUNDARY.createByteArray(source, header);
                        }
                    } else {
                        serviceDumpRequest = _BOUNDARY.createParcelable(source, header,
                                ServiceDumpRequest.CREATOR);
                    }
                }
                // Runs only after the loop exits, comparing the final data position with the bound
                // obtained from the object header.
                _BOUNDARY.ensureAtEnd(source, end);
                // A field missing from the Parcel leaves its local at null, so the ServiceDump may
                // be built with a null request, null bytes, or both.
                return new ServiceDump(serviceDumpRequest, bytes);
            }
            case 1:
                // Sms reads its own values through its Parcel constructor, so the field order for
                // this case lives in that class.
                return new Barcode$Sms(source);
            case 2:
                return new Barcode$UrlBookmark(source);
            case 3:
                return new Barcode$WiFi(source);
            case 4: {
                // Calling getClass on a null source throws NullPointerException before any data is
                // read.
                source.getClass();
                String value = source.readString();
                // The SuggestedActionItemInfo class loader is used here and for the bundle below,
                // so the component and bundle contents must be loadable from it.
                ComponentName componentName = (ComponentName) source.readParcelable(SuggestedActionsApiContract.SuggestedActionItemInfo.class.getClassLoader());
                // Each of the three flags is written as an int, and any nonzero value is true: 1
                // or 2 both become true, and only 0 gives false.
                int rawFirst = source.readInt();
                boolean first = rawFirst != 0;
                int rawSecond = source.readInt();
                boolean second = rawSecond != 0;
                int rawThird = source.readInt();
                boolean third = rawThird != 0;
                Bundle bundle = source.readBundle(SuggestedActionsApiContract.SuggestedActionItemInfo.class.getClassLoader());
                return new SuggestedActionsApiContract.SuggestedActionItemInfo(value, componentName, first, second, third, bundle);
            }
            case 5:
                return new MaterialCheckBox$SavedState(source);
            case 6:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument. The same holds for ScreenKey below.
                return new MetricKey(source.readString(), source.readString());
            case 7:
                return new ScreenKey(source.readString(), source.readString());
            case 8: {
                // Fails with NullPointerException on a null source before the name is read.
                source.getClass();
                String uiTypeName = source.readString();
                int uiType;
                // The stored name is turned into a number from 1 to 6, for example "ERROR_SOLID"
                // gives 5. Any other name throws IllegalArgumentException, and a null name makes
                // the String switch throw NullPointerException.
                switch (uiTypeName) {
                    case "UNKNOWN":
                        uiType = 1;
                        break;
                    case "DEFAULT_SOLID":
                        uiType = 2;
                        break;
                    case "DEFAULT_GRADIENT":
                        uiType = 3;
                        break;
                    case "ACTIONABLE_GRADIENT":
                        uiType = 4;
                        break;
                    case "ERROR_SOLID":
                        uiType = 5;
                        break;
                    case "NONE":
                        uiType = 6;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // Because arguments are evaluated left to right, this argument list is the exact
                // wire order after the name: one boolean, three ints, three strings, four
                // booleans, one int, two strings, one boolean, then three strings. Reordering the
                // arguments changes which value each read lands in.
                return new RestoreProgressUiData(uiType, source.readInt() != 0, source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt(), source.readString(), source.readString(), source.readInt() != 0, source.readString(), source.readString(), source.readString());
            }
            case 9:
                return new GlifLayout$GlifSavedState(source);
            case 10: {
                // These first two values feed the Builder constructor; the six strings that follow
                // are copied onto builder fields.
                String builderName = source.readString();
                int builderValue = source.readInt();
                String id = source.readString();
                String uri = source.readString();
                String node = source.readString();
                String ifLifecycle = source.readString();
                String flow = source.readString();
                String ifFlow = source.readString();
                // The branch array is always read. Only the parcelables after it are treated as
                // optional.
                WizardBranchArray wizardBranchArray = (WizardBranchArray) source.readParcelable(WizardBranchArray.class.getClassLoader());
                // dataAvail counts every byte left in the whole Parcel, so each trailing
                // parcelable is read whenever any data remains after the branch array, and is null
                // only when the Parcel is already exhausted.
                WizardActionDependency wizardActionDependency =
                        source.dataAvail() > 0 ? (WizardActionDependency) source
                                .readParcelable(WizardActionDependency.class.getClassLoader()) : null;
                WizardActionDependency uiDependency =
                        source.dataAvail() > 0 ?
                                (WizardActionDependency) source
                                        .readParcelable(WizardActionDependency.class.getClassLoader()) : null;
                // The config is the last optional value and is read only if data is still left
                // after both dependency reads.
                if (source.dataAvail() > 0) {
                    onboardingConfig = (OnboardingConfig) source.readParcelable(OnboardingConfig.class.getClassLoader());
                }

                // The builder collects every decoded value before the WizardAction is built from
                // it.
                WizardAction$Builder builder = new WizardAction$Builder(builderName, builderValue);
                builder.id = id;
                builder.uri = uri;
                builder.node = node;
                builder.ifLifecycle = ifLifecycle;
                builder.flow = flow;
                builder.ifFlow = ifFlow;
                builder.branches = wizardBranchArray;
                // The dependencies go in through these setters, which ignore null, rather than
                // direct field writes, unlike the fields above.
                builder.setDependencyTree(wizardActionDependency);
                builder.setUiDependencyTree(uiDependency);
                // This is still null unless the trailing config was present.
                builder.config = onboardingConfig;
                return new WizardAction(builder);
            }
            // Delegates entirely to the dependency type's own CREATOR.
            case 11:
                // The kept WizardActionDependency is a type/actionId/children tree; its own
                // creator reads what its writeToParcel wrote.
                return WizardActionDependency.CREATOR.createFromParcel(source);
            case 12: {
                // The default action ids string precedes the sparse array in the Parcel, so it
                // must be read first.
                WizardBranchArray branchArray = new WizardBranchArray();
                branchArray.defaultActionIds = source.readString();
                // A null class loader is passed, so the values are read with the default loader,
                // which suffices for the String values expected here.
                SparseArray<String> branches = source.readSparseArray(null);
                int size = branches.size();
                // Copies each entry into the branch array by key and value; for example, entries
                // {3: "a", 7: "b"} become put(3, "a") and then put(7, "b").
                for (int index = 0; index < size; index++) {
                    branchArray.put(branches.keyAt(index), branches.valueAt(index));
                }
                return branchArray;
            }
            // WizardStack reads its own contents through its Parcel constructor.
            case 13:
                return new WizardStack(source);
            case 14: {
                // The bundle stays null unless field id 2 appears within the bounded region.
                Bundle bundle = null;
                int end = _BOUNDARY.validateObjectHeader(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Field id 2 is the only one this case keeps; every other id is skipped by
                    // header.
                    if ((header & 65535) != 2) {
                        _BOUNDARY.skipUnknownField(source, header);
                    } else {
                        bundle = _BOUNDARY.createBundle(source, header);
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                // A missing bundle still produces a RemoteMessage, just with a null bundle.
                return new RemoteMessage(bundle);
            }
            case 15: {
                String[] values = null;
                int end = _BOUNDARY.validateObjectHeader(source);
                // If field 1 is absent, the int defaults to 0, and the string array stays null
                // when field 2 is absent.
                int intValue = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if ((header & 65535) != 1) {
                        if ((65535 & header) != 2) {
                            _BOUNDARY.skipUnknownField(source, header);
                        } else {
                            values = _BOUNDARY.createStringArray(source, header);
                        }
                    } else {
                        intValue = _BOUNDARY.readInt(source, header);
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                // Argument order here is the constructor's order, not the wire order, since the
                // tagged fields can arrive in any sequence.
                return new BarcodeParcel$AddressParcel(intValue, values);
            }
            case 16: {
                int end = _BOUNDARY.validateObjectHeader(source);
                // Defaults of false and 0 apply when field 2 or field 1 is missing.
                boolean flag = false;
                int intValue = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if ((header & 65535) != 1) {
                        if ((65535 & header) != 2) {
                            _BOUNDARY.skipUnknownField(source, header);
                        } else {
                            flag = _BOUNDARY.readBoolean(source, header);
                        }
                    } else {
                        intValue = _BOUNDARY.readInt(source, header);
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                return new BarcodeScannerOptionsParcel(intValue, flag);
            }
            case 17: {
                // Fields 1 through 6 are ints that default to 0, field 7 is a boolean and field 8
                // a string. Unset fields keep these defaults.
                int end = _BOUNDARY.validateObjectHeader(source);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                boolean flag = false;
                String text = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // The masked value always fits in a char (0 to 65535), so the cast keeps it
                    // intact. For example, a header of 0x00040008 selects case 8 and reads the
                    // text.
                    switch ((char) (header & 65535)) {
                        case 1:
                            field1 = _BOUNDARY.readInt(source, header);
                            break;
                        case 2:
                            field2 = _BOUNDARY.readInt(source, header);
                            break;
                        case 3:
                            field3 = _BOUNDARY.readInt(source, header);
                            break;
                        case 4:
                            field4 = _BOUNDARY.readInt(source, header);
                            break;
                        case 5:
                            field5 = _BOUNDARY.readInt(source, header);
                            break;
                        case 6:
                            field6 = _BOUNDARY.readInt(source, header);
                            break;
                        case 7:
                            flag = _BOUNDARY.readBoolean(source, header);
                            break;
                        case 8:
                            text = _BOUNDARY.createString(source, header);
                            break;
                        default:
                            _BOUNDARY.skipUnknownField(source, header);
                            break;
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                return new BarcodeParcel$CalendarDateTimeParcel(field1, field2, field3, field4, field5, field6, flag, text);
            }
            case 18: {
                // Fields 1 to 5 are strings, and fields 6 and 7 are nested date-time parcels built
                // by that type's CREATOR from the same Parcel.
                int end = _BOUNDARY.validateObjectHeader(source);
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                BarcodeParcel$CalendarDateTimeParcel dateTime1 = null;
                BarcodeParcel$CalendarDateTimeParcel dateTime2 = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) (65535 & header)) {
                        case 1:
                            text1 = _BOUNDARY.createString(source, header);
                            break;
                        case 2:
                            text2 = _BOUNDARY.createString(source, header);
                            break;
                        case 3:
                            text3 = _BOUNDARY.createString(source, header);
                            break;
                        case 4:
                            text4 = _BOUNDARY.createString(source, header);
                            break;
                        case 5:
                            text5 = _BOUNDARY.createString(source, header);
                            break;
                        case 6:
                            // The nested parcel is decoded with the date-time CREATOR, which
                            // itself runs the bounded tagged-field loop from the case above.
                            dateTime1 = 
                                    _BOUNDARY.createParcelable(source, header, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        case 7:
                            dateTime2 = 
                                    _BOUNDARY.createParcelable(source, header, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        default:
                            _BOUNDARY.skipUnknownField(source, header);
                            break;
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                return new BarcodeParcel$CalendarEventParcel(text1, text2, text3, text4, text5, dateTime1,
                        dateTime2);
            }
            case 19: {
                // Collects a name, two strings, phone, email and address arrays, and a string
                // array; any field that does not appear stays null.
                int end = _BOUNDARY.validateObjectHeader(source);
                BarcodeParcel$EmailParcel[] emails = null;
                BarcodeParcel$PhoneParcel[] phones = null;
                BarcodeParcel$AddressParcel[] addresses = null;
                BarcodeParcel$PersonNameParcel personName = null;
                String[] strings = null;
                String text1 = null;
                String text2 = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) (65535 & header)) {
                        case 1:
                            personName = _BOUNDARY.createParcelable(source, header, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            text1 = _BOUNDARY.createString(source, header);
                            break;
                        case 3:
                            text2 = _BOUNDARY.createString(source, header);
                            break;
                        case 4:
                            // createTypedArray builds the phone array with the given CREATOR, so
                            // each element is decoded the same way its own creator does.
                            phones = _BOUNDARY.createTypedArray(source, header, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            emails = _BOUNDARY.createTypedArray(source, header, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            strings = _BOUNDARY.createStringArray(source, header);
                            break;
                        case 7:
                            // Address elements go through the address CREATOR, which runs the
                            // tagged-field loop that reads an int and a string array.
                            addresses = _BOUNDARY.createTypedArray(source, header, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            _BOUNDARY.skipUnknownField(source, header);
                            break;
                    }
                }
                _BOUNDARY.ensureAtEnd(source, end);
                // The constructor order differs from the field ids: the name is id 1, but phones
                // (id 4) precede emails (id 5) and strings (id 6) come before addresses (id 7).
                return new BarcodeParcel$ContactInfoParcel(personName, text1, text2, phones,
                        emails, strings, addresses);
            }
            // Any selector outside 0 to 19, including negative values, lands here and decodes a
            // driver license parcel.
            default: {
                int end = _BOUNDARY.validateObjectHeader(source);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                // All fourteen ids map to strings. An id above 14 or equal to 0 is skipped, and
                // unset fields stay null.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) (header & 65535)) {
                        case 1:
                            field1 = _BOUNDARY.createString(source, header);
                            break;
                        case 2:
                            field2 = _BOUNDARY.createString(source, header);
                            break;
                        case 3:
                            field3 = _BOUNDARY.createString(source, header);
                            break;
                        case 4:
                            field4 = _BOUNDARY.createString(source, header);
                            break;
                        case 5:
                            field5 = _BOUNDARY.createString(source, header);
                            break;
                        case 6:
                            field6 = _BOUNDARY.createString(source, header);
                            break;
                        case 7:
                            field7 = _BOUNDARY.createString(source, header);
                            break;
                        case 8:
                            field8 = _BOUNDARY.createString(source, header);
                            break;
                        case 9:
                            field9 = _BOUNDARY.createString(source, header);
                            break;
                        case 10:
                            field10 = _BOUNDARY.createString(source, header);
                            break;
                        case 11:
                            field11 = _BOUNDARY.createString(source, header);
                            break;
                        case 12:
                            field12 = _BOUNDARY.createString(source, header);
                            break;
                        case 13:
                            field13 = _BOUNDARY.createString(source, header);
                            break;
                        case 14:
                            field14 = _BOUNDARY.createString(source, header);
                            break;
                        default:
                            _BOUNDARY.skipUnknownField(source, header);
                            break;
                    }
                }
                // Run after the loop to compare the final position with the end obtained from the
                // header.
                _BOUNDARY.ensureAtEnd(source, end);
                return new BarcodeParcel$DriverLicenseParcel(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
                        field13, field14);
            }
        }
    }

    /**
     * The mapping must match createFromParcel case by case so that arrays hold the same type the
     * creator builds. A size of 0 yields an empty array of that type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (selector) {
            case 0:
                return new ServiceDump[size];
            case 1:
                return new Barcode$Sms[size];
            case 2:
                return new Barcode$UrlBookmark[size];
            case 3:
                return new Barcode$WiFi[size];
            case 4:
                return new SuggestedActionsApiContract.SuggestedActionItemInfo[size];
            case 5:
                return new MaterialCheckBox$SavedState[size];
            case 6:
                return new MetricKey[size];
            case 7:
                return new ScreenKey[size];
            case 8:
                return new RestoreProgressUiData[size];
            case 9:
                return new GlifLayout$GlifSavedState[size];
            case 10:
                return new WizardAction[size];
            case 11:
                return new WizardActionDependency[size];
            case 12:
                return new WizardBranchArray[size];
            case 13:
                return new WizardStack[size];
            case 14:
                return new RemoteMessage[size];
            case 15:
                return new BarcodeParcel$AddressParcel[size];
            case 16:
                return new BarcodeScannerOptionsParcel[size];
            case 17:
                return new BarcodeParcel$CalendarDateTimeParcel[size];
            case 18:
                return new BarcodeParcel$CalendarEventParcel[size];
            case 19:
                return new BarcodeParcel$ContactInfoParcel[size];
            // Mirrors the default in createFromParcel, so any unmatched selector also allocates
            // driver license arrays.
            default:
                return new BarcodeParcel$DriverLicenseParcel[size];
        }
    }
}
