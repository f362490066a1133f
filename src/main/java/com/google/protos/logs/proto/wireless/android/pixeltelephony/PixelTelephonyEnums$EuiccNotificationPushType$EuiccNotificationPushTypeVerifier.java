/*
 * Implements protobuf-lite's EnumVerifier for many enums with a single class: each static instance
 * fixes a verifierIndex, and isInRange switches on it to pick the check for one enum's numbers.
 * Most cases ask a sibling enum's forNumber and accept any non-null result; others call helper
 * methods on _BOUNDARY, OnDeviceDocumentCroppingLoadLogEvent, ToxicityDetectionInferenceEvent or
 * ToxicityDetectionCreateEvent and accept a nonzero int; two cases test the range inline. The
 * constructor is private, so the 21 static fields, holding indices 0 to 20, are the only
 * instances, and none of them has mutable state.
 */
package com.google.protos.logs.proto.wireless.android.pixeltelephony;

import _COROUTINE._BOUNDARY;

import com.google.mlkit.logging.schema.OnDeviceDocumentCroppingLoadLogEvent;
import com.google.mlkit.logging.schema.ToxicityDetectionCreateEvent;
import com.google.mlkit.logging.schema.ToxicityDetectionInferenceEvent;

public final class PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
    /**
     * Index 20 matches no case label, so this instance is checked by the default branch; each
     * field below takes the next lower index, ending at INSTANCE with 0.
     */
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$19 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(20);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$18 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(19);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$17 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(18);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$16 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(17);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$15 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(16);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$14 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(15);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$13 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(14);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$12 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(13);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$11 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(12);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$10 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(11);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$9 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(10);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$8 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(9);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$7 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(8);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$6 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(7);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$5 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(6);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$4 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(5);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$3 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(4);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$2 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(3);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE$1 = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(2);
    public static final com.google.protobuf.Internal.EnumVerifier class_merging$INSTANCE = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(1);
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(0);

    // Selects which enum's range this shared verifier checks.
    private final int verifierIndex;

    private PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier(int verifierIndex) {
        this.verifierIndex = verifierIndex;
    }

    /**
     * Returns whether number is a value the selected check accepts; unknown numbers throw nothing
     * and simply give false.
     */
    public final boolean isInRange(int number) {
        switch (this.verifierIndex) {
            // Index 0 and index 9 call the same helper, and cases 3, 5 and 7 share another, so a
            // change to one of those helpers changes every index that calls it.
            case 0:
                if (_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(number) != 0) {
                    return true;
                }
                // A zero helper result breaks out of the switch to the final return false rather
                // than returning directly.
                break;
            case 1:
                // Accepts 0, 1 and 2, the numbers EuiccFcmType.forNumber knows.
                return PixelTelephonyEnums$EuiccFcmType.forNumber(number) != null;
            case 2:
                return PixelTelephonyEnums$EuiccParkedProfileDownloadEvent.forNumber(number) != null;
            case 3:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_19(number) != 0;
            case 4:
                return PixelTelephonyEnums$EuiccProfileType.forNumber(number) != null;
            case 5:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_19(number) != 0;
            case 6:
                return PixelTelephonyEnums$EuiccSessionType.forNumber(number) != null;
            case 7:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_19(number) != 0;
            case 8:
                return PixelTelephonyEnums$EuiccSmdsRequestType.forNumber(number) != null;
            case 9:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(number) != 0;
            // Example: on class_merging$INSTANCE$9 (index 10), isInRange(10) calls
            // EuiccTransferEventResult.forNumber(10), which has no constant for 10 and returns
            // null, so the answer is false, while 9 and 11 are accepted.
            case 10:
                return PixelTelephonyEnums$EuiccTransferEventResult.forNumber(number) != null;
            case 11:
                return PixelTelephonyEnums$EuiccTransferProtocol.forNumber(number) != null;
            case 12:
                return PixelTelephonyEnums$EuiccTransferResponseType.forNumber(number) != null;
            case 13:
                return PixelTelephonyEnums$EuiccTransferType.forNumber(number) != null;
            // NetworkConnectionType.forNumber maps -1 to a constant, so index 14 accepts -1 as
            // well as 0 to 3.
            case 14:
                return PixelTelephonyEnums$NetworkConnectionType.forNumber(number) != null;
            case 15:
                return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_10(number) != 0;
            // Accepts exactly 0 through 10 without consulting any enum; negatives and 11 upward
            // give false.
            case 16:
                return number == 0 || number == 1 || number == 2 || number == 3 || number == 4 || number == 5 || number == 6 || number == 7 || number == 8 || number == 9 || number == 10;
            case 17:
                return OnDeviceDocumentCroppingLoadLogEvent.forNumber$ar$edu$b0a2c63d_0(number) != 0;
            case 18:
                // Accepts 0 through 9 only; the if/else gives the same result a bare expression
                // would, as in case 16.
                if (number == 0 || number == 1 || number == 2 || number == 3 || number == 4 || number == 5 || number == 6 || number == 7 || number == 8 || number == 9) {
                    return true;
                }
                return false;
            case 19:
                return ToxicityDetectionInferenceEvent.forNumber$ar$edu$f66dba11_0(number) != 0;
            // Reached by index 20 and by any index outside 0 to 19; a nonzero helper result
            // returns true, while zero falls through to false.
            default:
                if (ToxicityDetectionCreateEvent.ApplicationExitInfo$Importance$ar$MethodMerging(number) != 0) {
                    return true;
                }
                break;
        }
        return false;
    }
}
