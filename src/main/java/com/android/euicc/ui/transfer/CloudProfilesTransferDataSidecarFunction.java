/*
 * A single Function whose behaviour is fixed by an integer chosen at construction; apply casts its
 * argument to the type that arm expects and either extracts a field or builds a value from it. The
 * outputs are subscription numbers, IDs and ICCIDs, transfer-request fields and display labels,
 * carrier description strings, parsed integers, or a web page logging message. andThen and compose
 * ignore the selector and delegate to the default composition helpers. A caller must pair each
 * selector with the input type its arm casts to, since a mismatch throws ClassCastException at
 * apply time.
 */
package com.android.euicc.ui.transfer;

import android.service.carrier.CarrierIdentifier;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.Euicc$WebPageInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.function.Function$_CC;

import java.util.Locale;
import java.util.function.Function;

public final /* synthetic */ class CloudProfilesTransferDataSidecarFunction implements java.util.function.Function {
    /**
     * Selects which arm of apply runs; any value outside 0 to 19 falls to the default arm, which
     * parses a String exactly like arms 16 and 17.
     */
    private final /* synthetic */ int switching_field;

    @Override // java.util.function.Function
    public final /* synthetic */ Function andThen(Function function) {
        // Every arm calls the same default helper, so the composed function applies this function
        // first and then the given one, whatever the selector.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Object apply(Object obj) {
        // Only arm 19 checks its argument for null; arm 4 returns it unchanged, and the other arms
        // dereference it or pass it on.
        switch (this.switching_field) {
            case 0:
                // Normalises the number with the same helper the predicate uses on profile
                // MSISDNs, so numbers collected here can be compared directly in that filter.
                return DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(((SubscriptionInfo) obj).getNumber());
            case 1:
                return ((SubscriptionInfo) obj).getIccId();
            case 2:
                return ((ProfileTransferRequest) obj).getTransferState();
            case 3:
                return ((ProfileTransferRequest) obj).getUniqueKey();
            // Arm 4 returns the request it was given, acting as an identity mapping.
            case 4: {
                ProfileTransferRequest request = (ProfileTransferRequest) obj;
                ImmutableSet successStates = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                return request;
            }
            // Builds a display label: the nickname, or the carrier name when the nickname is
            // empty, or an empty string when transfer data or profile info is missing. For
            // example, nickname "" and carrier "Acme" yield "Acme".
            case 5: {
                ProfileTransferRequest request = (ProfileTransferRequest) obj;
                ImmutableSet successStates = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                ProfileTransferData profileTransferData = request.mProfileTransferData;
                if (profileTransferData != null) {
                    ProfileInfo profileInfo = profileTransferData.profileInfo;
                    if (profileInfo != null) {
                        String nickName = profileInfo.profileNickName;
                        return nickName.isEmpty() ? request.mProfileTransferData.profileInfo.carrierName : nickName;
                    }
                }
                return "";
            }
            case 6: {
                // Unlike arm 5, this reaches through transfer data and profile info without null
                // checks, so both must be present.
                ProfileTransferRequest request = (ProfileTransferRequest) obj;
                Object lock = MultiTransferProfileSidecar.LOCK;
                return request.mProfileTransferData.profileInfo.profileIccId;
            }
            case 7:
                return ((ProfileTransferRequest) obj).mProfileTransferData;
            case 8:
                // The subscription ID is boxed so it can be returned as the generic Object result.
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 9: {
                ProfileTransferData profileTransferData = ((TransferProfileInfo) obj).mProfileTransferData;
                // Wraps the transfer data held by the profile info into a fresh request object.
                return new ProfileTransferRequest(profileTransferData);
            }
            case 10:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo;
            case 11: {
                ProfileInfo profileInfo = (ProfileInfo) obj;
                // The transfer number for a single profile is computed by the confirm activity's
                // helper.
                return TransferConfirmActivity.getSingleTransferNumber$ar$ds(profileInfo);
            }
            case 12:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo.profileNickName;
            case 13: {
                CarrierIdentifier carrierIdentifier = (CarrierIdentifier) obj;
                // Produces a readable carrier key of MCC and MNC joined by a dash, followed by
                // whichever group IDs are present.
                StringBuilder sb = new StringBuilder();
                sb.append(carrierIdentifier.getMcc());
                sb.append('-');
                sb.append(carrierIdentifier.getMnc());
                String gid1 = carrierIdentifier.getGid1();
                String gid2 = carrierIdentifier.getGid2();
                // A GID counts as present only if it is non-empty and is not the text "null" in
                // any letter case, so "NULL" is treated as absent.
                boolean hasGid1 = (TextUtils.isEmpty(gid1) || gid1.toLowerCase(Locale.ROOT).equals("null")) ? false : true;
                boolean hasGid2 = (TextUtils.isEmpty(gid2) || gid2.toLowerCase(Locale.ROOT).equals("null")) ? false : true;
                // For example, MCC "310", MNC "260", gid1 "ab" and gid2 null give "310-260 (GID1:
                // ab)"; with gid2 "cd" as well, "310-260 (GID1: ab, GID2: cd)"; with neither,
                // "310-260".
                if (hasGid1) {
                    if (hasGid2) {
                        sb.append(" (GID1: ");
                        sb.append(gid1);
                        sb.append(", GID2: ");
                        sb.append(gid2);
                        sb.append(')');
                    } else {
                        sb.append(" (GID1: ");
                        sb.append(gid1);
                        sb.append(')');
                    }
                } else if (hasGid2) {
                    sb.append(" (GID2: ");
                    sb.append(gid2);
                    sb.append(')');
                }
                return sb.toString();
            }
            case 14:
                return ((CarrierInfo) obj).mCarrierName;
            case 15:
                return ((CarrierInfo) obj).mCarrierId;
            case 16:
                // Arms 16, 17 and the default parse a decimal string; non-numeric text or null
                // throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 17:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 18:
                return ((CarrierInfo) obj).mCarrierId;
            case 19: {
                WebUtils$WebviewPageInfo webviewPageInfo = (WebUtils$WebviewPageInfo) obj;
                // Starts from the message's default instance, so a null page info produces a
                // message with no fields set.
                GeneratedMessageLite$Builder createBuilder = Euicc$WebPageInfo.DEFAULT_INSTANCE.createBuilder();
                if (webviewPageInfo != null) {
                    // copyOnWrite is called before each direct write to the builder's instance, as
                    // the lite builder requires before its fields are mutated.
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo webPageInfo = (Euicc$WebPageInfo) createBuilder.instance;
                    String title = webviewPageInfo.title;
                    // Throws NullPointerException on a null title before any field is written.
                    title.getClass();
                    // Bit 1 marks the title as set and bit 2 marks the duration, which lets the
                    // message report which fields are present.
                    webPageInfo.bitField0_ |= 1;
                    webPageInfo.pageTitle_ = title;
                    // Duration is the end time minus the start time, for example 1500 - 1000 = 500
                    // ms.
                    long durationMillis = webviewPageInfo.endTime - webviewPageInfo.startTime;
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo durationPageInfo = (Euicc$WebPageInfo) createBuilder.instance;
                    durationPageInfo.bitField0_ |= 2;
                    durationPageInfo.pageDurationMillis_ = durationMillis;
                }
                return (Euicc$WebPageInfo) createBuilder.build();
            }
            default:
                return Integer.valueOf(Integer.parseInt((String) obj));
        }
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Function compose(Function function) {
        // As in andThen, every arm delegates to the same default helper; the given function runs
        // first and this one runs on its result.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }

    /**
     * The selector is stored once and never changed, so each instance always performs the same
     * mapping.
     */
    public /* synthetic */ CloudProfilesTransferDataSidecarFunction(int switchingField) {
        this.switching_field = switchingField;
    }
}
