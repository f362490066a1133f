package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.List;

/**
 * Groups the generated lite message types of the smart setup log together with their read-only
 * accessor interfaces.
 */
public final class SmartSetupLogProto {

  /**
   * Read view shared by the message and its builder. For each singular field, the has method is
   * the only reliable presence test.
   */
  public interface SourceApiEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasApiStatusEvent();

    SmartSetupLogProto.ApiStatusEvent getApiStatusEvent();

    boolean hasApiInfo();

    SmartSetupLogProto.ApiInfo getApiInfo();

    boolean hasSessionInfo();

    SmartSetupLogProto.SessionInfo getSessionInfo();

    boolean hasDeviceStateInfo();

    SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo();

    boolean hasCommonAccountTransferInfo();

    SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo();

    boolean hasSourceAccountTransferInfo();

    SmartSetupLogProto.SourceAccountTransferInfo getSourceAccountTransferInfo();

    List<SmartSetupLogProto.ApiCounter> getApiCountersList();

    SmartSetupLogProto.ApiCounter getApiCounters(int index);

    int getApiCountersCount();
  }

  /**
   * Summary message with six optional singular message fields, whose presence is tracked in
   * bitField0_, and a repeated apiCounters field. Its mutators are private.
   */
  public static final class SourceApiEventSummary
      extends GeneratedMessageLite<
          SmartSetupLogProto.SourceApiEventSummary,
          SmartSetupLogProto.SourceApiEventSummary.Builder>
      implements SmartSetupLogProto.SourceApiEventSummaryOrBuilder {
    private static final SmartSetupLogProto.SourceApiEventSummary DEFAULT_INSTANCE;
    /**
     * This is volatile so that a parser stored by one thread is fully visible to other threads.
     */
    private static volatile Parser<SmartSetupLogProto.SourceApiEventSummary> PARSER;

    static {
      SourceApiEventSummary defaultInstance = new SourceApiEventSummary();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering ties the class to its default instance so the protobuf runtime can look it up
      // by class. It runs once, when the class is initialized.
      GeneratedMessageLite.registerDefaultInstance(SourceApiEventSummary.class, DEFAULT_INSTANCE);
    }

    private SourceApiEventSummary() {
      // Starting with the empty protobuf list makes getApiCountersCount() return 0 on a fresh
      // message instead of throwing on a null list.
      apiCounters_ = emptyProtobufList();
    }

    /**
     * Presence bits for the singular message fields: 0x01 apiStatusEvent, 0x02 apiInfo, 0x04
     * sessionInfo, 0x08 deviceStateInfo, 0x10 commonAccountTransferInfo, 0x20
     * sourceAccountTransferInfo. Each set or merge sets only its own bit and each clear removes
     * only its own, so the fields stay independent.
     */
    private int bitField0_;
    /**
     * Field numbers are the tags written on the wire. Changing one makes previously serialized
     * messages decode into the wrong field or skip it.
     */
    public static final int API_STATUS_EVENT_FIELD_NUMBER = 1;
    private ApiStatusEvent apiStatusEvent_;

    public boolean hasApiStatusEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public ApiStatusEvent getApiStatusEvent() {
      // This never returns null; an unset field reads as the default instance. Callers must use
      // hasApiStatusEvent() to tell unset from set-to-default, not a null check.
      return apiStatusEvent_ == null ? ApiStatusEvent.getDefaultInstance() : apiStatusEvent_;
    }

    private void setApiStatusEvent(ApiStatusEvent value) {
      // getClass() acts as the null check. A null value throws NullPointerException here, before
      // the field or its presence bit is touched, so a failed call leaves the message unchanged.
      value.getClass();
      apiStatusEvent_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      // The shared default instance must never be merged into, because every unset field of this
      // type reads as that same object. So newBuilder copies and merges only a distinct existing
      // message; otherwise the incoming value simply becomes the field. buildPartial keeps the
      // merge from failing on required fields that are still unset.
      if (apiStatusEvent_ != null && apiStatusEvent_ != ApiStatusEvent.getDefaultInstance()) {
        apiStatusEvent_ =
            ApiStatusEvent.newBuilder(apiStatusEvent_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        apiStatusEvent_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearApiStatusEvent() {
      // Nulling the reference and dropping the bit together restore the unset state:
      // hasApiStatusEvent() returns false and the getter falls back to the default instance.
      apiStatusEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int API_INFO_FIELD_NUMBER = 2;
    private ApiInfo apiInfo_;

    public boolean hasApiInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public ApiInfo getApiInfo() {
      return apiInfo_ == null ? ApiInfo.getDefaultInstance() : apiInfo_;
    }

    private void setApiInfo(ApiInfo value) {
      value.getClass();
      apiInfo_ = value;
      bitField0_ |= 0x00000002;
    }

    private void mergeApiInfo(ApiInfo value) {
      value.getClass();
      if (apiInfo_ != null && apiInfo_ != ApiInfo.getDefaultInstance()) {
        apiInfo_ =
            ApiInfo.newBuilder(apiInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        apiInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    private void clearApiInfo() {
      apiInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SESSION_INFO_FIELD_NUMBER = 3;
    private SessionInfo sessionInfo_;

    public boolean hasSessionInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public SessionInfo getSessionInfo() {
      return sessionInfo_ == null ? SessionInfo.getDefaultInstance() : sessionInfo_;
    }

    private void setSessionInfo(SessionInfo value) {
      value.getClass();
      sessionInfo_ = value;
      bitField0_ |= 0x00000004;
    }

    private void mergeSessionInfo(SessionInfo value) {
      value.getClass();
      if (sessionInfo_ != null && sessionInfo_ != SessionInfo.getDefaultInstance()) {
        sessionInfo_ =
            SessionInfo.newBuilder(sessionInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        sessionInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    private void clearSessionInfo() {
      sessionInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DEVICE_STATE_INFO_FIELD_NUMBER = 4;
    private DeviceStateInfo deviceStateInfo_;

    public boolean hasDeviceStateInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public DeviceStateInfo getDeviceStateInfo() {
      return deviceStateInfo_ == null ? DeviceStateInfo.getDefaultInstance() : deviceStateInfo_;
    }

    private void setDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      deviceStateInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    private void mergeDeviceStateInfo(DeviceStateInfo value) {
      value.getClass();
      if (deviceStateInfo_ != null && deviceStateInfo_ != DeviceStateInfo.getDefaultInstance()) {
        deviceStateInfo_ =
            DeviceStateInfo.newBuilder(deviceStateInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        deviceStateInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    private void clearDeviceStateInfo() {
      deviceStateInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int COMMON_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 5;
    private CommonAccountTransferInfo commonAccountTransferInfo_;

    public boolean hasCommonAccountTransferInfo() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    public CommonAccountTransferInfo getCommonAccountTransferInfo() {
      return commonAccountTransferInfo_ == null ? CommonAccountTransferInfo.getDefaultInstance() : commonAccountTransferInfo_;
    }

    private void setCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      commonAccountTransferInfo_ = value;
      bitField0_ |= 0x00000010;
    }

    private void mergeCommonAccountTransferInfo(CommonAccountTransferInfo value) {
      value.getClass();
      if (commonAccountTransferInfo_ != null && commonAccountTransferInfo_ != CommonAccountTransferInfo.getDefaultInstance()) {
        commonAccountTransferInfo_ =
            CommonAccountTransferInfo.newBuilder(commonAccountTransferInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        commonAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000010;
    }

    private void clearCommonAccountTransferInfo() {
      commonAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int SOURCE_ACCOUNT_TRANSFER_INFO_FIELD_NUMBER = 6;
    private SourceAccountTransferInfo sourceAccountTransferInfo_;

    public boolean hasSourceAccountTransferInfo() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    public SourceAccountTransferInfo getSourceAccountTransferInfo() {
      return sourceAccountTransferInfo_ == null ? SourceAccountTransferInfo.getDefaultInstance() : sourceAccountTransferInfo_;
    }

    private void setSourceAccountTransferInfo(SourceAccountTransferInfo value) {
      value.getClass();
      sourceAccountTransferInfo_ = value;
      bitField0_ |= 0x00000020;
    }

    private void mergeSourceAccountTransferInfo(SourceAccountTransferInfo value) {
      value.getClass();
      if (sourceAccountTransferInfo_ != null && sourceAccountTransferInfo_ != SourceAccountTransferInfo.getDefaultInstance()) {
        sourceAccountTransferInfo_ =
            SourceAccountTransferInfo.newBuilder(sourceAccountTransferInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        sourceAccountTransferInfo_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    private void clearSourceAccountTransferInfo() {
      sourceAccountTransferInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * The repeated counters use tag 7 and have no presence bit; an empty list is the unset state.
     */
    public static final int API_COUNTERS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<SmartSetupLogProto.ApiCounter> apiCounters_;

    /**
     * This returns the field's own list, not a copy.
     */
    public List<SmartSetupLogProto.ApiCounter> getApiCountersList() {
      return apiCounters_;
    }

    public List<? extends SmartSetupLogProto.ApiCounterOrBuilder> getApiCountersOrBuilderList() {
      return apiCounters_;
    }

    public int getApiCountersCount() {
      return apiCounters_.size();
    }

    public SmartSetupLogProto.ApiCounter getApiCounters(int index) {
      // An index outside 0 to getApiCountersCount() - 1 throws IndexOutOfBoundsException.
      return apiCounters_.get(index);
    }

    public SmartSetupLogProto.ApiCounterOrBuilder getApiCountersOrBuilder(
        int index) {
      return apiCounters_.get(index);
    }

  }

  /**
   * Read view of a counter tagged by an ApiTag. The has methods report whether each field was set,
   * since the getters return defaults when it was not.
   */
  public interface ApiCounterOrBuilder extends MessageLiteOrBuilder {

    boolean hasApiTag();

    SmartSetupLogProto.ApiCounter.ApiTag getApiTag();

    boolean hasCounter();

    int getCounter();
  }

  public interface TargetApiEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasApiStatusEvent();

    SmartSetupLogProto.ApiStatusEvent getApiStatusEvent();

    boolean hasApiInfo();

    SmartSetupLogProto.ApiInfo getApiInfo();

    boolean hasSessionInfo();

    SmartSetupLogProto.SessionInfo getSessionInfo();

    boolean hasDeviceStateInfo();

    SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo();

    boolean hasCommonAccountTransferInfo();

    SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo();

    boolean hasTargetAccountTransferInfo();

    SmartSetupLogProto.TargetAccountTransferInfo getTargetAccountTransferInfo();

    List<SmartSetupLogProto.ApiCounter> getApiCountersList();

    SmartSetupLogProto.ApiCounter getApiCounters(int index);

    int getApiCountersCount();

    boolean hasConnectionInfo();

    SmartSetupLogProto.TargetConnectionInfo getConnectionInfo();
  }

  /**
   * Holds the same common fields as the source summary, plus targetAccountTransferInfo in place of
   * the source one and an extra connectionInfo field.
   */
  public static final class TargetApiEventSummary
      extends GeneratedMessageLite<
          SmartSetupLogProto.TargetApiEventSummary,
          SmartSetupLogProto.TargetApiEventSummary.Builder>
      implements SmartSetupLogProto.TargetApiEventSummaryOrBuilder {
    private static final SmartSetupLogProto.TargetApiEventSummary DEFAULT_INSTANCE;

    /**
     * Each mutator follows the same order: copyOnWrite(), then the private mutator on the
     * instance, then return this so calls can be chained.
     */
    public static final class Builder
        extends GeneratedMessageLite.Builder<
            SmartSetupLogProto.TargetApiEventSummary,
            SmartSetupLogProto.TargetApiEventSummary.Builder>
        implements SmartSetupLogProto.TargetApiEventSummaryOrBuilder {
      private Builder() {
        // A new Builder starts from DEFAULT_INSTANCE, so every field begins unset and apiCounters
        // begins empty.
        super(DEFAULT_INSTANCE);
      }

      public boolean hasApiStatusEvent() {
        // Reads go straight to the current instance and need no copyOnWrite().
        return instance.hasApiStatusEvent();
      }

      public ApiStatusEvent getApiStatusEvent() {
        return instance.getApiStatusEvent();
      }

      public Builder setApiStatusEvent(ApiStatusEvent value) {
        // copyOnWrite() has to come before each mutation. Without it the change would be written
        // into the instance the Builder started from, which at first is the shared
        // DEFAULT_INSTANCE.
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiStatusEvent(value);
        return this;
      }

      public Builder setApiStatusEvent(ApiStatusEvent.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiStatusEvent(builderForValue.build());
        return this;
      }

      public Builder mergeApiStatusEvent(ApiStatusEvent value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeApiStatusEvent(value);
        return this;
      }

      public Builder clearApiStatusEvent() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiStatusEvent();
        return this;
      }

      public boolean hasApiInfo() {
        return instance.hasApiInfo();
      }

      public ApiInfo getApiInfo() {
        return instance.getApiInfo();
      }

      public Builder setApiInfo(ApiInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiInfo(value);
        return this;
      }

      public Builder setApiInfo(ApiInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiInfo(builderForValue.build());
        return this;
      }

      public Builder mergeApiInfo(ApiInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeApiInfo(value);
        return this;
      }

      public Builder clearApiInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiInfo();
        return this;
      }

      public boolean hasSessionInfo() {
        return instance.hasSessionInfo();
      }

      public SessionInfo getSessionInfo() {
        return instance.getSessionInfo();
      }

      public Builder setSessionInfo(SessionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setSessionInfo(value);
        return this;
      }

      public Builder setSessionInfo(SessionInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setSessionInfo(builderForValue.build());
        return this;
      }

      public Builder mergeSessionInfo(SessionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeSessionInfo(value);
        return this;
      }

      public Builder clearSessionInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearSessionInfo();
        return this;
      }

      public boolean hasDeviceStateInfo() {
        return instance.hasDeviceStateInfo();
      }

      public DeviceStateInfo getDeviceStateInfo() {
        return instance.getDeviceStateInfo();
      }

      public Builder setDeviceStateInfo(DeviceStateInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setDeviceStateInfo(value);
        return this;
      }

      public Builder setDeviceStateInfo(DeviceStateInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setDeviceStateInfo(builderForValue.build());
        return this;
      }

      public Builder mergeDeviceStateInfo(DeviceStateInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeDeviceStateInfo(value);
        return this;
      }

      public Builder clearDeviceStateInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearDeviceStateInfo();
        return this;
      }

      public boolean hasCommonAccountTransferInfo() {
        return instance.hasCommonAccountTransferInfo();
      }

      public CommonAccountTransferInfo getCommonAccountTransferInfo() {
        return instance.getCommonAccountTransferInfo();
      }

      public Builder setCommonAccountTransferInfo(CommonAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setCommonAccountTransferInfo(value);
        return this;
      }

      public Builder setCommonAccountTransferInfo(CommonAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setCommonAccountTransferInfo(builderForValue.build());
        return this;
      }

      public Builder mergeCommonAccountTransferInfo(CommonAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeCommonAccountTransferInfo(value);
        return this;
      }

      public Builder clearCommonAccountTransferInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearCommonAccountTransferInfo();
        return this;
      }

      public boolean hasTargetAccountTransferInfo() {
        return instance.hasTargetAccountTransferInfo();
      }

      public TargetAccountTransferInfo getTargetAccountTransferInfo() {
        return instance.getTargetAccountTransferInfo();
      }

      public Builder setTargetAccountTransferInfo(TargetAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setTargetAccountTransferInfo(value);
        return this;
      }

      public Builder setTargetAccountTransferInfo(TargetAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setTargetAccountTransferInfo(builderForValue.build());
        return this;
      }

      public Builder mergeTargetAccountTransferInfo(TargetAccountTransferInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeTargetAccountTransferInfo(value);
        return this;
      }

      public Builder clearTargetAccountTransferInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearTargetAccountTransferInfo();
        return this;
      }

      public List<SmartSetupLogProto.ApiCounter> getApiCountersList() {
        // The list is wrapped as unmodifiable so callers cannot change the counters except through
        // the Builder's own methods, which call copyOnWrite() first.
        return Collections.unmodifiableList(((TargetApiEventSummary) instance).getApiCountersList());
      }

      public int getApiCountersCount() {
        return instance.getApiCountersCount();
      }

      public SmartSetupLogProto.ApiCounter getApiCounters(int index) {
        return instance.getApiCounters(index);
      }

      public Builder setApiCounters(int index, SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiCounters(index, value);
        return this;
      }

      public Builder setApiCounters(int index, SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setApiCounters(index, builderForValue.build());
        return this;
      }

      public Builder addApiCounters(SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(value);
        return this;
      }

      public Builder addApiCounters(int index, SmartSetupLogProto.ApiCounter value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(index, value);
        return this;
      }

      public Builder addApiCounters(SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(builderForValue.build());
        return this;
      }

      public Builder addApiCounters(int index, SmartSetupLogProto.ApiCounter.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addApiCounters(index, builderForValue.build());
        return this;
      }

      public Builder addAllApiCounters(Iterable<? extends SmartSetupLogProto.ApiCounter> values) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).addAllApiCounters(values);
        return this;
      }

      public Builder clearApiCounters() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearApiCounters();
        return this;
      }

      /**
       * The index must lie within 0 to getApiCountersCount() - 1.
       */
      public Builder removeApiCounters(int index) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).removeApiCounters(index);
        return this;
      }

      public boolean hasConnectionInfo() {
        return instance.hasConnectionInfo();
      }

      public TargetConnectionInfo getConnectionInfo() {
        return instance.getConnectionInfo();
      }

      public Builder setConnectionInfo(TargetConnectionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setConnectionInfo(value);
        return this;
      }

      public Builder setConnectionInfo(TargetConnectionInfo.Builder builderForValue) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).setConnectionInfo(builderForValue.build());
        return this;
      }

      public Builder mergeConnectionInfo(TargetConnectionInfo value) {
        copyOnWrite();
        ((TargetApiEventSummary) instance).mergeConnectionInfo(value);
        return this;
      }

      public Builder clearConnectionInfo() {
        copyOnWrite();
        ((TargetApiEventSummary) instance).clearConnectionInfo();
        return this;
      }
    }
  }
}
