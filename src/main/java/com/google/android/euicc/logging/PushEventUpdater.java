/*
 * Fills one of two sections of a Euicc$EuiccEvent proto for server logging, chosen by the kind
 * passed to the constructor. With a non-zero kind, update records an EID change built from an old
 * prefix, a new prefix and a card state. With zero, it records an SM-DS push notification built
 * from a push type and an optional SmdsPushMessageInfo, plus the network type read through the
 * ClearcutServerLog's context. Both constructors store their arguments in the same three shared
 * fields, so what each field holds depends on kind, and the constructor used must match the kind.
 * update leaves its argument unchanged and returns a new event built from a copy.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.data.SmdsPushMessageInfo;
import com.android.euicc.data.SmdsPushMessageInfo$LpaNotificationConfig;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.common.logging.Euicc$EidChangedInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class PushEventUpdater implements ClearcutServerLog$EventUpdater {
    // Non-zero logs an EID change; zero logs an SM-DS push notification.
    private final int kind;
    /**
     * Holds the ClearcutServerLog in push mode or the new EID prefix String in EID mode; update
     * casts it according to kind.
     */
    public final Object target;
    /**
     * Holds the push type in push mode, which update passes to the type lookup minus one, or the
     * card state in EID mode.
     */
    public final int type;
    /**
     * Holds the SmdsPushMessageInfo in push mode, which may be null, or the old EID prefix String
     * in EID mode.
     */
    public final Object info;

    /**
     * Push-mode constructor; pass kind 0 so that update casts target to ClearcutServerLog and info
     * to SmdsPushMessageInfo.
     */
    public PushEventUpdater(ClearcutServerLog serverLog, int type, SmdsPushMessageInfo pushMessageInfo, int kind) {
        this.kind = kind;
        this.target = serverLog;
        this.type = type;
        this.info = pushMessageInfo;
    }

    /**
     * EID-mode constructor; pass a non-zero kind, since with kind 0 update would cast these String
     * prefixes as push data.
     */
    public PushEventUpdater(String oldEidPrefix, String newEidPrefix, int cardState, int kind) {
        this.kind = kind;
        this.info = oldEidPrefix;
        this.target = newEidPrefix;
        this.type = cardState;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        Euicc$SmdsPushMessageInformation pushMessageInformation;
        if (this.kind != 0) {
            // toBuilder gives a builder over the event, and the copyOnWrite before each field
            // write keeps the caller's event unchanged; every nested builder below follows the
            // same pattern.
            GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
            GeneratedMessageLite$Builder builder = Euicc$EidChangedInfo.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            Euicc$EidChangedInfo eidChangedInfoProto = (Euicc$EidChangedInfo) builder.instance;
            eidChangedInfoProto.bitField0_ |= 1;
            eidChangedInfoProto.oldEidPrefix_ = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) this.info);
            builder.copyOnWrite();
            Euicc$EidChangedInfo eidChangedInfoProto2 = (Euicc$EidChangedInfo) builder.instance;
            eidChangedInfoProto2.bitField0_ |= 2;
            eidChangedInfoProto2.newEidPrefix_ = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) this.target);
            int state = this.type;
            builder.copyOnWrite();
            Euicc$EidChangedInfo eidChangedInfoProto3 = (Euicc$EidChangedInfo) builder.instance;
            // The card state goes through an enum lookup. A zero result reaches the throw null
            // below and raises NullPointerException; any other result is stored minus one, so a
            // result of 3 stores 2.
            int cardState = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(state);
            if (cardState == 0) {
                throw null;
            }
            eidChangedInfoProto3.cardState_ = cardState + (-1);
            eidChangedInfoProto3.bitField0_ |= 4;
            Euicc$EidChangedInfo eidChangedInfoProto4 = (Euicc$EidChangedInfo) builder.build();
            eventBuilder.copyOnWrite();
            Euicc$EuiccEvent eventProto = (Euicc$EuiccEvent) eventBuilder.instance;
            // getClass works as an inline null check before the nested message is stored on the
            // event.
            eidChangedInfoProto4.getClass();
            eventProto.eidChangedInfo_ = eidChangedInfoProto4;
            eventProto.bitField0_ |= 536870912;
            return (Euicc$EuiccEvent) eventBuilder.build();
        }
        GeneratedMessageLite$Builder eventBuilder2 = event.toBuilder();
        GeneratedMessageLite$Builder builder2 = Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        Euicc$SmdsPushNotificationFcmInfo fcmInfoProto = (Euicc$SmdsPushNotificationFcmInfo) builder2.instance;
        // The lookup receives type minus one, so a type of 1 is looked up as 0. As with the card
        // state, a zero result throws NullPointerException and any other result is stored minus
        // one.
        int pushType = StrictModeUtils$VmPolicyBuilderCompatS.forNumber$ar$edu$1025ae25_0(this.type - 1);
        if (pushType == 0) {
            throw null;
        }
        fcmInfoProto.type_ = pushType + (-1);
        fcmInfoProto.bitField0_ |= 1;
        GeneratedMessageLite$Builder builder3 = Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE.createBuilder();
        // A null info still yields an empty push-message section, which is attached and marked
        // present further down.
        if (this.info == null) {
            pushMessageInformation = (Euicc$SmdsPushMessageInformation) builder3.build();
        } else {
            SmdsPushMessageInfo pushMessageInfo = (SmdsPushMessageInfo) this.info;
            String action = pushMessageInfo.action;
            builder3.copyOnWrite();
            Euicc$SmdsPushMessageInformation pushMessageInformation2 = (Euicc$SmdsPushMessageInformation) builder3.instance;
            // These getClass calls throw NullPointerException for a null action, server address or
            // carrier name, so all three strings must be set whenever info is non-null.
            action.getClass();
            pushMessageInformation2.bitField0_ |= 1;
            pushMessageInformation2.action_ = action;
            String rspServerAddress = pushMessageInfo.rspServerAddress;
            builder3.copyOnWrite();
            Euicc$SmdsPushMessageInformation pushMessageInformation3 = (Euicc$SmdsPushMessageInformation) builder3.instance;
            rspServerAddress.getClass();
            pushMessageInformation3.bitField0_ |= 2;
            pushMessageInformation3.rspAddress_ = rspServerAddress;
            String carrierName = pushMessageInfo.carrierName;
            builder3.copyOnWrite();
            Euicc$SmdsPushMessageInformation pushMessageInformation4 = (Euicc$SmdsPushMessageInformation) builder3.instance;
            carrierName.getClass();
            pushMessageInformation4.bitField0_ |= 4;
            pushMessageInformation4.carrierName_ = carrierName;
            SmdsPushMessageInfo$LpaNotificationConfig lpaNotificationConfig = pushMessageInfo.notificationConfig;
            // The notification config is optional; without it, notifyUser and userConsent stay
            // unset in the message.
            if (lpaNotificationConfig != null) {
                boolean notifyUser = lpaNotificationConfig.isNotifyUser();
                builder3.copyOnWrite();
                Euicc$SmdsPushMessageInformation pushMessageInformation5 = (Euicc$SmdsPushMessageInformation) builder3.instance;
                pushMessageInformation5.bitField0_ |= 8;
                pushMessageInformation5.notifyUser_ = notifyUser;
                boolean userConsent = pushMessageInfo.notificationConfig.isUserConsent();
                builder3.copyOnWrite();
                Euicc$SmdsPushMessageInformation pushMessageInformation6 = (Euicc$SmdsPushMessageInformation) builder3.instance;
                pushMessageInformation6.bitField0_ |= 16;
                pushMessageInformation6.userConsent_ = userConsent;
            }
            pushMessageInformation = (Euicc$SmdsPushMessageInformation) builder3.build();
        }
        builder2.copyOnWrite();
        Euicc$SmdsPushNotificationFcmInfo fcmInfoProto2 = (Euicc$SmdsPushNotificationFcmInfo) builder2.instance;
        pushMessageInformation.getClass();
        fcmInfoProto2.pushMessageInfo_ = pushMessageInformation;
        fcmInfoProto2.bitField0_ |= 2;
        eventBuilder2.copyOnWrite();
        Euicc$EuiccEvent eventProto2 = (Euicc$EuiccEvent) eventBuilder2.instance;
        Euicc$SmdsPushNotificationFcmInfo fcmInfoProto3 = (Euicc$SmdsPushNotificationFcmInfo) builder2.build();
        fcmInfoProto3.getClass();
        eventProto2.smdsPushNotificationFcmInfo_ = fcmInfoProto3;
        eventProto2.bitField0_ |= 524288;
        // The network type is read from the log's context when update runs, not when the updater
        // is built.
        int networkType = AppSearchEnvironmentFactory.getNetworkType(((ClearcutServerLog) this.target).context);
        eventBuilder2.copyOnWrite();
        Euicc$EuiccEvent eventProto3 = (Euicc$EuiccEvent) eventBuilder2.instance;
        eventProto3.bitField0_ |= 2097152;
        eventProto3.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) eventBuilder2.build();
    }
}
