/*
 * Turns Android Parcel data back into objects of twenty-one different parcelable types, and builds
 * typed arrays of those types, using one Parcelable.Creator class whose behaviour is fixed by an
 * int chosen at construction. newArray and createFromParcel branch on that same int with the same
 * numbering, and any number outside 0 to 19 falls through to the SMS barcode type in both. Some
 * types are read positionally, with values taken in a fixed order that has to match the order they
 * were written. Two types hand the whole parcel to their own constructor. The rest use a tagged
 * layout: a header call yields the end offset of the object, each field starts with an int header
 * whose id picks the target variable, unmatched ids are passed to a skip call, and a final check
 * is made against that end offset.
 */
package com.google.android.gms.feedback;

import _COROUTINE._BOUNDARY;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.android.onboarding.config.OnboardingConfig;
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
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$GeoPointParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PersonNameParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PhoneParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$SmsParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerOptionsParcel;

import java.util.ArrayList;

/**
 * Each instance decodes exactly one type, so a caller that needs several of these types holds
 * several instances built with different numbers. The only state is the selector, and both
 * overridden methods read it and nothing else, so one instance can serve any number of calls.
 */
public final class ServiceDumpRequestCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator produces.
    private final int creatorType;

    /**
     * Returns an array whose element type matches what createFromParcel returns for the same
     * selector, so an array filled from one can be cast to the other's type. Every slot starts
     * null, and a negative size makes Java throw NegativeArraySizeException when the array is
     * created.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        Object[] array;
        // This numbering has to stay in step with the switch in createFromParcel. For example,
        // selector 9 gives a RemoteMessage array here and a RemoteMessage object there, and moving
        // a type to a new number in only one switch would mismatch them.
        switch (this.creatorType) {
            case 0:
                array = new ServiceDumpRequest[size];
                break;
            case 1:
                array = new MetricKey[size];
                break;
            case 2:
                array = new ScreenKey[size];
                break;
            case 3:
                array = new RestoreProgressUiData[size];
                break;
            case 4:
                array = new GlifLayout$GlifSavedState[size];
                break;
            case 5:
                array = new WizardAction[size];
                break;
            case 6:
                array = new WizardActionDependency[size];
                break;
            case 7:
                array = new WizardBranchArray[size];
                break;
            case 8:
                array = new WizardStack[size];
                break;
            case 9:
                array = new RemoteMessage[size];
                break;
            case 10:
                array = new BarcodeParcel$AddressParcel[size];
                break;
            case 11:
                array = new BarcodeScannerOptionsParcel[size];
                break;
            case 12:
                array = new BarcodeParcel$CalendarDateTimeParcel[size];
                break;
            case 13:
                array = new BarcodeParcel$CalendarEventParcel[size];
                break;
            case 14:
                array = new BarcodeParcel$ContactInfoParcel[size];
                break;
            case 15:
                array = new BarcodeParcel$DriverLicenseParcel[size];
                break;
            case 16:
                array = new BarcodeParcel$EmailParcel[size];
                break;
            case 17:
                array = new BarcodeParcel$GeoPointParcel[size];
                break;
            case 18:
                array = new BarcodeParcel$PersonNameParcel[size];
                break;
            case 19:
                array = new BarcodeParcel$PhoneParcel[size];
                break;
            // Covers 20 and also every value outside 0 to 19, including negative ones. Selector 25
            // or -1 therefore yields an SmsParcel array, which matches the default branch of
            // createFromParcel.
            default:
                array = new BarcodeParcel$SmsParcel[size];
                break;
        }
        return array;
    }

    /**
     * The value is stored without a range check. An out-of-range number is not rejected and
     * silently selects the SMS barcode type in both methods.
     */
    public ServiceDumpRequestCreator(int creatorType) {
        this.creatorType = creatorType;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after
     * that object's data, so a caller can read the next value straight afterwards. Exceptions
     * thrown while decoding, including the IllegalArgumentException thrown for unknown enum names
     * or codes, reach the caller unchanged.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared by the email branch, which needs it to stay null when field 2 is absent, and by
        // the default SMS branch, which resets it before use.
        String str = null;
        // Shared by the branches for types 10, 11, 16 and 19. Each one sets it to 0 before its
        // loop, so 0 is the result when field 1 is missing, and Java's definite-assignment rule is
        // met before the constructor call.
        int i2;
        switch (this.creatorType) {
            case 0:
                // The returned int is compared against dataPosition below, so it acts as the
                // offset where this object's data ends, and the loop never reads past it.
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String[] strArr0 = null;
                String str4 = null;
                String str5 = null;
                // A field that never appears keeps these defaults: null strings and array, 0 for
                // the int and false for the boolean.
                int i4 = 0;
                boolean z = false;
                // Fields may arrive in any order, because each one is routed by its id rather than
                // by position. If an id appears twice, the later value overwrites the earlier one.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // The int just read is a field header. Its id is taken by getFieldId, and the
                    // whole header is handed to the typed reader, which needs it to read the value
                    // that follows.
                    int readInt = parcel.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        str5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    } else if (fieldId == 3) {
                        strArr0 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel, readInt);
                    } else if (fieldId == 4) {
                        i4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    } else if (fieldId == 5) {
                        z = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt);
                    } else if (fieldId != 6) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                    } else {
                        str4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    }
                }
                // Given the same end offset as the loop, after all fields have been consumed.
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
                // The argument order does not follow the field ids. Field 2 is passed first, field
                // 6 second, field 3 third, field 4 fourth and field 5 fifth. For example, field 2
                // = "a" and field 6 = "b" give the constructor "a" and then "b".
                return new ServiceDumpRequest(str5, str4, strArr0, i4, z);
            case 1:
                // The two strings are read in the order written, so the first becomes the first
                // constructor argument. The writer has to use the same order, and type 2 follows
                // the same pattern.
                String readString = parcel.readString();
                String screenName = parcel.readString();
                return new MetricKey(readString, screenName);
            case 2:
                String name = parcel.readString();
                String packageName = parcel.readString();
                return new ScreenKey(name, packageName);
            case 3:
                // The name of a state is read as a string. Java's string switch throws
                // NullPointerException if the parcel holds a null string here.
                String readString5 = parcel.readString();
                int state;
                // The name is turned into an int code. For example, "DEFAULT_GRADIENT" gives 3 and
                // "NONE" gives 6.
                switch (readString5) {
                    case "UNKNOWN":
                        state = 1;
                        break;
                    case "NONE":
                        state = 6;
                        break;
                    case "DEFAULT_SOLID":
                        state = 2;
                        break;
                    case "DEFAULT_GRADIENT":
                        state = 3;
                        break;
                    case "ACTIONABLE_GRADIENT":
                        state = 4;
                        break;
                    case "ERROR_SOLID":
                        state = 5;
                        break;
                    default:
                        // Any other name stops decoding right away, before the rest of the object
                        // is read.
                        throw new IllegalArgumentException();
                }
                // The four ints are read before any of the following strings, matching the written
                // order. The first is used only as a flag, and any non-zero value such as 2
                // becomes true.
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                boolean z2 = readInt2 != 0;
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // Java evaluates arguments left to right, so the reads written inline run in the
                // order shown: after the three strings come four flags, an int, two strings, a
                // flag and three strings, for nineteen constructor arguments in all. Swapping two
                // arguments would change which parcel value lands in each parameter.
                return new RestoreProgressUiData(state, z2, readInt3, readInt4, readInt5, readString6, readString7, readString8, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                // The whole read is handed to the saved-state class's own Parcel constructor,
                // which consumes its data itself. Type 8 does the same for WizardStack.
                return new GlifLayout$GlifSavedState(parcel);
            case 5:
                // Order on the wire is one string, one int, six strings, then three parcelables.
                // The builder fields are filled only after every read has finished.
                String readString9 = parcel.readString();
                int readInt6 = parcel.readInt();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                // Each nested object is read with the class loader of the class it is cast to. If
                // the parcel holds a different type at this point, the cast throws
                // ClassCastException.
                WizardBranchArray wizardBranchArray2 = (WizardBranchArray) parcel.readParcelable(WizardBranchArray.class.getClassLoader());
                WizardActionDependency wizardActionDependency2 = (WizardActionDependency) parcel.readParcelable(WizardActionDependency.class.getClassLoader());
                OnboardingConfig onboardingConfig2 = (OnboardingConfig) parcel.readParcelable(OnboardingConfig.class.getClassLoader());
                // The first string and the int go to the builder's constructor, and the remaining
                // values are assigned to its fields before the action is built from the builder.
                WizardAction$Builder wizardAction$Builder = new WizardAction$Builder(readString9, readInt6);
                wizardAction$Builder.id = readString10;
                wizardAction$Builder.uri = readString11;
                wizardAction$Builder.node = readString12;
                wizardAction$Builder.ifLifecycle = readString13;
                wizardAction$Builder.flow = readString14;
                wizardAction$Builder.ifFlow = readString15;
                wizardAction$Builder.branches = wizardBranchArray2;
                // The dependency goes through setDependencyTree instead of a direct field
                // assignment like its neighbours, so any work that method does also runs when data
                // is restored from a parcel.
                wizardAction$Builder.setDependencyTree(wizardActionDependency2);
                wizardAction$Builder.config = onboardingConfig2;
                return new WizardAction(wizardAction$Builder);
            case 6:
                // The int code comes first, and the type is found by matching it against each
                // constant's getValue.
                int readInt7 = parcel.readInt();
                WizardActionDependency.Type[] types = WizardActionDependency.Type.values();
                int length = types.length;
                WizardActionDependency.Type type;
                int i5 = 0;
                // A linear scan over the constants in declaration order that stops at the first
                // match. If the scan ends without a match, type is set to null.
                while (true) {
                    if (i5 >= length) {
                        type = null;
                        break;
                    }
                    WizardActionDependency.Type type2 = types[i5];
                    if (type2.getValue() == readInt7) {
                        type = type2;
                        break;
                    }
                    i5++;
                }
                // An unmatched code stops decoding before the string and child list are read. The
                // message joins the text with the bad code.
                if (type == null) {
                    throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(readInt7, "Unknown Type value: "));
                }
                // The string and the child list are read for every type, even though the node
                // built below uses only one of them, so the reading position stays aligned with
                // what was written.
                String readString16 = parcel.readString();
                ArrayList arrayList = new ArrayList();
                // The children are read into the new list through the class's CREATOR. An empty
                // list written to the parcel leaves arrayList empty.
                parcel.readTypedList(arrayList, WizardActionDependency.CREATOR);
                // The constructor is private to the class, so the tree is rebuilt through its
                // factories: a leaf keeps its action id, a group its children.
                return type == WizardActionDependency.Type.ACTION ? WizardActionDependency.action(readString16)
                        : type == WizardActionDependency.Type.ALL_OF ? WizardActionDependency.allOf(arrayList)
                        : WizardActionDependency.anyOf(arrayList);
            case 7:
                // The default action ids come first, then a sparse array that maps int keys to
                // action-id strings.
                WizardBranchArray wizardBranchArray = new WizardBranchArray();
                wizardBranchArray.defaultActionIds = parcel.readString();
                // The sparse array is read with a null class loader. Each value is cast to String
                // below, so a value of another type throws ClassCastException.
                SparseArray sparseArray = parcel.readSparseArray(null);
                // Each entry is copied through put with its key. An empty sparse array leaves only
                // the default ids set.
                for (int i3 = 0; i3 < sparseArray.size(); i3++) {
                    wizardBranchArray.put(sparseArray.keyAt(i3), (String) sparseArray.valueAt(i3));
                }
                return wizardBranchArray;
            case 8:
                return new WizardStack(parcel);
            case 9:
                // Only field 2 is kept. Every other id is skipped, so the message is built from
                // the bundle alone.
                int validateObjectHeader2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt8 = parcel.readInt();
                    if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt8) != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt8);
                    } else {
                        bundle = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createBundle(parcel, readInt8);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader2);
                // If field 2 never appeared, the bundle passed here is null.
                return new RemoteMessage(bundle);
            case 10:
                // Field 1 is an int and field 2 is a string array of address lines. Both fall back
                // to 0 and null when absent.
                int validateObjectHeader3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String[] addressLines = null;
                i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt9 = parcel.readInt();
                    int fieldId2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt9);
                    if (fieldId2 == 1) {
                        i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt9);
                    } else if (fieldId2 != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt9);
                    } else {
                        addressLines = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel, readInt9);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader3);
                // Field 1 becomes the first argument and field 2 the second.
                return new BarcodeParcel$AddressParcel(i2, addressLines);
            case 11:
                // Field 1 is an int and field 2 a boolean, defaulting to 0 and false.
                int validateObjectHeader4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                boolean allPotentialBarcodesEnabled = false;
                i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt10 = parcel.readInt();
                    int fieldId3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt10);
                    if (fieldId3 == 1) {
                        i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt10);
                    } else if (fieldId3 != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt10);
                    } else {
                        allPotentialBarcodesEnabled = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt10);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader4);
                return new BarcodeScannerOptionsParcel(i2, allPotentialBarcodesEnabled);
            case 12:
                int validateObjectHeader5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                // Every date-time part starts at 0, the flag at false and the raw string at null,
                // and each keeps that value if its field is missing.
                String rawValue = null;
                boolean isUtc = false;
                int seconds = 0;
                int minutes = 0;
                int hours = 0;
                int day = 0;
                int month = 0;
                int year = 0;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt11 = parcel.readInt();
                    // Field ids 1 to 6 fill year down to seconds, so field 1 becomes the first
                    // constructor argument and field 6 the sixth. Field 7 is a boolean and field 8
                    // a string.
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt11)) {
                        case 1:
                            year = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 2:
                            month = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 3:
                            day = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 4:
                            hours = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 5:
                            minutes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 6:
                            seconds = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt11);
                            break;
                        case 7:
                            isUtc = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt11);
                            break;
                        case 8:
                            rawValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt11);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader5);
                // Fields that never appeared keep their defaults. For example, a parcel with only
                // field 1 = 2024 and field 8 = "x" gives (2024, 0, 0, 0, 0, 0, false, "x").
                return new BarcodeParcel$CalendarDateTimeParcel(year, month, day, hours, minutes, seconds, isUtc, rawValue);
            case 13:
                // Fields 1 to 5 are strings and fields 6 and 7 are nested date-time objects. Each
                // field id matches its constructor position.
                int validateObjectHeader6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String summary = null;
                String description = null;
                String location = null;
                String organizer = null;
                String status = null;
                BarcodeParcel$CalendarDateTimeParcel barcodeParcel$CalendarDateTimeParcel = null;
                BarcodeParcel$CalendarDateTimeParcel end = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt12 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt12)) {
                        case 1:
                            summary = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 2:
                            description = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 3:
                            location = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 4:
                            organizer = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 5:
                            status = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 6:
                            // The nested object is decoded through the date-time class's CREATOR,
                            // so its own tagged fields are read inside this field's data.
                            barcodeParcel$CalendarDateTimeParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt12, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        case 7:
                            end = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt12, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader6);
                return new BarcodeParcel$CalendarEventParcel(summary, description, location, organizer, status, barcodeParcel$CalendarDateTimeParcel, end);
            case 14:
                // Field 1 is a nested name object, fields 2 and 3 are strings, fields 4, 5 and 7
                // are typed arrays, and field 6 is a string array.
                int validateObjectHeader7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String organization = null;
                // organization is still null at this point, so title also starts as null.
                String title = organization;
                BarcodeParcel$PersonNameParcel barcodeParcel$PersonNameParcel = null;
                BarcodeParcel$PhoneParcel[] barcodeParcel$PhoneParcelArr = null;
                BarcodeParcel$EmailParcel[] barcodeParcel$EmailParcelArr = null;
                String[] urls = null;
                BarcodeParcel$AddressParcel[] barcodeParcel$AddressParcelArr = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt13 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt13)) {
                        case 1:
                            barcodeParcel$PersonNameParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt13, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            organization = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt13);
                            break;
                        case 3:
                            title = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt13);
                            break;
                        case 4:
                            // Typed arrays are built element by element through the given CREATOR.
                            // The phone, email and address arrays each use their own class's
                            // creator.
                            barcodeParcel$PhoneParcelArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt13, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            barcodeParcel$EmailParcelArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt13, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            urls = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel, readInt13);
                            break;
                        case 7:
                            barcodeParcel$AddressParcelArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt13, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader7);
                // The arguments follow the field ids, 1 through 7.
                return new BarcodeParcel$ContactInfoParcel(barcodeParcel$PersonNameParcel, organization, title, barcodeParcel$PhoneParcelArr, barcodeParcel$EmailParcelArr, urls, barcodeParcel$AddressParcelArr);
            case 15:
                // All fourteen fields are strings. Field id n becomes the n-th constructor
                // argument, and any field that is missing stays null.
                int validateObjectHeader8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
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
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt14 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt14)) {
                        case 1:
                            documentType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 2:
                            firstName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 3:
                            middleName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 4:
                            lastName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 5:
                            gender = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 6:
                            addressStreet = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 7:
                            addressCity = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 8:
                            addressState = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 9:
                            addressZip = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 10:
                            licenseNumber = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 11:
                            issueDate = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 12:
                            expiryDate = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 13:
                            birthDate = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        case 14:
                            issuingCountry = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader8);
                return new BarcodeParcel$DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
            case 16:
                // Field 1 is an int, and fields 2 to 4 are strings held in str, subject and body.
                int validateObjectHeader9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String subject = null;
                String body = null;
                i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt15 = parcel.readInt();
                    int fieldId4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt15);
                    if (fieldId4 == 1) {
                        i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt15);
                    } else if (fieldId4 == 2) {
                        // Writes into the method-wide str, which is still null from its
                        // declaration if this field does not appear.
                        str = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt15);
                    } else if (fieldId4 == 3) {
                        subject = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt15);
                    } else if (fieldId4 != 4) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt15);
                    } else {
                        body = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt15);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader9);
                // The arguments follow the field ids 1 to 4 in order.
                return new BarcodeParcel$EmailParcel(i2, str, subject, body);
            case 17:
                int validateObjectHeader10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                // Both coordinates default to 0.0, so a parcel lacking field 1 gives a latitude of
                // 0.0.
                double lat = 0.0d;
                double lng = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt16 = parcel.readInt();
                    int fieldId5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt16);
                    if (fieldId5 == 1) {
                        // Field 1 is read as a double into the first argument, and field 2 into
                        // the second.
                        lat = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(parcel, readInt16);
                    } else if (fieldId5 != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt16);
                    } else {
                        lng = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(parcel, readInt16);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader10);
                return new BarcodeParcel$GeoPointParcel(lat, lng);
            case 18:
                // All seven fields are strings, and field id n becomes the n-th constructor
                // argument.
                int validateObjectHeader11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String formattedName = null;
                String pronunciation = null;
                String prefix = null;
                String first = null;
                String middle = null;
                String last = null;
                String suffix = null;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt17 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt17)) {
                        case 1:
                            formattedName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 2:
                            pronunciation = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 3:
                            prefix = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 4:
                            first = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 5:
                            middle = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 6:
                            last = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        case 7:
                            suffix = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt17);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt17);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader11);
                return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, suffix);
            case 19:
                // Field 1 is an int and field 2 the number string.
                int validateObjectHeader12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String number = null;
                i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt18 = parcel.readInt();
                    int fieldId6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt18);
                    if (fieldId6 == 1) {
                        i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt18);
                    } else if (fieldId6 != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt18);
                    } else {
                        number = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt18);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader12);
                return new BarcodeParcel$PhoneParcel(i2, number);
            default:
                // Reached for selector 20 and for every value outside 0 to 19, matching the
                // default branch of newArray.
                int validateObjectHeader13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                // str is set to null again before use, so this branch does not depend on its
                // earlier value.
                str = null;
                String message = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt19 = parcel.readInt();
                    int fieldId7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt19);
                    if (fieldId7 == 1) {
                        message = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt19);
                    } else if (fieldId7 != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt19);
                    } else {
                        str = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt19);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader13);
                // Field 1 is passed first and field 2 second. For example, field 1 = "hi" and
                // field 2 = "+1" give ("hi", "+1").
                return new BarcodeParcel$SmsParcel(message, str);
        }
    }
}
