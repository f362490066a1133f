/*
 * Builds an updated copy of a Euicc$EuiccEvent protobuf that records a push notification's type,
 * its message details and the device network type. The constructor captures a ClearcutServerLog,
 * an int type and a PushMessageInfo. Calling update later applies them to whatever event it is
 * given. Each nested message is assembled in its own builder, which is made mutable before every
 * write, then built and attached to the outer event builder.
 */
package com.google.android.euicc.logging;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.data.PushMessageInfo;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Holds the three captured values in public final fields so that update can run later with only
 * the event as its argument.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda0 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    public final int f$1$ar$edu;
    public final PushMessageInfo f$2;

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        Euicc$SmdsPushMessageInformation messageInformation;
        ClearcutServerLog clearcutServerLog = this.f$0;
        int type = this.f$1$ar$edu;
        PushMessageInfo pushMessageInfo = this.f$2;
        // Creates a builder through the event's dynamicMethod call with argument 5 and merges the
        // event into it, so fields already set on the incoming event carry over into the result.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder fcmInfoBuilder = Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE.createBuilder();
        // Every direct write to a builder's instance is preceded by this check, and
        // copyOnWriteInternal gives the builder its own writable instance before it is changed.
        if (!fcmInfoBuilder.instance.isMutable()) {
            fcmInfoBuilder.copyOnWriteInternal();
        }
        Euicc$SmdsPushNotificationFcmInfo fcmInfo = (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.instance;
        // The stored type is passed minus one to forNumber, and a zero result skips all building
        // and reaches the throw at the end.
        int typeValue = ContextDataProvider.forNumber$ar$edu$1025ae25_0(type - 1);
        if (typeValue != 0) {
            // The stored field is one less than the returned value, so a returned 3 is stored as
            // 2, and bit 1 marks type_ as present.
            fcmInfo.type_ = typeValue - 1;
            fcmInfo.bitField0_ |= 1;
            GeneratedMessageLite$Builder messageInfoBuilder = Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE.createBuilder();
            // With no PushMessageInfo, the message information is an empty built message, yet it
            // is still attached to the FCM info below.
            if (pushMessageInfo == null) {
                messageInformation = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.build();
            } else {
                String action = pushMessageInfo.action;
                if (!messageInfoBuilder.instance.isMutable()) {
                    messageInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SmdsPushMessageInformation actionMessage = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.instance;
                // getClass throws NullPointerException for a null string before its field is set,
                // so action, address and carrier name must be non-null.
                action.getClass();
                // Bits 1, 2 and 4 mark action, RSP address and carrier name as present, and bits 8
                // and 16 below mark notify-user and user-consent.
                actionMessage.bitField0_ |= 1;
                actionMessage.action_ = action;
                String rspServerAddress = pushMessageInfo.rspServerAddress;
                if (!messageInfoBuilder.instance.isMutable()) {
                    messageInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SmdsPushMessageInformation addressMessage = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.instance;
                rspServerAddress.getClass();
                addressMessage.bitField0_ |= 2;
                addressMessage.rspAddress_ = rspServerAddress;
                String carrierName = pushMessageInfo.carrierName;
                if (!messageInfoBuilder.instance.isMutable()) {
                    messageInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SmdsPushMessageInformation carrierMessage = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.instance;
                carrierName.getClass();
                carrierMessage.bitField0_ |= 4;
                carrierMessage.carrierName_ = carrierName;
                PushMessageInfo.LpaNotificationConfig notificationConfig = pushMessageInfo.notificationConfig;
                // Without a notification config, notifyUser_ and userConsent_ stay unset and their
                // presence bits stay clear.
                if (notificationConfig != null) {
                    boolean isNotifyUser = notificationConfig.isNotifyUser();
                    if (!messageInfoBuilder.instance.isMutable()) {
                        messageInfoBuilder.copyOnWriteInternal();
                    }
                    Euicc$SmdsPushMessageInformation notifyMessage = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.instance;
                    notifyMessage.bitField0_ |= 8;
                    notifyMessage.notifyUser_ = isNotifyUser;
                    boolean isUserConsent = pushMessageInfo.notificationConfig.isUserConsent();
                    if (!messageInfoBuilder.instance.isMutable()) {
                        messageInfoBuilder.copyOnWriteInternal();
                    }
                    Euicc$SmdsPushMessageInformation consentMessage = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.instance;
                    consentMessage.bitField0_ = 16 | consentMessage.bitField0_;
                    consentMessage.userConsent_ = isUserConsent;
                }
                messageInformation = (Euicc$SmdsPushMessageInformation) messageInfoBuilder.build();
            }
            if (!fcmInfoBuilder.instance.isMutable()) {
                fcmInfoBuilder.copyOnWriteInternal();
            }
            Euicc$SmdsPushNotificationFcmInfo fcmInfoWithMessage = (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.instance;
            messageInformation.getClass();
            // Attaches the built message information to the FCM info and flags it with bit 2.
            fcmInfoWithMessage.pushMessageInfo_ = messageInformation;
            fcmInfoWithMessage.bitField0_ |= 2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
            // The FCM info is built only after the message is attached, then stored on the event
            // with presence bit 524288.
            Euicc$SmdsPushNotificationFcmInfo builtFcmInfo = (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.build();
            Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
            builtFcmInfo.getClass();
            eventInstance.smdsPushNotificationFcmInfo_ = builtFcmInfo;
            eventInstance.bitField0_ |= 524288;
            // The network type is read from the log's context when update runs, not when this
            // object is created.
            int networkType = ViewCompat$Api30Impl.getNetworkType(clearcutServerLog.context);
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
            networkEvent.bitField0_ |= 2097152;
            networkEvent.networkConnectionType_ = networkType;
            return (Euicc$EuiccEvent) builder.build();
        }
        // Reached only when forNumber returned zero, and throw null raises a NullPointerException
        // in the caller.
        throw null;
    }

    /**
     * A null PushMessageInfo is accepted here and handled in update.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda0(ClearcutServerLog clearcutServerLog, int type, PushMessageInfo pushMessageInfo) {
        this.f$0 = clearcutServerLog;
        this.f$1$ar$edu = type;
        this.f$2 = pushMessageInfo;
    }
}
