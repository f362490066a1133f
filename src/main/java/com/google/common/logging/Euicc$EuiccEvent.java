package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;
import com.google.wireless.android.telephony.euicc.LoggingProto;

public final class Euicc$EuiccEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Euicc$EuiccEvent DEFAULT_INSTANCE = new Euicc$EuiccEvent(0);
  private static volatile Parser PARSER;
  public int bitField0_;
  public long bootSessionId_;
  public Euicc$BootstrapInfo bootstrapInfo_;
  public Euicc$CbrsEventInfo cbrsEventInfo_;
  public int cosmicRayFlowType_;
  public Euicc$DeleteSubscriptionInfo deleteSubscriptionInfo_;
  public Euicc$DeviceInfo deviceInfo_;
  public Euicc$DeviceState deviceState_;
  public Euicc$DownloadSubscriptionInfo downloadSubscriptionInfo_;
  public Euicc$EidChangedInfo eidChangedInfo_;
  public Euicc$EraseSubscriptionInfo eraseSubscriptionInfo_;
  public Euicc$EsimErrorInfo esimErrorInfo_;
  public Euicc$EsimPhenotypeSync esimPhenotypeSync_;
  public Euicc$EsimQrCodeDetectionEventInfo esimQrCodeDetectionEventInfo_;
  public Euicc$EsimTransferInfo esimTransferInfo_;
  public long euiccSessionId_;
  public long eventDurationMillis_;
  public Euicc$EventResult eventResult_;
  public int eventType_;
  public Euicc$GeminiOnDeviceActionInfo geminiOnDeviceActionInfo_;
  public Euicc$OtaInfo otaInfo_;
  public boolean inDeferredSetupWizard_;
  public boolean inSetupWizard_;
  public boolean isNetworkConnectedToInternet_;
  public int networkConnectionType_;
  public int orderNumber_;
  public Euicc$SmdsEventInfo smdsEventInfo_;
  public Euicc$SmdsPushNotificationFcmInfo smdsPushNotificationFcmInfo_;
  public Euicc$SmdsRequestInfo smdsRequestInfo_;
  public Euicc$SwitchSubscriptionInfo switchSubscriptionInfo_;
  public Euicc$ToggleSubscriptionInfo toggleSubscriptionInfo_;
  public Euicc$UiActionInfo uiActionInfo_;
  public long suwSessionId_;

  static {
    GeneratedMessageLite.registerDefaultInstance(Euicc$EuiccEvent.class, DEFAULT_INSTANCE);
  }

  private Euicc$EuiccEvent() {
  }

  public Euicc$EuiccEvent(int i) {
  }

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "eventType_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$16, "eventResult_", "deviceState_", "eventDurationMillis_", "otaInfo_", "switchSubscriptionInfo_", "bootSessionId_", "orderNumber_", "downloadSubscriptionInfo_", "uiActionInfo_", "smdsRequestInfo_", "deviceInfo_", "deleteSubscriptionInfo_", "eraseSubscriptionInfo_", "inSetupWizard_", "toggleSubscriptionInfo_", "esimTransferInfo_", "esimErrorInfo_", "esimPhenotypeSync_", "smdsPushNotificationFcmInfo_", "smdsEventInfo_", "networkConnectionType_", "euiccSessionId_", "bootstrapInfo_", "esimQrCodeDetectionEventInfo_", "cbrsEventInfo_", "isNetworkConnectedToInternet_", "cosmicRayFlowType_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$3, "inDeferredSetupWizard_", "eidChangedInfo_", "geminiOnDeviceActionInfo_", "suwSessionId_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0020\u0000\u0001\u0001\u0020\u0020\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1002\u0006\b\u100b\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1007\u000e\u0010\u1009\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1009\u0014\u0016\u1004\u0015\u0017\u1002\u0016\u0018\u1009\u0017\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1007\u001a\u001c\u180c\u001b\u001d\u1007\u001c\u001e\u1009\u001d\u001f\u1009\u001e\u0020\u1002\u001f", objArr);
      case 3:
        return new Euicc$EuiccEvent(0);
      case 4:
        return new Euicc$EuiccEvent$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Euicc$EuiccEvent.class) {
          Parser parser2 = PARSER;
          if (parser2 != null) {
            parser = parser2;
          } else {
            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
    }
    throw null;
  }

    public void setBootSessionId(long value) {
        this.bootSessionId_ = value;
        this.bitField0_ |= 64;
    }

    public void setDeleteSubscriptionInfo(Euicc$DeleteSubscriptionInfo value) {
        value.getClass();
        this.deleteSubscriptionInfo_ = value;
        this.bitField0_ |= 4096;
    }

    public void setDeviceInfo(Euicc$DeviceInfo value) {
        value.getClass();
        this.deviceInfo_ = value;
        this.bitField0_ |= 2048;
    }

    public void setDeviceState(Euicc$DeviceState value) {
        value.getClass();
        this.deviceState_ = value;
        this.bitField0_ |= 4;
    }

    public void setDownloadSubscriptionInfo(Euicc$DownloadSubscriptionInfo value) {
        value.getClass();
        this.downloadSubscriptionInfo_ = value;
        this.bitField0_ |= 256;
    }

    public void setEraseSubscriptionInfo(Euicc$EraseSubscriptionInfo value) {
        value.getClass();
        this.eraseSubscriptionInfo_ = value;
        this.bitField0_ |= 8192;
    }

    public void setEventDurationMillis(long value) {
        this.eventDurationMillis_ = value;
        this.bitField0_ |= 8;
    }

    public void setEventResult(Euicc$EventResult value) {
        value.getClass();
        this.eventResult_ = value;
        this.bitField0_ |= 2;
    }

    public void setInSetupWizard(boolean value) {
        this.inSetupWizard_ = value;
        this.bitField0_ |= 16384;
    }

    public void setEventType(LoggingProto.EuiccEventType value) {
        this.eventType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    public void setOtaInfo(Euicc$OtaInfo value) {
        value.getClass();
        this.otaInfo_ = value;
        this.bitField0_ |= 16;
    }

    public void setOrderNumber(int value) {
        this.orderNumber_ = value;
        this.bitField0_ |= 128;
    }

    public void setSmdsRequestInfo(Euicc$SmdsRequestInfo value) {
        value.getClass();
        this.smdsRequestInfo_ = value;
        this.bitField0_ |= 1024;
    }

    public void setSwitchSubscriptionInfo(Euicc$SwitchSubscriptionInfo value) {
        value.getClass();
        this.switchSubscriptionInfo_ = value;
        this.bitField0_ |= 32;
    }

    public void setToggleSubscriptionInfo(Euicc$ToggleSubscriptionInfo value) {
        value.getClass();
        this.toggleSubscriptionInfo_ = value;
        this.bitField0_ |= 32768;
    }

    public void setUiActionInfo(Euicc$UiActionInfo value) {
        value.getClass();
        this.uiActionInfo_ = value;
        this.bitField0_ |= 512;
    }
}
