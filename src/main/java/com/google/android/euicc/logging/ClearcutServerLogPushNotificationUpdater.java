/*
 * Adds SM-DS push notification details to a logging event. update copies the incoming event,
 * builds an SmdsPushNotificationFcmInfo holding a type derived from pushType and a nested
 * SmdsPushMessageInformation filled from messageInfo, attaches it, and returns the rebuilt event.
 * A null messageInfo still attaches an empty information message, and a missing notification
 * config leaves the notify and consent fields unset.
 */
package com.google.android.euicc.logging;

import com.android.euicc.data.PushMessageInfo;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogPushNotificationUpdater implements ClearcutServerLog$EventUpdater {
  public final int pushType;

  public final PushMessageInfo messageInfo;

  public ClearcutServerLogPushNotificationUpdater(int pushType, PushMessageInfo messageInfo) {
    this.pushType = pushType;
    this.messageInfo = messageInfo;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent oldEvent) {
    // Copy the old event into a new builder.
    GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) oldEvent.dynamicMethod$ar$edu(5);
    builder.mergeFrom$ar$ds$57438c5_0(oldEvent);
    GeneratedMessageLite$Builder smdsPushNotificationFcmInfo =
        Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE.createBuilder();
    if (!smdsPushNotificationFcmInfo.instance.isMutable()) {
      smdsPushNotificationFcmInfo.copyOnWriteInternal();
    }
    Euicc$SmdsPushNotificationFcmInfo fcmInfo =
        (Euicc$SmdsPushNotificationFcmInfo) smdsPushNotificationFcmInfo.instance;
    // pushType is lowered by one before the lookup, and a nonzero result is lowered by one again
    // before storage; for example, pushType 3 is looked up as 2, and a lookup result of 3 is
    // stored in type_ as 2.
    int type = DisplayStats.forNumber$ar$edu$1025ae25_0(pushType - 1);
    // A zero lookup result makes throw null raise NullPointerException, so update ends before any
    // message is built or attached.
    if (type == 0) {
      throw null;
    }
    type--;
    PushMessageInfo info = messageInfo;
    fcmInfo.type_ = type;
    fcmInfo.bitField0_ |= 1;
    GeneratedMessageLite$Builder messageInformation =
        Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE.createBuilder();
    Euicc$SmdsPushMessageInformation information;
    // With no message info, an empty information message is built and still attached below, so the
    // push message field is present but carries no values.
    if (info == null) {
      information = (Euicc$SmdsPushMessageInformation) messageInformation.build();
    } else {
      String action = info.action;
      if (!messageInformation.instance.isMutable()) {
        messageInformation.copyOnWriteInternal();
      }
      Euicc$SmdsPushMessageInformation actionInstance =
          (Euicc$SmdsPushMessageInformation) messageInformation.instance;
      // action, rspServerAddress and carrierName are each null-checked with getClass; any null
      // throws NullPointerException partway through, and nothing is returned.
      action.getClass();
      actionInstance.bitField0_ |= 1;
      actionInstance.action_ = action;
      String rspServerAddress = info.rspServerAddress;
      if (!messageInformation.instance.isMutable()) {
        messageInformation.copyOnWriteInternal();
      }
      Euicc$SmdsPushMessageInformation addressInstance =
          (Euicc$SmdsPushMessageInformation) messageInformation.instance;
      rspServerAddress.getClass();
      addressInstance.bitField0_ |= 2;
      addressInstance.rspAddress_ = rspServerAddress;
      String carrierName = info.carrierName;
      if (!messageInformation.instance.isMutable()) {
        messageInformation.copyOnWriteInternal();
      }
      Euicc$SmdsPushMessageInformation carrierInstance =
          (Euicc$SmdsPushMessageInformation) messageInformation.instance;
      carrierName.getClass();
      carrierInstance.bitField0_ |= 4;
      carrierInstance.carrierName_ = carrierName;
      PushMessageInfo.LpaNotificationConfig lpaConfig = info.notificationConfig;
      // The notify and consent flags are written only when a notification config exists; otherwise
      // their presence bits stay clear, while action, address and carrier are still recorded.
      if (lpaConfig != null) {
        boolean notifyUser = lpaConfig.isNotifyUser();
        if (!messageInformation.instance.isMutable()) {
          messageInformation.copyOnWriteInternal();
        }
        Euicc$SmdsPushMessageInformation notifyInstance =
            (Euicc$SmdsPushMessageInformation) messageInformation.instance;
        notifyInstance.bitField0_ |= 8;
        notifyInstance.notifyUser_ = notifyUser;
        boolean userConsent = info.notificationConfig.isUserConsent();
        if (!messageInformation.instance.isMutable()) {
          messageInformation.copyOnWriteInternal();
        }
        Euicc$SmdsPushMessageInformation consentInstance =
            (Euicc$SmdsPushMessageInformation) messageInformation.instance;
        consentInstance.bitField0_ |= 0x10;
        consentInstance.userConsent_ = userConsent;
      }
      information = (Euicc$SmdsPushMessageInformation) messageInformation.build();
    }
    if (!smdsPushNotificationFcmInfo.instance.isMutable()) {
      smdsPushNotificationFcmInfo.copyOnWriteInternal();
    }
    Euicc$SmdsPushNotificationFcmInfo fcmInfoInstance =
        (Euicc$SmdsPushNotificationFcmInfo) smdsPushNotificationFcmInfo.instance;
    // information is never null here, because both branches assign a built message; bit 2 then
    // marks it present on the FCM info.
    information.getClass();
    fcmInfoInstance.pushMessageInfo_ = information;
    fcmInfoInstance.bitField0_ |= 2;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    Euicc$SmdsPushNotificationFcmInfo builtFcmInfo =
        (Euicc$SmdsPushNotificationFcmInfo) smdsPushNotificationFcmInfo.build();
    builtFcmInfo.getClass();
    eventInstance.smdsPushNotificationFcmInfo_ = builtFcmInfo;
    // Bit 0x80000 marks the push info present on the event and overwrites any push info merged
    // from the old event.
    eventInstance.bitField0_ |= 0x80000;
    return (Euicc$EuiccEvent) builder.build();
  }
}
