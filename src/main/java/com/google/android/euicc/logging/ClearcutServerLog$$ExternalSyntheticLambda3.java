/*
 * Builds one of two kinds of details onto a copy of an incoming eUICC event, selected by the kind
 * flag: EID-change details (old and new EID prefixes plus card state), or SM-DS push-notification
 * details (message type, push message fields and the current network connection type). The two
 * constructors fill the same three fields with different meanings, so each must be paired with the
 * matching kind, because the push path casts the first field to the owning log and the third to a
 * push message info. update copies its argument with toBuilder, fills nested messages through
 * their own builders, and returns the built result.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.data.SmdsPushMessageInfo;
import com.android.euicc.data.SmdsPushMessageInfo$LpaNotificationConfig;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$EidChangedInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.Objects;

public final class ClearcutServerLog$$ExternalSyntheticLambda3 implements ClearcutServerLog$EventUpdater {
    // 0: SM-DS push notification event; otherwise EID changed event.
    private final int kind;
    /**
     * Holds the owning log for the push kind, or the new EID prefix for the EID kind.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$0;
    /**
     * Push kind: a message type that is decremented before lookup; EID kind: a card state passed
     * straight to the card-state lookup.
     */
    public final int f$1$ar$edu;
    /**
     * Holds the push message info, which may be null, or the old EID prefix.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$2;

    public ClearcutServerLog$$ExternalSyntheticLambda3(ClearcutServerLog clearcutServerLog, int messageType,
            SmdsPushMessageInfo smdsPushMessageInfo, int kind) {
        this.kind = kind;
        this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$0 = clearcutServerLog;
        this.f$1$ar$edu = messageType;
        this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$2 = smdsPushMessageInfo;
    }

    /**
     * The old prefix goes into the third field and the new prefix into the first, the reverse of
     * their parameter order.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda3(String oldEidPrefix, String newEidPrefix, int cardState, int kind) {
        this.kind = kind;
        this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$2 = oldEidPrefix;
        this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$0 = newEidPrefix;
        this.f$1$ar$edu = cardState;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Any nonzero kind takes the EID-change path; only 0 selects the push path.
        if (this.kind != 0) {
            GeneratedMessageLite$Builder builder = event.toBuilder();
            GeneratedMessageLite$Builder createBuilder = Euicc$EidChangedInfo.DEFAULT_INSTANCE.createBuilder();
            // A null prefix is stored as an empty string, so the getClass null check below cannot
            // fail and presence bit 1 is always set.
            String oldEidPrefix = (String) Objects.requireNonNullElse(this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$2, "");
            // copyOnWrite comes before each direct write to builder.instance, so the writes never
            // reach a message that build has already returned.
            createBuilder.copyOnWrite();
            Euicc$EidChangedInfo oldPrefixInfo = (Euicc$EidChangedInfo) createBuilder.instance;
            oldEidPrefix.getClass();
            oldPrefixInfo.bitField0_ |= 1;
            oldPrefixInfo.oldEidPrefix_ = oldEidPrefix;
            String newEidPrefix = (String) Objects.requireNonNullElse(this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$0, "");
            createBuilder.copyOnWrite();
            Euicc$EidChangedInfo newPrefixInfo = (Euicc$EidChangedInfo) createBuilder.instance;
            newEidPrefix.getClass();
            newPrefixInfo.bitField0_ |= 2;
            newPrefixInfo.newEidPrefix_ = newEidPrefix;
            int cardState = this.f$1$ar$edu;
            createBuilder.copyOnWrite();
            Euicc$EidChangedInfo cardStateInfo = (Euicc$EidChangedInfo) createBuilder.instance;
            // A lookup result of 0 skips all the remaining steps and reaches throw null, which
            // raises a NullPointerException; any other result n is stored as n minus 1, so a
            // result of 3 stores cardState_ 2.
            int cardStateNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(cardState);
            if (cardStateNumber != 0) {
                cardStateInfo.cardState_ = cardStateNumber - 1;
                cardStateInfo.bitField0_ |= 4;
                Euicc$EidChangedInfo eidChangedInfo = (Euicc$EidChangedInfo) createBuilder.build();
                builder.copyOnWrite();
                Euicc$EuiccEvent eidChangedEvent = (Euicc$EuiccEvent) builder.instance;
                eidChangedInfo.getClass();
                eidChangedEvent.eidChangedInfo_ = eidChangedInfo;
                // 536870912 is 1 << 29, the presence bit for the EID-change submessage.
                eidChangedEvent.bitField0_ |= 536870912;
                return (Euicc$EuiccEvent) builder.build();
            }
            throw null;
        }
        GeneratedMessageLite$Builder pushBuilder = event.toBuilder();
        GeneratedMessageLite$Builder createPushBuilder = Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE.createBuilder();
        createPushBuilder.copyOnWrite();
        Euicc$SmdsPushNotificationFcmInfo typeInfo = (Euicc$SmdsPushNotificationFcmInfo) createPushBuilder.instance;
        // The stored type is decremented before lookup, and a nonzero result n is stored as n
        // minus 1: a message type of 4 is looked up as 3, and if that returns 3, type_ becomes 2.
        int messageTypeNumber = ContextDataProvider.forNumber$ar$edu$1025ae25_0(this.f$1$ar$edu - 1);
        if (messageTypeNumber != 0) {
            Object pushMessageInfo = this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$2;
            typeInfo.type_ = messageTypeNumber - 1;
            typeInfo.bitField0_ |= 1;
            GeneratedMessageLite$Builder informationBuilder = Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE.createBuilder();
            Euicc$SmdsPushMessageInformation information;
            // With no push info, an empty information message is still attached and bit 2 is set,
            // so the field is present but empty.
            if (pushMessageInfo == null) {
                information = (Euicc$SmdsPushMessageInformation) informationBuilder.build();
            } else {
                SmdsPushMessageInfo smdsPushMessageInfo = (SmdsPushMessageInfo) pushMessageInfo;
                String action = smdsPushMessageInfo.action;
                informationBuilder.copyOnWrite();
                Euicc$SmdsPushMessageInformation actionInfo = (Euicc$SmdsPushMessageInformation) informationBuilder.instance;
                // action, rspServerAddress and carrierName must be non-null; getClass throws a
                // NullPointerException before the presence bit is set.
                action.getClass();
                actionInfo.bitField0_ |= 1;
                actionInfo.action_ = action;
                String rspServerAddress = smdsPushMessageInfo.rspServerAddress;
                informationBuilder.copyOnWrite();
                Euicc$SmdsPushMessageInformation addressInfo = (Euicc$SmdsPushMessageInformation) informationBuilder.instance;
                rspServerAddress.getClass();
                addressInfo.bitField0_ |= 2;
                addressInfo.rspAddress_ = rspServerAddress;
                String carrierName = smdsPushMessageInfo.carrierName;
                informationBuilder.copyOnWrite();
                Euicc$SmdsPushMessageInformation carrierInfo = (Euicc$SmdsPushMessageInformation) informationBuilder.instance;
                carrierName.getClass();
                carrierInfo.bitField0_ |= 4;
                carrierInfo.carrierName_ = carrierName;
                SmdsPushMessageInfo$LpaNotificationConfig notificationConfig = smdsPushMessageInfo.notificationConfig;
                // Without a notification config, bits 8 and 16 stay clear, so notifyUser and
                // userConsent read as unset rather than false.
                if (notificationConfig != null) {
                    boolean notifyUser = notificationConfig.isNotifyUser();
                    informationBuilder.copyOnWrite();
                    Euicc$SmdsPushMessageInformation notifyUserInfo = (Euicc$SmdsPushMessageInformation) informationBuilder.instance;
                    notifyUserInfo.bitField0_ |= 8;
                    notifyUserInfo.notifyUser_ = notifyUser;
                    boolean userConsent = smdsPushMessageInfo.notificationConfig.isUserConsent();
                    informationBuilder.copyOnWrite();
                    Euicc$SmdsPushMessageInformation userConsentInfo = (Euicc$SmdsPushMessageInformation) informationBuilder.instance;
                    userConsentInfo.bitField0_ |= 0x10;
                    userConsentInfo.userConsent_ = userConsent;
                }
                information = (Euicc$SmdsPushMessageInformation) informationBuilder.build();
            }
            Object clearcutServerLog = this.ClearcutServerLog$$ExternalSyntheticLambda3$ar$f$0;
            createPushBuilder.copyOnWrite();
            Euicc$SmdsPushNotificationFcmInfo messageInfo = (Euicc$SmdsPushNotificationFcmInfo) createPushBuilder.instance;
            information.getClass();
            messageInfo.pushMessageInfo_ = information;
            messageInfo.bitField0_ |= 2;
            Euicc$SmdsPushNotificationFcmInfo fcmInfo = (Euicc$SmdsPushNotificationFcmInfo) createPushBuilder.build();
            pushBuilder.copyOnWrite();
            Euicc$EuiccEvent fcmInfoEvent = (Euicc$EuiccEvent) pushBuilder.instance;
            fcmInfo.getClass();
            fcmInfoEvent.smdsPushNotificationFcmInfo_ = fcmInfo;
            fcmInfoEvent.bitField0_ |= 524288;
            // The network type is read from the owning log's context when update runs, not at
            // construction, and is flagged with bit 21 (2097152).
            int networkType = EdgeEffectCompat$Api31Impl.getNetworkType(((ClearcutServerLog) clearcutServerLog).context);
            pushBuilder.copyOnWrite();
            Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) pushBuilder.instance;
            networkEvent.bitField0_ |= 2097152;
            networkEvent.networkConnectionType_ = networkType;
            return (Euicc$EuiccEvent) pushBuilder.build();
        }
        throw null;
    }
}
