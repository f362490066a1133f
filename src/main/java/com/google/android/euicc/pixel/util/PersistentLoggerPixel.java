/*
 * Turns each Euicc$EuiccEvent into telemetry for two independent sinks, each gated by its own
 * EsimLogging flag. When enableNimbus is on, logEvent wraps the whole event in an EsimEvent
 * extension of a ConnectivityEvent and inserts the serialized bytes through the Context's
 * ContentResolver. When enableWestworldLogging is on, it shifts the event's type to a zero-based
 * number and picks one branch, which is inline code, a private static helper, a write method on
 * ReportFragment$LifecycleCallbacks$Companion, or a per-profile lambda. Where an atom is written
 * in this class, the steps are the same: copy fields into a protobuf-lite builder, build it, then
 * write its fields in a fixed order into a StatsEvent passed to StatsLog.write.
 */
package com.google.android.euicc.pixel.util;

import _COROUTINE._BOUNDARY;

import android.content.ContentValues;
import android.content.Context;
import android.util.StatsEvent;
import android.util.StatsLog;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda1;
import com.android.euicc.util.PersistentLogger;
import com.google.android.apps.scone.connectivitymonitor.storage.NimbusContract$ConnectivityEvent;
import com.google.android.euicc.config.ActivationFlags$$ExternalSyntheticLambda3;
import com.google.android.pixeltelephony.EuiccBootstrapReported;
import com.google.android.pixeltelephony.EuiccCbrsReported;
import com.google.android.pixeltelephony.EuiccDeleteSubscriptionReported;
import com.google.android.pixeltelephony.EuiccDownloadSubscriptionReported;
import com.google.android.pixeltelephony.EuiccEsimTransferReported;
import com.google.android.pixeltelephony.EuiccSmdsPushNotificationReported;
import com.google.android.pixeltelephony.EuiccSmdsRequestReported;
import com.google.android.pixeltelephony.EuiccSwitchSubscriptionReported;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$BootstrapConditionInfo;
import com.google.common.logging.Euicc$BootstrapInfo;
import com.google.common.logging.Euicc$BootstrapNetworkInfo;
import com.google.common.logging.Euicc$BootstrapSummary;
import com.google.common.logging.Euicc$CbrsEventInfo;
import com.google.common.logging.Euicc$DeleteSubscriptionInfo;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EraseSubscriptionInfo;
import com.google.common.logging.Euicc$EsimTransferInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.common.logging.Euicc$SmdsPushMessageInformation;
import com.google.common.logging.Euicc$SmdsPushNotificationFcmInfo;
import com.google.common.logging.Euicc$SmdsRequestInfo;
import com.google.common.logging.Euicc$SwitchSubscriptionInfo;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmentationResult;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent$SegmenterOptions;
import com.google.mlkit.logging.schema.OnDeviceFaceLoadLogEvent;
import com.google.pixel.telephony.nimbus.proto.ConnectivityEvent;
import com.google.pixel.telephony.nimbus.proto.EsimEvent;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccCbrsEventResult;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccCbrsEventType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccDownloadType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccFcmType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccParkedProfileDownloadEvent;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccProfileType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccSessionType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccSmdsRequestType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferEventResult;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferProtocol;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferResponseType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$NetworkConnectionType;

import googledata.experiments.mobile.euicc.features.EsimLogging;

import j$.lang.Iterable$_EL;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

/**
 * The Context is the only state; every method except logEvent is static and reads nothing but the
 * event or value it is given.
 */
public final class PersistentLoggerPixel implements PersistentLogger {
   /**
    * Used only by logEvent to reach the ContentResolver for the provider insert; the stats path
    * never touches it.
    */
   final private Context context;

   /**
    * Keeps the Context as given, with no null check; a null Context would only fail at
    * getContentResolver, inside the try around the insert, where the RuntimeException is caught
    * and logged.
    */
   public PersistentLoggerPixel(Context context) {
      this.context = context;
   }

   /**
    * Fallback for generated enum lookups: forNumber returns null for a number the enum does not
    * define, and this substitutes the given default, an UNSPECIFIED or NONE constant at every call
    * here, so getNumber on the result never meets null. The raw Enum type makes each caller cast
    * the result back.
    */
   private static Enum getDefaultEnumIfNull(Enum anEnum, Enum aDefault) {
      return anEnum == null ? aDefault : anEnum;
   }

   /**
    * Maps the profile's class string to the integer code used for simProfileClass_: "0" gives 3,
    * "1" gives 4, "2" gives 5, and any other string gives 2. Matching is exact, so " 1" or "01"
    * also gives 2, and a null string would throw from the switch. In this class it is called by
    * the delete, switch and download paths.
    */
   public static final int getEuiccProfileClass$ar$ds$ar$edu(String simProfileClass) {
      switch (simProfileClass) {
      case "0":
         return 3;
      case "1":
         return 4;
      case "2":
         return 5;
      default:
         break;
      }

      // 2 is also the code the stats writers fall back to when a stored class reads back as 0, so
      // unrecognised and unreadable classes report alike.
      return 2;
   }

   /**
    * Builds the bootstrap atom from the event's bootstrap condition, network and summary parts,
    * its result and the shared session fields, then writes it. The builder fills simMccMnc_
    * through inSetupWizard_ in the same order the StatsEvent later writes them, one presence bit
    * each from 1 up to 8192.
    */
   private static final void logEuiccBootstrapReported(Euicc$EuiccEvent event) {
      // Absent sub-messages read as null in protobuf-lite fields, so each one is replaced by its
      // DEFAULT_INSTANCE; an event missing a part then logs that part's default values instead of
      // throwing.
      Euicc$BootstrapInfo bootstrapInfo = event.bootstrapInfo_;
      if (bootstrapInfo == null) {
         bootstrapInfo = Euicc$BootstrapInfo.DEFAULT_INSTANCE;
      }

      // createBuilder on DEFAULT_INSTANCE starts an empty message; any field not set below keeps
      // its default and its presence bit stays clear.
      GeneratedMessageLite$Builder builder = EuiccBootstrapReported.DEFAULT_INSTANCE.createBuilder();
      Euicc$BootstrapConditionInfo conditionInfo = bootstrapInfo.bootstrapConditionInfo_;
      if (conditionInfo == null) {
         conditionInfo = Euicc$BootstrapConditionInfo.DEFAULT_INSTANCE;
      }
      Euicc$BootstrapNetworkInfo networkInfo = bootstrapInfo.bootstrapNetworkInfo_;
      if (networkInfo == null) {
         networkInfo = Euicc$BootstrapNetworkInfo.DEFAULT_INSTANCE;
      }
      Euicc$BootstrapSummary summary = bootstrapInfo.bootstrapSummary_;
      if (summary == null) {
         summary = Euicc$BootstrapSummary.DEFAULT_INSTANCE;
      }
      Euicc$EventResult eventResult = event.eventResult_;
      if (eventResult == null) {
         eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
      }

      String simMccMnc = conditionInfo.simMccMnc_;
      // copyOnWrite makes the builder's instance private to this builder before a direct field
      // write, so a message already returned by build is never changed; it must precede every
      // write, and it may replace the instance, which is why the instance is re-read after each
      // call.
      builder.copyOnWrite();
      EuiccBootstrapReported instance = (EuiccBootstrapReported) builder.instance;
      // getClass() is used only as a null check: a null string throws NullPointerException here,
      // before the field or its presence bit is set.
      simMccMnc.getClass();
      // Each field sets its own bit in bitField0_ to mark it present; the bits double per field
      // (1, 2, 4 and so on) and must match the generated message's field layout, so a new field
      // needs the next unused bit.
      instance.bitField0_ |= 1;
      instance.simMccMnc_ = simMccMnc;
      int numActiveSims = conditionInfo.numActiveSims_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 2;
      instance.numActiveSims_ = numActiveSims;
      int numMaxSims = conditionInfo.numMaxSims_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 4;
      instance.numMaxSims_ = numMaxSims;
      String registeredMccMnc = networkInfo.registeredMccMnc_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      registeredMccMnc.getClass();
      instance.bitField0_ |= 8;
      instance.registeredMccMnc_ = registeredMccMnc;
      boolean isRoaming = networkInfo.isRoaming_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 16;
      instance.isRoaming_ = isRoaming;
      boolean isProvProfileEnabled = summary.isProvProfileEnabled_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 32;
      instance.isProvProfileEnabled_ = isProvProfileEnabled;
      long bytesUsed = summary.bytesUsed_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 64;
      instance.bytesUsed_ = bytesUsed;
      long totalBytesUsed = summary.totalBytesUsed_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 128;
      instance.totalBytesUsed_ = totalBytesUsed;
      int resultCode = eventResult.resultCode_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 256;
      instance.resultCode_ = resultCode;
      long eventDuration = event.eventDurationMillis_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 512;
      instance.eventDurationMillis_ = eventDuration;
      long euiccSessionId = event.euiccSessionId_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 1024;
      instance.euiccSessionId_ = euiccSessionId;
      long bootSessionId = event.bootSessionId_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 2048;
      instance.bootSessionId_ = bootSessionId;
      int orderNumber = event.orderNumber_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 4096;
      instance.orderNumber_ = orderNumber;
      boolean inSetupWizard = event.inSetupWizard_;
      builder.copyOnWrite();
      instance = (EuiccBootstrapReported) builder.instance;
      instance.bitField0_ |= 8192;
      instance.inSetupWizard_ = inSetupWizard;
      // build() returns the finished message; from here the code only reads its fields to feed the
      // stats event.
      EuiccBootstrapReported reported = (EuiccBootstrapReported) builder.build();

      // StatsEvent fields are positional, so the order of the write calls below is the atom's
      // layout and must follow the atom's declared field order; here it mirrors the builder order
      // above.
      StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
      statsBuilder.setAtomId(210735);
      statsBuilder.writeString(reported.simMccMnc_);
      statsBuilder.writeInt(reported.numActiveSims_);
      statsBuilder.writeInt(reported.numMaxSims_);
      statsBuilder.writeString(reported.registeredMccMnc_);
      statsBuilder.writeBoolean(reported.isRoaming_);
      statsBuilder.writeBoolean(reported.isProvProfileEnabled_);
      statsBuilder.writeLong(reported.bytesUsed_);
      statsBuilder.writeLong(reported.totalBytesUsed_);
      statsBuilder.writeInt(reported.resultCode_);
      statsBuilder.writeLong(reported.eventDurationMillis_);
      statsBuilder.writeLong(reported.euiccSessionId_);
      statsBuilder.writeLong(reported.bootSessionId_);
      statsBuilder.writeInt(reported.orderNumber_);
      statsBuilder.writeBoolean(reported.inSetupWizard_);
      // usePooledBuffer lets build() take its buffer from a shared pool; StatsLog.write sends the
      // event and releases it, so the built event is not touched after the write.
      statsBuilder.usePooledBuffer();
      StatsLog.write(statsBuilder.build());
   }

   /**
    * Builds and writes the CBRS atom from the event's CBRS info and shared session fields. Unlike
    * the other atoms it carries carrier, failure and HTTP status codes rather than a result code,
    * and it has no network connection type.
    */
   private static final void logEuiccCbrsReported(Euicc$EuiccEvent event) {
      Euicc$CbrsEventInfo cbrsEventInfo = event.cbrsEventInfo_;
      if (cbrsEventInfo == null) {
         cbrsEventInfo = Euicc$CbrsEventInfo.DEFAULT_INSTANCE;
      }

      GeneratedMessageLite$Builder builder = EuiccCbrsReported.DEFAULT_INSTANCE.createBuilder();

      // the converters yield 1-based values with 0 for unknown ones
      int eventTypeValue = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_13(cbrsEventInfo.eventType_);
      // Raising 0 to 1 and then subtracting 1 in the lookup means a converter result of 3 looks up
      // enum number 2, while results 0 and 1 both look up number 0.
      if (eventTypeValue == 0) {
         eventTypeValue = 1;
      }
      PixelTelephonyEnums$EuiccCbrsEventType defaultType = PixelTelephonyEnums$EuiccCbrsEventType.EUICC_CBRS_EVENT_TYPE_NONE;
      // A number the enum does not define gives null from forNumber and is replaced with
      // EUICC_CBRS_EVENT_TYPE_NONE, so eventType_ always holds a number the enum defines.
      PixelTelephonyEnums$EuiccCbrsEventType eventType = (PixelTelephonyEnums$EuiccCbrsEventType) getDefaultEnumIfNull(
            PixelTelephonyEnums$EuiccCbrsEventType.forNumber(eventTypeValue - 1), defaultType);
      builder.copyOnWrite();
      EuiccCbrsReported instance = (EuiccCbrsReported) builder.instance;
      instance.eventType_ = eventType.getNumber();
      instance.bitField0_ |= 1;
      // The result goes through the same raise-to-1, minus-one shift as the type, with
      // EUICC_CBRS_EVENT_RESULT_NONE as the fallback.
      int eventResultValue = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_13(cbrsEventInfo.eventResult_);
      if (eventResultValue == 0) {
         eventResultValue = 1;
      }
      PixelTelephonyEnums$EuiccCbrsEventResult defaultResult = PixelTelephonyEnums$EuiccCbrsEventResult.EUICC_CBRS_EVENT_RESULT_NONE;
      PixelTelephonyEnums$EuiccCbrsEventResult eventResult = (PixelTelephonyEnums$EuiccCbrsEventResult) getDefaultEnumIfNull(
            PixelTelephonyEnums$EuiccCbrsEventResult.forNumber(eventResultValue - 1), defaultResult);
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.eventResult_ = eventResult.getNumber();
      instance.bitField0_ |= 2;
      int carrierId = cbrsEventInfo.carrierId_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 4;
      instance.carrierId_ = carrierId;
      int failureCode = cbrsEventInfo.failureCode_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 8;
      instance.failureCode_ = failureCode;
      int httpStatusCode = cbrsEventInfo.httpStatusCode_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 16;
      instance.httpStatusCode_ = httpStatusCode;
      long eventDuration = event.eventDurationMillis_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 32;
      instance.eventDurationMillis_ = eventDuration;
      long bootSessionId = event.bootSessionId_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      // Bit 128 goes to bootSessionId_ and bit 64 to euiccSessionId_ even though the statements
      // run in the other order: each bit belongs to a field's position in the message, not to the
      // order of assignment, so the bits must not be renumbered to match the statements.
      instance.bitField0_ |= 128;
      instance.bootSessionId_ = bootSessionId;
      long euiccSessionId = event.euiccSessionId_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 64;
      instance.euiccSessionId_ = euiccSessionId;
      int orderNumber = event.orderNumber_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 256;
      instance.orderNumber_ = orderNumber;
      boolean inSetupWizard = event.inSetupWizard_;
      builder.copyOnWrite();
      instance = (EuiccCbrsReported) builder.instance;
      instance.bitField0_ |= 512;
      instance.inSetupWizard_ = inSetupWizard;
      EuiccCbrsReported reported = (EuiccCbrsReported) builder.build();

      // The stored numbers are looked up again and any unknown one falls back to the same
      // defaults, so the type and result written to the atom are always numbers the enums define.
      PixelTelephonyEnums$EuiccCbrsEventType reportedType = PixelTelephonyEnums$EuiccCbrsEventType.forNumber(reported.eventType_);
      int typeNumber = (reportedType != null ? reportedType : defaultType).getNumber();
      PixelTelephonyEnums$EuiccCbrsEventResult reportedResult = PixelTelephonyEnums$EuiccCbrsEventResult.forNumber(reported.eventResult_);
      int resultNumber = (reportedResult != null ? reportedResult : defaultResult).getNumber();
      StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
      statsBuilder.setAtomId(210736);
      statsBuilder.writeInt(typeNumber);
      statsBuilder.writeInt(resultNumber);
      statsBuilder.writeInt(reported.carrierId_);
      statsBuilder.writeInt(reported.failureCode_);
      statsBuilder.writeInt(reported.httpStatusCode_);
      statsBuilder.writeLong(reported.eventDurationMillis_);
      statsBuilder.writeLong(reported.euiccSessionId_);
      statsBuilder.writeLong(reported.bootSessionId_);
      statsBuilder.writeInt(reported.orderNumber_);
      statsBuilder.writeBoolean(reported.inSetupWizard_);
      statsBuilder.usePooledBuffer();
      StatsLog.write(statsBuilder.build());
   }

   /**
    * Builds and writes the delete atom: the deleted profile's identity strings and class, the
    * event's result code and the shared session fields. The switch and download branches in
    * logEvent repeat the same profile-info steps inline.
    */
   private static final void logEuiccDeleteSubscriptionReported(Euicc$EuiccEvent event) {
      Euicc$DeleteSubscriptionInfo deleteInfo = event.deleteSubscriptionInfo_;
      if (deleteInfo == null) {
         deleteInfo = Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE;
      }

      GeneratedMessageLite$Builder builder = EuiccDeleteSubscriptionReported.DEFAULT_INSTANCE.createBuilder();
      // profileInfo and eventResult fall back to their default instances, so a delete event
      // lacking either still produces an atom with default strings and codes.
      Euicc$ProfileInfo profileInfo = deleteInfo.profileInfo_;
      if (profileInfo == null) {
         profileInfo = Euicc$ProfileInfo.DEFAULT_INSTANCE;
      }
      Euicc$EventResult eventResult = event.eventResult_;
      if (eventResult == null) {
         eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
      }

      String mccMnc = profileInfo.mccMnc_;
      builder.copyOnWrite();
      EuiccDeleteSubscriptionReported instance = (EuiccDeleteSubscriptionReported) builder.instance;
      mccMnc.getClass();
      instance.bitField0_ |= 1;
      instance.mccMnc_ = mccMnc;
      String simOperatorName = profileInfo.simOperatorName_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      simOperatorName.getClass();
      instance.bitField0_ |= 2;
      instance.simOperatorName_ = simOperatorName;
      String groupIdLevel1 = profileInfo.groupIdLevel1_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      groupIdLevel1.getClass();
      instance.bitField0_ |= 4;
      instance.groupIdLevel1_ = groupIdLevel1;
      // The class string becomes a code through getEuiccProfileClass ("1" gives 4, an unrecognised
      // string gives 2), which is then passed through OnDeviceFaceLoadLogEvent's helper to get the
      // value stored in simProfileClass_.
      int profileClass = getEuiccProfileClass$ar$ds$ar$edu(profileInfo.simProfileClass_);
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.simProfileClass_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(profileClass);
      instance.bitField0_ |= 8;
      int resultCode = eventResult.resultCode_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 16;
      instance.resultCode_ = resultCode;
      long eventDuration = event.eventDurationMillis_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 32;
      instance.eventDurationMillis_ = eventDuration;
      long euiccSessionId = event.euiccSessionId_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 64;
      instance.euiccSessionId_ = euiccSessionId;
      long bootSessionId = event.bootSessionId_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 128;
      instance.bootSessionId_ = bootSessionId;
      int orderNumber = event.orderNumber_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 256;
      instance.orderNumber_ = orderNumber;
      boolean inSetupWizard = event.inSetupWizard_;
      builder.copyOnWrite();
      instance = (EuiccDeleteSubscriptionReported) builder.instance;
      instance.bitField0_ |= 512;
      instance.inSetupWizard_ = inSetupWizard;
      EuiccDeleteSubscriptionReported reported = (EuiccDeleteSubscriptionReported) builder.build();

      // Reading back, _BOUNDARY's helper turns the stored value into a code; a 0 from it is
      // replaced by 2, the code getEuiccProfileClass gives unknown strings, and the result goes
      // through the same helper used when storing, so the written int comes from the same
      // conversion as the stored field.
      int reportedClass = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(reported.simProfileClass_);
      int profileClassNumber = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(reportedClass != 0 ? reportedClass : 2);
      StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
      statsBuilder.setAtomId(210731);
      statsBuilder.writeString(reported.mccMnc_);
      statsBuilder.writeString(reported.simOperatorName_);
      statsBuilder.writeString(reported.groupIdLevel1_);
      statsBuilder.writeInt(profileClassNumber);
      statsBuilder.writeInt(reported.resultCode_);
      statsBuilder.writeLong(reported.eventDurationMillis_);
      statsBuilder.writeLong(reported.euiccSessionId_);
      statsBuilder.writeLong(reported.bootSessionId_);
      statsBuilder.writeInt(reported.orderNumber_);
      statsBuilder.writeBoolean(reported.inSetupWizard_);
      statsBuilder.usePooledBuffer();
      StatsLog.write(statsBuilder.build());
   }

   /**
    * Entry point of the logger. Each sink checks its own flag on every call, so either, both or
    * neither may run, and the first sink's catch keeps an insert failure from skipping the stats
    * path. Within the stats path only one switch branch runs per event, chosen by event type.
    */
   @Override
   public final void logEvent(Euicc$EuiccEvent event) {
      // Wraps the whole event rather than a selection of its fields, so this sink carries
      // everything in the record, including fields no atom writes.
      if (EsimLogging.INSTANCE.get().enableNimbus()) {
         GeneratedMessageLite$Builder esimEventBuilder = EsimEvent.DEFAULT_INSTANCE.createBuilder();
         esimEventBuilder.copyOnWrite();
         EsimEvent esimEvent = (EsimEvent) esimEventBuilder.instance;
         // event.getClass() throws NullPointerException on a null event before anything is built;
         // no catch covers this point, so the call fails out of logEvent and the stats path does
         // not run either.
         event.getClass();
         esimEvent.euiccEvent_ = event;
         esimEvent.bitField0_ |= 1;
         // The same variable now holds the built, finished EsimEvent, which setExtension below
         // embeds in the connectivity message.
         esimEvent = (EsimEvent) esimEventBuilder.build();
         // ConnectivityEvent is extendable, so its builder is cast to the extendable builder type,
         // which the setExtension call below needs to attach the EsimEvent.
         GeneratedMessageLite$ExtendableBuilder connectivityBuilder = (GeneratedMessageLite$ExtendableBuilder) ConnectivityEvent.DEFAULT_INSTANCE.createBuilder();
         // The timestamp is taken at logging time in epoch milliseconds, not when the event
         // happened; the event's own timing stays in eventDurationMillis_ inside the wrapped
         // record.
         long timestamp = Instant.now().toEpochMilli();
         connectivityBuilder.copyOnWrite();
         ConnectivityEvent connectivityEvent = (ConnectivityEvent) connectivityBuilder.instance;
         connectivityEvent.bitField0_ |= 2;
         connectivityEvent.eventTimestampMs_ = timestamp;
         connectivityBuilder.copyOnWrite();
         connectivityEvent = (ConnectivityEvent) connectivityBuilder.instance;
         // source_ and type_ are the fixed constants 10 and 8100 for every event sent this way;
         // each assignment also sets its presence bit, 4 and 8, after bit 2 for the timestamp.
         connectivityEvent.source_ = 10;
         connectivityEvent.bitField0_ |= 4;
         connectivityBuilder.copyOnWrite();
         connectivityEvent = (ConnectivityEvent) connectivityBuilder.instance;
         connectivityEvent.type_ = 8100;
         connectivityEvent.bitField0_ |= 8;
         // Attaches the wrapped EsimEvent under the esimEvent extension; the base message itself
         // holds only the timestamp, source and type.
         connectivityBuilder.setExtension$ar$ds$ar$class_merging(EsimEvent.esimEvent$ar$class_merging$ar$class_merging, esimEvent);
         // Kept as AbstractMessageLite because only toByteArray is needed from here on.
         AbstractMessageLite message = (ConnectivityEvent) connectivityBuilder.build();
         ContentValues values = new ContentValues();
         // Only the serialization, the put and the provider insert are inside this try; anything
         // thrown while building the messages above is not caught here.
         try {
            values.put("", message.toByteArray());
            // The Uri returned by insert is ignored, so a provider that declines the row without
            // throwing goes unnoticed here.
            context.getContentResolver().insert(NimbusContract$ConnectivityEvent.URI, values);
         } catch (RuntimeException e) {
            // The warning carries the exception; the event is not retried or queued for this sink,
            // and logEvent goes on to the stats path.
            EuiccLog.get().w(e, "Cannot insert Euicc event to Nimbus.");
         }
      }

      // Checked independently of enableNimbus. The whole dispatch sits in one try, so a
      // RuntimeException from any branch, including the helpers, the Companion writers and the
      // erase lambda, is caught and logged instead of leaving logEvent.
      if (EsimLogging.INSTANCE.get().enableWestworldLogging()) {
         try {
            // the converter yields 1-based values with 0 for unknown ones
            int eventType = OnDeviceDigitalInkSegmentationLogEvent$SegmenterOptions.forNumber$ar$edu$b0a2c63d_0(event.eventType_);
            if (eventType == 0) {
               eventType = 1;
            }
            eventType--;

            // Each handled case returns right after its work, so only one branch runs per event; 0
            // and every number not listed fall to default and write no atom.
            switch (eventType) {
               // Switch-subscription atom, built and written inline: the same profile identity
               // fields as the delete atom, plus the disable and retry flags, network connection
               // type and result information string.
               case 1: {
                  Euicc$SwitchSubscriptionInfo switchInfo = event.switchSubscriptionInfo_;
                  if (switchInfo == null) {
                     switchInfo = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE;
                  }

                  GeneratedMessageLite$Builder builder = EuiccSwitchSubscriptionReported.DEFAULT_INSTANCE.createBuilder();
                  Euicc$ProfileInfo profileInfo = switchInfo.profileInfo_;
                  if (profileInfo == null) {
                     profileInfo = Euicc$ProfileInfo.DEFAULT_INSTANCE;
                  }
                  Euicc$EventResult eventResult = event.eventResult_;
                  if (eventResult == null) {
                     eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
                  }

                  String mccMnc = profileInfo.mccMnc_;
                  builder.copyOnWrite();
                  EuiccSwitchSubscriptionReported instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  mccMnc.getClass();
                  instance.bitField0_ |= 1;
                  instance.mccMnc_ = mccMnc;
                  String simOperatorName = profileInfo.simOperatorName_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  simOperatorName.getClass();
                  instance.bitField0_ |= 2;
                  instance.simOperatorName_ = simOperatorName;
                  String groupIdLevel1 = profileInfo.groupIdLevel1_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  groupIdLevel1.getClass();
                  instance.bitField0_ |= 4;
                  instance.groupIdLevel1_ = groupIdLevel1;
                  // Same class conversion as the delete helper: getEuiccProfileClass, then
                  // OnDeviceFaceLoadLogEvent's helper before storing.
                  int profileClass = getEuiccProfileClass$ar$ds$ar$edu(profileInfo.simProfileClass_);
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.simProfileClass_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(profileClass);
                  instance.bitField0_ |= 8;
                  boolean isDisable = switchInfo.isDisable_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 16;
                  instance.isDisable_ = isDisable;
                  boolean isRetry = switchInfo.isRetry_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 32;
                  instance.isRetry_ = isRetry;
                  int resultCode = eventResult.resultCode_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 64;
                  instance.resultCode_ = resultCode;
                  long eventDuration = event.eventDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 128;
                  instance.eventDurationMillis_ = eventDuration;
                  long bootSessionId = event.bootSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 256;
                  instance.bootSessionId_ = bootSessionId;
                  int orderNumber = event.orderNumber_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 512;
                  instance.orderNumber_ = orderNumber;
                  boolean inSetupWizard = event.inSetupWizard_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 1024;
                  instance.inSetupWizard_ = inSetupWizard;
                  // The raw networkConnectionType_ number is looked up directly, without the shift
                  // used for CBRS values; an undefined number becomes
                  // NETWORK_CONNECTION_TYPE_UNSPECIFIED.
                  PixelTelephonyEnums$NetworkConnectionType defaultNetworkType = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                  PixelTelephonyEnums$NetworkConnectionType networkType = (PixelTelephonyEnums$NetworkConnectionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$NetworkConnectionType.forNumber(event.networkConnectionType_), defaultNetworkType);
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.networkConnectionType_ = networkType.getNumber();
                  instance.bitField0_ |= 2048;
                  long euiccSessionId = event.euiccSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 4096;
                  instance.euiccSessionId_ = euiccSessionId;
                  String resultInformation = eventResult.resultInformation_;
                  builder.copyOnWrite();
                  instance = (EuiccSwitchSubscriptionReported) builder.instance;
                  resultInformation.getClass();
                  instance.bitField0_ |= 8192;
                  instance.resultInformation_ = resultInformation;
                  EuiccSwitchSubscriptionReported reported = (EuiccSwitchSubscriptionReported) builder.build();

                  // Class and network type are re-derived from the built message with the same
                  // fallbacks as on the way in, 2 for a class that reads back as 0 and UNSPECIFIED
                  // for an unknown network number.
                  int reportedClass = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(reported.simProfileClass_);
                  int profileClassNumber = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(reportedClass != 0 ? reportedClass : 2);
                  PixelTelephonyEnums$NetworkConnectionType reportedNetworkType = PixelTelephonyEnums$NetworkConnectionType.forNumber(reported.networkConnectionType_);
                  int networkTypeNumber = (reportedNetworkType != null ? reportedNetworkType : defaultNetworkType).getNumber();
                  // This atom's write order differs from the delete atom's: bootSessionId_ comes
                  // straight after the duration, and network type, euiccSessionId_ and
                  // resultInformation_ come last, so each atom's order has to be kept on its own.
                  StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
                  statsBuilder.setAtomId(210726);
                  statsBuilder.writeString(reported.mccMnc_);
                  statsBuilder.writeString(reported.simOperatorName_);
                  statsBuilder.writeString(reported.groupIdLevel1_);
                  statsBuilder.writeInt(profileClassNumber);
                  statsBuilder.writeBoolean(reported.isDisable_);
                  statsBuilder.writeBoolean(reported.isRetry_);
                  statsBuilder.writeInt(reported.resultCode_);
                  statsBuilder.writeLong(reported.eventDurationMillis_);
                  statsBuilder.writeLong(reported.bootSessionId_);
                  statsBuilder.writeInt(reported.orderNumber_);
                  statsBuilder.writeBoolean(reported.inSetupWizard_);
                  statsBuilder.writeInt(networkTypeNumber);
                  statsBuilder.writeLong(reported.euiccSessionId_);
                  statsBuilder.writeString(reported.resultInformation_);
                  statsBuilder.usePooledBuffer();
                  StatsLog.write(statsBuilder.build());
                  return;
               }
               // Zero-based type 2, reached from a converter result of 3, goes to the shared
               // delete helper.
               case 2:
                  logEuiccDeleteSubscriptionReported(event);
                  return;
               // Download atom: the message is built here but written by
               // ReportFragment$LifecycleCallbacks$Companion.writeEuiccDownloadSubscriptionReported.
               // Beyond the profile fields it carries download, install, enable and authentication
               // durations, the download type, parked-profile event, caller package, server
               // addresses, ACR flag and result.
               case 5: {
                  Euicc$DownloadSubscriptionInfo downloadInfo = event.downloadSubscriptionInfo_;
                  if (downloadInfo == null) {
                     downloadInfo = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE;
                  }

                  GeneratedMessageLite$Builder builder = EuiccDownloadSubscriptionReported.DEFAULT_INSTANCE.createBuilder();
                  Euicc$ProfileInfo profileInfo = downloadInfo.profileInfo_;
                  if (profileInfo == null) {
                     profileInfo = Euicc$ProfileInfo.DEFAULT_INSTANCE;
                  }
                  Euicc$EventResult eventResult = event.eventResult_;
                  if (eventResult == null) {
                     eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
                  }

                  String mccMnc = profileInfo.mccMnc_;
                  builder.copyOnWrite();
                  EuiccDownloadSubscriptionReported instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  mccMnc.getClass();
                  instance.bitField0_ |= 1;
                  instance.mccMnc_ = mccMnc;
                  String simOperatorName = profileInfo.simOperatorName_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  simOperatorName.getClass();
                  instance.bitField0_ |= 2;
                  instance.simOperatorName_ = simOperatorName;
                  String groupIdLevel1 = profileInfo.groupIdLevel1_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  groupIdLevel1.getClass();
                  instance.bitField0_ |= 4;
                  instance.groupIdLevel1_ = groupIdLevel1;
                  int profileClass = getEuiccProfileClass$ar$ds$ar$edu(profileInfo.simProfileClass_);
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.simProfileClass_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(profileClass);
                  instance.bitField0_ |= 8;
                  long downloadDuration = downloadInfo.downloadDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 16;
                  instance.downloadDurationMillis_ = downloadDuration;
                  long installDuration = downloadInfo.installDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 32;
                  instance.installDurationMillis_ = installDuration;
                  boolean confirmationCodeRequired = downloadInfo.confirmationCodeRequired_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 64;
                  instance.confirmationCodeRequired_ = confirmationCodeRequired;
                  long enableDuration = downloadInfo.enableDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 128;
                  instance.enableDurationMillis_ = enableDuration;
                  // downloadType_ is looked up as stored, with no shift; an undefined number falls
                  // back to EUICC_DOWNLOAD_TYPE_UNSPECIFIED.
                  PixelTelephonyEnums$EuiccDownloadType downloadType = (PixelTelephonyEnums$EuiccDownloadType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccDownloadType.forNumber(downloadInfo.downloadType_),
                        PixelTelephonyEnums$EuiccDownloadType.EUICC_DOWNLOAD_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.downloadType_ = downloadType.getNumber();
                  instance.bitField0_ |= 256;
                  long authenticationDuration = downloadInfo.authenticationDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 512;
                  instance.authenticationDurationMillis_ = authenticationDuration;
                  // The stored number is reduced by 199 before lookup, so a stored 200 looks up
                  // enum number 1 and 199 looks up 0; anything forNumber does not define, negative
                  // results included, falls back to
                  // EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED.
                  PixelTelephonyEnums$EuiccParkedProfileDownloadEvent parkedEvent = (PixelTelephonyEnums$EuiccParkedProfileDownloadEvent) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccParkedProfileDownloadEvent.forNumber(downloadInfo.parkedProfileDownloadEvent_ - 199),
                        PixelTelephonyEnums$EuiccParkedProfileDownloadEvent.EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.parkedProfileDownloadEvent_ = parkedEvent.getNumber();
                  instance.bitField0_ |= 1024;
                  boolean switchProfileAfterDownload = downloadInfo.switchProfileAfterDownload_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 2048;
                  instance.switchProfileAfterDownload_ = switchProfileAfterDownload;
                  String callerPackageName = downloadInfo.callerPackageName_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  callerPackageName.getClass();
                  instance.bitField0_ |= 4096;
                  instance.callerPackageName_ = callerPackageName;
                  // The SM-DP address string is stored as given, while the smdsAddress_ string
                  // below is reduced to a category.
                  String smdpAddress = downloadInfo.smdpAddress_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  smdpAddress.getClass();
                  instance.bitField0_ |= 8192;
                  instance.smdpAddress_ = smdpAddress;
                  // smdsAddress_ is matched exactly and case-sensitively: an empty string gives 2,
                  // the two listed hosts give 3 and 4, and any other string gives 5; only the
                  // category is stored, never the string itself.
                  int smdsAddressType;
                  switch (downloadInfo.smdsAddress_) {
                     case "":
                        smdsAddressType = 2;
                        break;
                     case "lpa.live.esimdiscovery.com":
                        smdsAddressType = 3;
                        break;
                     case "lpa.ds.gsma.com":
                        smdsAddressType = 4;
                        break;
                     default:
                        smdsAddressType = 5;
                  }

                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  // The category passes through the same OnDeviceFaceLoadLogEvent helper used for
                  // profile classes before it is stored.
                  instance.smdsAddress_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(smdsAddressType);
                  instance.bitField0_ |= 16384;
                  boolean isAcr = downloadInfo.isAcr_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 32768;
                  instance.isAcr_ = isAcr;
                  int resultCode = eventResult.resultCode_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 65536;
                  instance.resultCode_ = resultCode;
                  String resultInformation = eventResult.resultInformation_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  resultInformation.getClass();
                  instance.bitField0_ |= 131072;
                  instance.resultInformation_ = resultInformation;
                  long eventDuration = event.eventDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 262144;
                  instance.eventDurationMillis_ = eventDuration;
                  long bootSessionId = event.bootSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 524288;
                  instance.bootSessionId_ = bootSessionId;
                  int orderNumber = event.orderNumber_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 1048576;
                  instance.orderNumber_ = orderNumber;
                  boolean inSetupWizard = event.inSetupWizard_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 2097152;
                  instance.inSetupWizard_ = inSetupWizard;
                  // Same network lookup as the switch branch: the raw number, with
                  // NETWORK_CONNECTION_TYPE_UNSPECIFIED for an undefined one.
                  PixelTelephonyEnums$NetworkConnectionType networkType = (PixelTelephonyEnums$NetworkConnectionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$NetworkConnectionType.forNumber(event.networkConnectionType_),
                        PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.networkConnectionType_ = networkType.getNumber();
                  instance.bitField0_ |= 4194304;
                  long euiccSessionId = event.euiccSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccDownloadSubscriptionReported) builder.instance;
                  instance.bitField0_ |= 8388608;
                  instance.euiccSessionId_ = euiccSessionId;
                  // This branch writes no StatsEvent itself; the built message is handed to the
                  // Companion's write method, which owns the field order for this atom.
                  ReportFragment$LifecycleCallbacks$Companion.writeEuiccDownloadSubscriptionReported((EuiccDownloadSubscriptionReported) builder.build());
                  return;
               }
               // Erase events can cover several profiles, so this branch fans out: the profiles
               // are filtered, collected, and each passed together with the erase info, the event
               // and the filtered count to PersistentLoggerPixel$$ExternalSyntheticLambda2.
               case 7: {
                  Euicc$EraseSubscriptionInfo eraseInfo = event.eraseSubscriptionInfo_;
                  if (eraseInfo == null) {
                     eraseInfo = Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE;
                  }

                  // The filter is ActivationFlags$$ExternalSyntheticLambda3(7), and the collection
                  // comes from EuiccServiceImpl$$ExternalSyntheticLambda1(5); it is cast to List
                  // and appended to below, so that supplier has to yield a mutable List.
                  List profileInfos = (List) Collection$_EL.stream(eraseInfo.profileInfos_)
                        .filter(new ActivationFlags$$ExternalSyntheticLambda3(7))
                        .collect(Collectors.toCollection(new EuiccServiceImpl$$ExternalSyntheticLambda1(5)));
                  // The count is taken before the placeholder is added, so an erase with no
                  // profiles left after filtering is still passed on once, with DEFAULT_INSTANCE
                  // as the profile and a count of 0; two surviving profiles are passed on twice,
                  // each with a count of 2.
                  int size = profileInfos.size();
                  if (profileInfos.isEmpty()) {
                     profileInfos.add(Euicc$ProfileInfo.DEFAULT_INSTANCE);
                  }

                  Iterable$_EL.forEach(profileInfos, new PersistentLoggerPixel$$ExternalSyntheticLambda2(eraseInfo, event, size));
                  return;
               }
               // SM-DS request atom: the server addresses the request retrieved, the request type,
               // push-service support and token flags, plus result, duration and session fields.
               case 14: {
                  Euicc$SmdsRequestInfo smdsRequestInfo = event.smdsRequestInfo_;
                  if (smdsRequestInfo == null) {
                     smdsRequestInfo = Euicc$SmdsRequestInfo.DEFAULT_INSTANCE;
                  }

                  // The addresses are copied into an ArrayList so the removals below change only
                  // this copy and never the event's own list.
                  List addresses = new ArrayList<>(smdsRequestInfo.retrievedRspServerAddresses_);
                  // At most one known host is removed and turned into the category: the first host
                  // checked gives 3, else the second gives 4, else 2 and nothing is removed.
                  // remove drops only the first occurrence, so with both hosts present the second
                  // stays in the list, as does any duplicate of the removed one. Example: [first
                  // host, a, second host] gives 3 and leaves [a, second host].
                  int smdsAddressType = addresses.remove("lpa.live.esimdiscovery.com") ? 3
                        : addresses.remove("lpa.ds.gsma.com") ? 4 : 2;
                  GeneratedMessageLite$Builder builder = EuiccSmdsRequestReported.DEFAULT_INSTANCE.createBuilder();
                  builder.copyOnWrite();
                  EuiccSmdsRequestReported instance = (EuiccSmdsRequestReported) builder.instance;
                  // A fresh message's repeated field is an immutable list, so it is swapped for a
                  // mutable copy before addAll, which then appends the remaining addresses in
                  // their list order.
                  Internal$ProtobufList retrievedSmdpAddress = instance.retrievedSmdpAddress_;
                  if (!retrievedSmdpAddress.isModifiable()) {
                     instance.retrievedSmdpAddress_ = GeneratedMessageLite.mutableCopy(retrievedSmdpAddress);
                  }

                  AbstractMessageLite$Builder.addAll(addresses, instance.retrievedSmdpAddress_);
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.retrievedSmdsAddress_ = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(smdsAddressType);
                  instance.bitField0_ |= 1;
                  // Unlike CBRS values, the converted request type is not shifted down: 0 is
                  // raised to 1 and looked up as is, so a converter result of 3 looks up enum
                  // number 3.
                  int requestTypeValue = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_11(smdsRequestInfo.type_);
                  PixelTelephonyEnums$EuiccSmdsRequestType defaultRequestType = PixelTelephonyEnums$EuiccSmdsRequestType.EUICC_SMDS_REQUEST_TYPE_UNSPECIFIED;
                  PixelTelephonyEnums$EuiccSmdsRequestType requestType = (PixelTelephonyEnums$EuiccSmdsRequestType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccSmdsRequestType.forNumber(requestTypeValue != 0 ? requestTypeValue : 1), defaultRequestType);
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.smdsRequestType_ = requestType.getNumber();
                  instance.bitField0_ |= 2;
                  boolean tokenRegistrationRetry = smdsRequestInfo.tokenRegistrationRetry_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 4;
                  instance.tokenRegistrationRetry_ = tokenRegistrationRetry;
                  // supportedPushService_ is matched exactly: an empty string gives 2, "FCM" gives
                  // 3 and any other value 4, and the code is then converted by
                  // OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest's helper before
                  // storing.
                  int pushServiceType;
                  switch (smdsRequestInfo.supportedPushService_) {
                     case "":
                        pushServiceType = 2;
                        break;
                     case "FCM":
                        pushServiceType = 3;
                        break;
                     default:
                        pushServiceType = 4;
                  }

                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.supportedPushService_ = OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest.getNumber$ar$edu$48be759c_0(pushServiceType);
                  instance.bitField0_ |= 8;
                  boolean hasPushToken = smdsRequestInfo.hasPushToken_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 16;
                  instance.hasPushToken_ = hasPushToken;
                  Euicc$EventResult eventResult = event.eventResult_;
                  if (eventResult == null) {
                     eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
                  }
                  int resultCode = eventResult.resultCode_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 32;
                  instance.resultCode_ = resultCode;
                  String resultInformation = eventResult.resultInformation_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  resultInformation.getClass();
                  instance.bitField0_ |= 64;
                  instance.resultInformation_ = resultInformation;
                  long eventDuration = event.eventDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 128;
                  instance.eventDurationMillis_ = eventDuration;
                  long bootSessionId = event.bootSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 256;
                  instance.bootSessionId_ = bootSessionId;
                  long euiccSessionId = event.euiccSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 512;
                  instance.euiccSessionId_ = euiccSessionId;
                  int orderNumber = event.orderNumber_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 1024;
                  instance.orderNumber_ = orderNumber;
                  boolean inSetupWizard = event.inSetupWizard_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.bitField0_ |= 2048;
                  instance.inSetupWizard_ = inSetupWizard;
                  PixelTelephonyEnums$NetworkConnectionType defaultNetworkType = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                  PixelTelephonyEnums$NetworkConnectionType networkType = (PixelTelephonyEnums$NetworkConnectionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$NetworkConnectionType.forNumber(event.networkConnectionType_), defaultNetworkType);
                  builder.copyOnWrite();
                  instance = (EuiccSmdsRequestReported) builder.instance;
                  instance.networkConnectionType_ = networkType.getNumber();
                  instance.bitField0_ |= 4096;
                  EuiccSmdsRequestReported reported = (EuiccSmdsRequestReported) builder.build();

                  // toArray with a zero-length array returns a new String array sized to the list,
                  // holding the retrieved addresses in list order; it becomes the atom's first
                  // field.
                  String[] smdpAddresses = (String[]) reported.retrievedSmdpAddress_.toArray(new String[0]);
                  int reportedSmdsAddress = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(reported.retrievedSmdsAddress_);
                  // A stored address category that converts to 0 is written as 2, the same code
                  // used when neither known host was in the list.
                  int smdsAddressNumber = OnDeviceFaceLoadLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6(reportedSmdsAddress == 0 ? 2 : reportedSmdsAddress);
                  PixelTelephonyEnums$EuiccSmdsRequestType reportedRequestType = PixelTelephonyEnums$EuiccSmdsRequestType.forNumber(reported.smdsRequestType_);
                  int requestTypeNumber = (reportedRequestType != null ? reportedRequestType : defaultRequestType).getNumber();
                  // The push service is re-derived with _BOUNDARY's helper and a 0 becomes 2, the
                  // code an empty push-service string gets.
                  int reportedPushService = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_10(reported.supportedPushService_);
                  int pushServiceNumber = OnDeviceDigitalInkSegmentationLogEvent$SegmentationRequest.getNumber$ar$edu$48be759c_0(reportedPushService != 0 ? reportedPushService : 2);
                  PixelTelephonyEnums$NetworkConnectionType reportedNetworkType = PixelTelephonyEnums$NetworkConnectionType.forNumber(reported.networkConnectionType_);
                  int networkTypeNumber = (reportedNetworkType == null ? defaultNetworkType : reportedNetworkType).getNumber();
                  StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
                  statsBuilder.setAtomId(210733);
                  if (smdpAddresses == null) {
                     smdpAddresses = new String[0];
                  }

                  // This atom starts with the address array and ends with network type, with
                  // bootSessionId_ written before euiccSessionId_; the order must match the atom's
                  // schema.
                  statsBuilder.writeStringArray(smdpAddresses);
                  statsBuilder.writeInt(smdsAddressNumber);
                  statsBuilder.writeInt(requestTypeNumber);
                  statsBuilder.writeBoolean(reported.tokenRegistrationRetry_);
                  statsBuilder.writeInt(pushServiceNumber);
                  statsBuilder.writeBoolean(reported.hasPushToken_);
                  statsBuilder.writeInt(reported.resultCode_);
                  statsBuilder.writeString(reported.resultInformation_);
                  statsBuilder.writeLong(reported.eventDurationMillis_);
                  statsBuilder.writeLong(reported.bootSessionId_);
                  statsBuilder.writeLong(reported.euiccSessionId_);
                  statsBuilder.writeInt(reported.orderNumber_);
                  statsBuilder.writeBoolean(reported.inSetupWizard_);
                  statsBuilder.writeInt(networkTypeNumber);
                  statsBuilder.usePooledBuffer();
                  StatsLog.write(statsBuilder.build());
                  return;
               }
               // eSIM transfer atom, built here and written by the Companion's
               // writeEuiccEsimTransferReported. Its enum fields each follow their own offset
               // rule, noted at each lookup, so check which rule applies before adding or moving a
               // field.
               case 17: {
                  Euicc$EsimTransferInfo transferInfo = event.esimTransferInfo_;
                  if (transferInfo == null) {
                     transferInfo = Euicc$EsimTransferInfo.DEFAULT_INSTANCE;
                  }

                  GeneratedMessageLite$Builder builder = EuiccEsimTransferReported.DEFAULT_INSTANCE.createBuilder();
                  // The transfer type converter result is used without a shift: 0 is raised to 1,
                  // and a result of 3 looks up enum number 3.
                  int transferTypeValue = ContextDataProvider.forNumber$ar$edu$126b829b_0(transferInfo.type_);
                  PixelTelephonyEnums$EuiccTransferType transferType = (PixelTelephonyEnums$EuiccTransferType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccTransferType.forNumber(transferTypeValue == 0 ? 1 : transferTypeValue),
                        PixelTelephonyEnums$EuiccTransferType.EUICC_TRANSFER_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  EuiccEsimTransferReported instance = (EuiccEsimTransferReported) builder.instance;
                  instance.transferType_ = transferType.getNumber();
                  instance.bitField0_ |= 1;
                  int carrierId = transferInfo.carrierId_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 2;
                  instance.carrierId_ = carrierId;
                  // The protocol is looked up from transferInfo.transferType_ as stored, a
                  // different field from the type_ used for the transfer type above.
                  PixelTelephonyEnums$EuiccTransferProtocol transferProtocol = (PixelTelephonyEnums$EuiccTransferProtocol) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccTransferProtocol.forNumber(transferInfo.transferType_),
                        PixelTelephonyEnums$EuiccTransferProtocol.EUICC_TRANSFER_PROTOCOL_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.transferProtocol_ = transferProtocol.getNumber();
                  instance.bitField0_ |= 4;
                  // The event result uses the CBRS-style shift: 0 is raised to 1 and one is
                  // subtracted, so a converter result of 4 looks up enum number 3, and 0 or 1 look
                  // up 0.
                  int eventResultValue = ContextDataProvider.forNumber$ar$edu$b30901c3_0(transferInfo.eventResult_);
                  if (eventResultValue == 0) {
                     eventResultValue = 1;
                  }
                  PixelTelephonyEnums$EuiccTransferEventResult transferEventResult = (PixelTelephonyEnums$EuiccTransferEventResult) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccTransferEventResult.forNumber(eventResultValue - 1),
                        PixelTelephonyEnums$EuiccTransferEventResult.EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.eventResult_ = transferEventResult.getNumber();
                  instance.bitField0_ |= 8;
                  // The session type is shifted up by one: a stored 0 looks up enum number 1 and a
                  // stored 2 looks up 3.
                  PixelTelephonyEnums$EuiccSessionType sessionType = (PixelTelephonyEnums$EuiccSessionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccSessionType.forNumber(transferInfo.sessionType_ + 1),
                        PixelTelephonyEnums$EuiccSessionType.EUICC_SESSION_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.sessionType_ = sessionType.getNumber();
                  instance.bitField0_ |= 16;
                  int transferRequestType = transferInfo.transferRequestType_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 32;
                  instance.transferRequestType_ = transferRequestType;
                  int transferEventResultCode = transferInfo.transferEventResultCode_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 64;
                  instance.transferEventResultCode_ = transferEventResultCode;
                  // sourceDeviceType_ is matched exactly and case-sensitively: "ANDROID" gives 3,
                  // "IOS" gives 4, and anything else, lowercase spellings included, gives 2;
                  // OnDeviceDigitalInkSegmentationLogEvent$SegmentationResult's helper converts
                  // the code before storing.
                  int sourceDeviceType;
                  switch (transferInfo.sourceDeviceType_) {
                     case "ANDROID":
                        sourceDeviceType = 3;
                        break;
                     case "IOS":
                        sourceDeviceType = 4;
                        break;
                     default:
                        sourceDeviceType = 2;
                  }

                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.sourceDeviceType_ = OnDeviceDigitalInkSegmentationLogEvent$SegmentationResult.getNumber$ar$edu$5f271bde_0(sourceDeviceType);
                  instance.bitField0_ |= 128;
                  String extraInformation = transferInfo.extraInformation_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  extraInformation.getClass();
                  instance.bitField0_ |= 256;
                  instance.extraInformation_ = extraInformation;
                  PixelTelephonyEnums$EuiccProfileType profileType = (PixelTelephonyEnums$EuiccProfileType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccProfileType.forNumber(transferInfo.profileType_),
                        PixelTelephonyEnums$EuiccProfileType.EUICC_PROFILE_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.profileType_ = profileType.getNumber();
                  instance.bitField0_ |= 512;
                  boolean isWebviewDelayedDownload = transferInfo.isWebviewDelayedDownload_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 1024;
                  instance.isWebviewDelayedDownload_ = isWebviewDelayedDownload;
                  PixelTelephonyEnums$EuiccTransferResponseType responseType = (PixelTelephonyEnums$EuiccTransferResponseType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccTransferResponseType.forNumber(transferInfo.transferResponseType_),
                        PixelTelephonyEnums$EuiccTransferResponseType.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.transferResponseType_ = responseType.getNumber();
                  instance.bitField0_ |= 2048;
                  boolean isEventRetry = transferInfo.isEventRetry_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 4096;
                  instance.isEventRetry_ = isEventRetry;
                  // The UUIDs are appended in source order to the new message's list once it has
                  // been made mutable; the event's own list is only read.
                  Internal$ProtobufList uuids = transferInfo.profileTransferDataUuids_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  Internal$ProtobufList reportedUuids = instance.profileTransferDataUuids_;
                  if (!reportedUuids.isModifiable()) {
                     instance.profileTransferDataUuids_ = GeneratedMessageLite.mutableCopy(reportedUuids);
                  }

                  AbstractMessageLite$Builder.addAll(uuids, instance.profileTransferDataUuids_);
                  // The event result is read here, after the transfer-specific fields, because its
                  // code and information follow them in this message.
                  Euicc$EventResult eventResult = event.eventResult_;
                  if (eventResult == null) {
                     eventResult = Euicc$EventResult.DEFAULT_INSTANCE;
                  }
                  int resultCode = eventResult.resultCode_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 8192;
                  instance.resultCode_ = resultCode;
                  String resultInformation = eventResult.resultInformation_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  resultInformation.getClass();
                  instance.bitField0_ |= 16384;
                  instance.resultInformation_ = resultInformation;
                  long eventDuration = event.eventDurationMillis_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 32768;
                  instance.eventDurationMillis_ = eventDuration;
                  long bootSessionId = event.bootSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 65536;
                  instance.bootSessionId_ = bootSessionId;
                  int orderNumber = event.orderNumber_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 131072;
                  instance.orderNumber_ = orderNumber;
                  boolean inSetupWizard = event.inSetupWizard_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 262144;
                  instance.inSetupWizard_ = inSetupWizard;
                  PixelTelephonyEnums$NetworkConnectionType networkType = (PixelTelephonyEnums$NetworkConnectionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$NetworkConnectionType.forNumber(event.networkConnectionType_),
                        PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED);
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.networkConnectionType_ = networkType.getNumber();
                  instance.bitField0_ |= 524288;
                  long euiccSessionId = event.euiccSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccEsimTransferReported) builder.instance;
                  instance.bitField0_ |= 1048576;
                  instance.euiccSessionId_ = euiccSessionId;
                  ReportFragment$LifecycleCallbacks$Companion.writeEuiccEsimTransferReported((EuiccEsimTransferReported) builder.build());
                  return;
               }
               // Push-notification atom: FCM type and the push message's action, address, carrier
               // name, notify and consent flags, plus session fields and network type; it carries
               // no result code or duration.
               case 20: {
                  Euicc$SmdsPushNotificationFcmInfo fcmInfo = event.smdsPushNotificationFcmInfo_;
                  if (fcmInfo == null) {
                     fcmInfo = Euicc$SmdsPushNotificationFcmInfo.DEFAULT_INSTANCE;
                  }

                  GeneratedMessageLite$Builder builder = EuiccSmdsPushNotificationReported.DEFAULT_INSTANCE.createBuilder();
                  // The FCM type converter result is used without a shift, with 0 raised to 1; an
                  // undefined number falls back to EUICC_FCM_TYPE_UNSPECIFIED.
                  int fcmTypeValue = ContextDataProvider.forNumber$ar$edu$1025ae25_0(fcmInfo.type_);
                  PixelTelephonyEnums$EuiccFcmType defaultFcmType = PixelTelephonyEnums$EuiccFcmType.EUICC_FCM_TYPE_UNSPECIFIED;
                  PixelTelephonyEnums$EuiccFcmType fcmType = (PixelTelephonyEnums$EuiccFcmType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$EuiccFcmType.forNumber(fcmTypeValue == 0 ? 1 : fcmTypeValue), defaultFcmType);
                  builder.copyOnWrite();
                  EuiccSmdsPushNotificationReported instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.fcmType_ = fcmType.getNumber();
                  instance.bitField0_ |= 1;
                  Euicc$SmdsPushMessageInformation pushMessageInfo = fcmInfo.pushMessageInfo_;
                  if (pushMessageInfo == null) {
                     pushMessageInfo = Euicc$SmdsPushMessageInformation.DEFAULT_INSTANCE;
                  }
                  // The action string is matched exactly, so capitalization counts:
                  // "DeleteDsEvent" gives 4 and "NewDSEvent" gives 5, and any differently
                  // capitalized spelling falls to the default 3, as does an unknown action; only
                  // an empty string gives 2.
                  int action;
                  switch (pushMessageInfo.action_) {
                     case "":
                        action = 2;
                        break;
                     case "DeleteDsEvent":
                        action = 4;
                        break;
                     case "NewDSEvent":
                        action = 5;
                        break;
                     case "DeleteDsEventCancelOrder":
                        action = 6;
                        break;
                     default:
                        action = 3;
                  }

                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.action_ = OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.getNumber$ar$edu$3c9fed85_0(action);
                  instance.bitField0_ |= 2;
                  String rspAddress = pushMessageInfo.rspAddress_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  rspAddress.getClass();
                  instance.bitField0_ |= 4;
                  instance.rspAddress_ = rspAddress;
                  String carrierName = pushMessageInfo.carrierName_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  carrierName.getClass();
                  instance.bitField0_ |= 8;
                  instance.carrierName_ = carrierName;
                  boolean notifyUser = pushMessageInfo.notifyUser_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 16;
                  instance.notifyUser_ = notifyUser;
                  boolean userConsent = pushMessageInfo.userConsent_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 32;
                  instance.userConsent_ = userConsent;
                  long bootSessionId = event.bootSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 64;
                  instance.bootSessionId_ = bootSessionId;
                  long euiccSessionId = event.euiccSessionId_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 128;
                  instance.euiccSessionId_ = euiccSessionId;
                  int orderNumber = event.orderNumber_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 256;
                  instance.orderNumber_ = orderNumber;
                  boolean inSetupWizard = event.inSetupWizard_;
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.bitField0_ |= 512;
                  instance.inSetupWizard_ = inSetupWizard;
                  PixelTelephonyEnums$NetworkConnectionType defaultNetworkType = PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED;
                  PixelTelephonyEnums$NetworkConnectionType networkType = (PixelTelephonyEnums$NetworkConnectionType) getDefaultEnumIfNull(
                        PixelTelephonyEnums$NetworkConnectionType.forNumber(event.networkConnectionType_), defaultNetworkType);
                  builder.copyOnWrite();
                  instance = (EuiccSmdsPushNotificationReported) builder.instance;
                  instance.networkConnectionType_ = networkType.getNumber();
                  instance.bitField0_ |= 1024;
                  EuiccSmdsPushNotificationReported reported = (EuiccSmdsPushNotificationReported) builder.build();

                  PixelTelephonyEnums$EuiccFcmType reportedFcmType = PixelTelephonyEnums$EuiccFcmType.forNumber(reported.fcmType_);
                  int fcmTypeNumber = (reportedFcmType != null ? reportedFcmType : defaultFcmType).getNumber();
                  // The action is read back with SegmentationModel's forNumber helper and a 0
                  // becomes 2, the code an empty action string gets.
                  int reportedAction = OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.forNumber$ar$edu$ab5a9bf4_0(reported.action_);
                  int actionNumber = OnDeviceDigitalInkSegmentationLogEvent$SegmentationModel.getNumber$ar$edu$3c9fed85_0(reportedAction != 0 ? reportedAction : 2);
                  PixelTelephonyEnums$NetworkConnectionType reportedNetworkType = PixelTelephonyEnums$NetworkConnectionType.forNumber(reported.networkConnectionType_);
                  int networkTypeNumber = (reportedNetworkType != null ? reportedNetworkType : defaultNetworkType).getNumber();
                  StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
                  statsBuilder.setAtomId(210734);
                  statsBuilder.writeInt(fcmTypeNumber);
                  statsBuilder.writeInt(actionNumber);
                  statsBuilder.writeString(reported.rspAddress_);
                  statsBuilder.writeString(reported.carrierName_);
                  statsBuilder.writeBoolean(reported.notifyUser_);
                  statsBuilder.writeBoolean(reported.userConsent_);
                  statsBuilder.writeLong(reported.bootSessionId_);
                  statsBuilder.writeLong(reported.euiccSessionId_);
                  statsBuilder.writeInt(reported.orderNumber_);
                  statsBuilder.writeBoolean(reported.inSetupWizard_);
                  statsBuilder.writeInt(networkTypeNumber);
                  statsBuilder.usePooledBuffer();
                  StatsLog.write(statsBuilder.build());
                  return;
               }
               // Three zero-based types, reached from converter results 22 to 24, share the
               // bootstrap atom; which of the three it was is not among the fields written.
               case 21:
               case 22:
               case 23:
                  logEuiccBootstrapReported(event);
                  return;
               // Zero-based type 25, from a converter result of 26, goes to the CBRS helper.
               case 25:
                  logEuiccCbrsReported(event);
                  return;
               // Event types without an atom reach only the first sink, and only when it is
               // enabled; nothing is written for them here.
               default:
                  return;
            }
         } catch (RuntimeException e) {
            // The warning carries the exception; the event is dropped for this sink and not
            // retried.
            EuiccLog.get().w(e, "Cannot write Euicc atom to Westworld.");
         }
      }
   }
}
