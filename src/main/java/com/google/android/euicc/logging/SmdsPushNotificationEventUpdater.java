/*
 * Fills one of two nested records into the logged event, chosen by updaterKind. A nonzero kind
 * attaches an EID-change record holding the old and new EID prefixes and a card state. Zero
 * attaches an SM-DS push notification record with its message details, plus the current network
 * type. Both constructors store their arguments into the same three shared fields, so what each
 * field holds depends on which constructor ran, and update casts the fields back to match. Each
 * nested message is built in its own builder and then set on a builder merged from the input
 * event.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.data.SmdsPushMessageInfo;
import com.android.euicc.data.SmdsPushMessageInfo$LpaNotificationConfig;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$EidChangedInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Records an EID change when {@code updaterKind} is non-zero, otherwise an SM-DS push
 * notification.
 */
public final class SmdsPushNotificationEventUpdater
    implements ClearcutServerLog$EventUpdater {

  /**
   * Decides how the shared fields are read back: zero expects the first constructor's log and push
   * info, nonzero expects the second constructor's strings.
   */
  private final int updaterKind;
  /**
   * Holds a ClearcutServerLog from the first constructor, or the new EID prefix string from the
   * second.
   */
  public final Object logOrNewEidPrefix;
  /**
   * Holds the push type from the first constructor or the card state from the second; update maps
   * either one through a lookup before storing it.
   */
  public final int typeOrCardState;
  /**
   * Holds a SmdsPushMessageInfo from the first constructor, which may be null and is handled in
   * update, or the old EID prefix from the second.
   */
  public final Object pushMessageInfoOrOldEidPrefix;

  /**
   * Used for push-notification events. Pass updaterKind 0, because only the zero path casts these
   * fields back to ClearcutServerLog and SmdsPushMessageInfo.
   */
  public SmdsPushNotificationEventUpdater(
      ClearcutServerLog clearcutServerLog,
      int type,
      SmdsPushMessageInfo pushMessageInfo,
      int updaterKind) {
    this.updaterKind = updaterKind;
    this.logOrNewEidPrefix = clearcutServerLog;
    this.typeOrCardState = type;
    this.pushMessageInfoOrOldEidPrefix = pushMessageInfo;
  }

  /**
   * Used for EID-change events. updaterKind must be nonzero, since the zero path would cast these
   * strings to ClearcutServerLog and SmdsPushMessageInfo.
   */
  public SmdsPushNotificationEventUpdater(
      String oldCardEidPrefix, String newCardEidPrefix, int newCardState, int updaterKind) {
    this.updaterKind = updaterKind;
    this.pushMessageInfoOrOldEidPrefix = oldCardEidPrefix;
    this.logOrNewEidPrefix = newCardEidPrefix;
    this.typeOrCardState = newCardState;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
    if (this.updaterKind != 0) {
      GeneratedMessageLite$Builder eventBuilder =
          (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
      // The event builder starts from the fields of the input event, so the result keeps them and
      // only adds the EID record.
      eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
      GeneratedMessageLite$Builder eidChangeInfoBuilder =
          Euicc$EidChangedInfo.DEFAULT_INSTANCE.createBuilder();
      if (!eidChangeInfoBuilder.instance.isMutable()) {
        eidChangeInfoBuilder.copyOnWriteInternal();
      }
      Euicc$EidChangedInfo eidChangedInfo = (Euicc$EidChangedInfo) eidChangeInfoBuilder.instance;
      eidChangedInfo.bitField0_ |= 1;
      eidChangedInfo.oldEidPrefix_ =
          GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) this.pushMessageInfoOrOldEidPrefix);
      if (!eidChangeInfoBuilder.instance.isMutable()) {
        eidChangeInfoBuilder.copyOnWriteInternal();
      }
      String newEidPrefix =
          GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) this.logOrNewEidPrefix);
      eidChangedInfo = (Euicc$EidChangedInfo) eidChangeInfoBuilder.instance;
      eidChangedInfo.bitField0_ |= 2;
      eidChangedInfo.newEidPrefix_ = newEidPrefix;
      if (!eidChangeInfoBuilder.instance.isMutable()) {
        eidChangeInfoBuilder.copyOnWriteInternal();
      }
      // The lookup reserves zero for an unknown state, and any other result r is stored as r - 1;
      // for example, a result of 3 is stored as 2.
      int cardState = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_8(this.typeOrCardState);
      eidChangedInfo = (Euicc$EidChangedInfo) eidChangeInfoBuilder.instance;
      // Zero stands for no enum value.
      if (cardState == 0) {
        // throw null raises a NullPointerException, so an unknown card state aborts the update and
        // no event is returned.
        throw null;
      }
      eidChangedInfo.cardState_ = cardState - 1;
      eidChangedInfo.bitField0_ |= 4;
      Euicc$EidChangedInfo builtEidChangedInfo = (Euicc$EidChangedInfo) eidChangeInfoBuilder.build();
      if (!eventBuilder.instance.isMutable()) {
        eventBuilder.copyOnWriteInternal();
      }
      Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
      // getClass() raises a NullPointerException on a null message before that message is stored
      // in the event.
      builtEidChangedInfo.getClass();
      eventInstance.eidChangedInfo_ = builtEidChangedInfo;
      // Setting the has-bit together with the field marks the EID record as present in the event.
      eventInstance.bitField0_ |= 0x20000000;
      return (Euicc$EuiccEvent) eventBuilder.build();
    }
    GeneratedMessageLite$Builder eventBuilder =
        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
    eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
    GeneratedMessageLite$Builder fcmInfoBuilder =
        Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE.createBuilder();
    if (!fcmInfoBuilder.instance.isMutable()) {
      fcmInfoBuilder.copyOnWriteInternal();
    }
    Euicc$SmdsPushNotificationFcmInfo fcmInfo =
        (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.instance;
    // The lookup receives typeOrCardState minus one, so a type of 1 looks up 0; a nonzero result r
    // is stored as r - 1.
    int pushType = ContextDataProvider.forNumber$ar$edu$1025ae25_0(this.typeOrCardState - 1);
    // Zero stands for no enum value.
    if (pushType == 0) {
      // As in the EID branch, an unknown push type aborts with a NullPointerException.
      throw null;
    }
    fcmInfo.type_ = pushType - 1;
    fcmInfo.bitField0_ |= 1;
    GeneratedMessageLite$Builder pushMessageInformationBuilder =
        Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE.createBuilder();
    Euicc$SmdsPushMessageInformation pushMessageInformation;
    // Without push info, the message is built with no fields set, yet it is still attached below.
    // The event therefore always carries a push-message record.
    if (this.pushMessageInfoOrOldEidPrefix == null) {
      pushMessageInformation =
          (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.build();
    } else {
      SmdsPushMessageInfo pushMessageInfo = (SmdsPushMessageInfo) this.pushMessageInfoOrOldEidPrefix;
      String action = pushMessageInfo.action;
      if (!pushMessageInformationBuilder.instance.isMutable()) {
        pushMessageInformationBuilder.copyOnWriteInternal();
      }
      Euicc$SmdsPushMessageInformation information =
          (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.instance;
      // The getClass() calls reject a null string with a NullPointerException. This means action,
      // server address and carrier name must all be non-null.
      action.getClass();
      information.bitField0_ |= 1;
      information.action_ = action;
      String rspServerAddress = pushMessageInfo.rspServerAddress;
      if (!pushMessageInformationBuilder.instance.isMutable()) {
        pushMessageInformationBuilder.copyOnWriteInternal();
      }
      information = (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.instance;
      rspServerAddress.getClass();
      information.bitField0_ |= 2;
      information.rspAddress_ = rspServerAddress;
      String carrierName = pushMessageInfo.carrierName;
      if (!pushMessageInformationBuilder.instance.isMutable()) {
        pushMessageInformationBuilder.copyOnWriteInternal();
      }
      information = (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.instance;
      carrierName.getClass();
      information.bitField0_ |= 4;
      information.carrierName_ = carrierName;
      SmdsPushMessageInfo$LpaNotificationConfig config = pushMessageInfo.notificationConfig;
      // Without a notification config, the notify-user and user-consent fields stay unset rather
      // than being recorded as false.
      if (config != null) {
        boolean notifyUser = config.isNotifyUser();
        if (!pushMessageInformationBuilder.instance.isMutable()) {
          pushMessageInformationBuilder.copyOnWriteInternal();
        }
        information = (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.instance;
        information.bitField0_ |= 8;
        information.notifyUser_ = notifyUser;
        boolean userConsent = pushMessageInfo.notificationConfig.isUserConsent();
        if (!pushMessageInformationBuilder.instance.isMutable()) {
          pushMessageInformationBuilder.copyOnWriteInternal();
        }
        information = (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.instance;
        information.bitField0_ |= 0x10;
        information.userConsent_ = userConsent;
      }
      pushMessageInformation =
          (Euicc$SmdsPushMessageInformation) pushMessageInformationBuilder.build();
    }
    if (!fcmInfoBuilder.instance.isMutable()) {
      fcmInfoBuilder.copyOnWriteInternal();
    }
    fcmInfo = (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.instance;
    pushMessageInformation.getClass();
    fcmInfo.pushMessageInfo_ = pushMessageInformation;
    fcmInfo.bitField0_ |= 2;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
    // The FCM record is built only after its push-message field is set, so the built record
    // includes that field.
    Euicc$SmdsPushNotificationFcmInfo builtFcmInfo =
        (Euicc$SmdsPushNotificationFcmInfo) fcmInfoBuilder.build();
    builtFcmInfo.getClass();
    eventInstance.smdsPushNotificationFcmInfo_ = builtFcmInfo;
    eventInstance.bitField0_ |= 0x80000;
    // The network type is queried at update time from the log's context. This cast relies on the
    // first constructor having been used.
    int networkType =
        AppSearchEnvironmentFactory.getNetworkType(((ClearcutServerLog) this.logOrNewEidPrefix).context);
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
    eventInstance.bitField0_ |= 0x200000;
    eventInstance.networkConnectionType_ = networkType;
    return (Euicc$EuiccEvent) eventBuilder.build();
  }
}
