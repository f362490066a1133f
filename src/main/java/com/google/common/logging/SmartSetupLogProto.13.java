package com.google.common.logging;

public final class SmartSetupLogProto {
  /**
   * Protocol buffer for summary of the events associated with an API
   */
  public static final class SourceApiEventSummary extends
      com.google.protobuf.GeneratedMessageLite<
          SourceApiEventSummary, SourceApiEventSummary.Builder> implements
      SourceApiEventSummaryOrBuilder {
    private static volatile com.google.protobuf.Parser<SourceApiEventSummary> PARSER;
    private static final SourceApiEventSummary DEFAULT_INSTANCE;

    private com.google.protobuf.Internal.ProtobufList<ApiCounter> apiCounters_ = emptyProtobufList();
    private void ensureApiCountersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ApiCounter> tmp = apiCounters_;
      if (!tmp.isModifiable()) {
        apiCounters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.set(index, value);
    }
    private void addApiCounters(ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(value);
    }
    private void addApiCounters(
        int index, ApiCounter value) {
      value.getClass();
      ensureApiCountersIsMutable();
      apiCounters_.add(index, value);
    }
    private void addAllApiCounters(
        Iterable<? extends ApiCounter> values) {
      ensureApiCountersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, apiCounters_);
    }
    private void clearApiCounters() {
      apiCounters_ = emptyProtobufList();
    }
    private void removeApiCounters(int index) {
      ensureApiCountersIsMutable();
      apiCounters_.remove(index);
    }

    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "apiStatusEvent_",
              "apiInfo_",
              "sessionInfo_",
              "deviceStateInfo_",
              "commonAccountTransferInfo_",
              "sourceAccountTransferInfo_",
              "apiCounters_",
              ApiCounter.class,
            };
            java.lang.String info =
                "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SourceApiEventSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protocol buffer for summary of the events associated with an API
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary, Builder> implements
        com.google.common.logging.SmartSetupLogProto.SourceApiEventSummaryOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.SourceApiEventSummary.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      @java.lang.Override
      public boolean hasApiStatusEvent() {
        return instance.hasApiStatusEvent();
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.ApiStatusEvent getApiStatusEvent() {
        return instance.getApiStatusEvent();
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder setApiStatusEvent(com.google.common.logging.SmartSetupLogProto.ApiStatusEvent value) {
        copyOnWrite();
        instance.setApiStatusEvent(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder setApiStatusEvent(
          com.google.common.logging.SmartSetupLogProto.ApiStatusEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setApiStatusEvent(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder mergeApiStatusEvent(com.google.common.logging.SmartSetupLogProto.ApiStatusEvent value) {
        copyOnWrite();
        instance.mergeApiStatusEvent(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating the API status event.
       * </pre>
       */
      public Builder clearApiStatusEvent() {  copyOnWrite();
        instance.clearApiStatusEvent();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      @java.lang.Override
      public boolean hasApiInfo() {
        return instance.hasApiInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.ApiInfo getApiInfo() {
        return instance.getApiInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder setApiInfo(com.google.common.logging.SmartSetupLogProto.ApiInfo value) {
        copyOnWrite();
        instance.setApiInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder setApiInfo(
          com.google.common.logging.SmartSetupLogProto.ApiInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setApiInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder mergeApiInfo(com.google.common.logging.SmartSetupLogProto.ApiInfo value) {
        copyOnWrite();
        instance.mergeApiInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the API.
       * </pre>
       */
      public Builder clearApiInfo() {  copyOnWrite();
        instance.clearApiInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      @java.lang.Override
      public boolean hasSessionInfo() {
        return instance.hasSessionInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.SessionInfo getSessionInfo() {
        return instance.getSessionInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder setSessionInfo(com.google.common.logging.SmartSetupLogProto.SessionInfo value) {
        copyOnWrite();
        instance.setSessionInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder setSessionInfo(
          com.google.common.logging.SmartSetupLogProto.SessionInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder mergeSessionInfo(com.google.common.logging.SmartSetupLogProto.SessionInfo value) {
        copyOnWrite();
        instance.mergeSessionInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the session.
       * </pre>
       */
      public Builder clearSessionInfo() {  copyOnWrite();
        instance.clearSessionInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      @java.lang.Override
      public boolean hasDeviceStateInfo() {
        return instance.hasDeviceStateInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo() {
        return instance.getDeviceStateInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder setDeviceStateInfo(com.google.common.logging.SmartSetupLogProto.DeviceStateInfo value) {
        copyOnWrite();
        instance.setDeviceStateInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder setDeviceStateInfo(
          com.google.common.logging.SmartSetupLogProto.DeviceStateInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceStateInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder mergeDeviceStateInfo(com.google.common.logging.SmartSetupLogProto.DeviceStateInfo value) {
        copyOnWrite();
        instance.mergeDeviceStateInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the device state.
       * </pre>
       */
      public Builder clearDeviceStateInfo() {  copyOnWrite();
        instance.clearDeviceStateInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      @java.lang.Override
      public boolean hasCommonAccountTransferInfo() {
        return instance.hasCommonAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo() {
        return instance.getCommonAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder setCommonAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo value) {
        copyOnWrite();
        instance.setCommonAccountTransferInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder setCommonAccountTransferInfo(
          com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCommonAccountTransferInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder mergeCommonAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo value) {
        copyOnWrite();
        instance.mergeCommonAccountTransferInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional common information of the account transfer.
       * </pre>
       */
      public Builder clearCommonAccountTransferInfo() {  copyOnWrite();
        instance.clearCommonAccountTransferInfo();
        return this;
      }

      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      @java.lang.Override
      public boolean hasSourceAccountTransferInfo() {
        return instance.hasSourceAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      @java.lang.Override
      public com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo getSourceAccountTransferInfo() {
        return instance.getSourceAccountTransferInfo();
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder setSourceAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo value) {
        copyOnWrite();
        instance.setSourceAccountTransferInfo(value);
        return this;
        }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder setSourceAccountTransferInfo(
          com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceAccountTransferInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder mergeSourceAccountTransferInfo(com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo value) {
        copyOnWrite();
        instance.mergeSourceAccountTransferInfo(value);
        return this;
      }
      /**
       * <pre>
       * A message indicating additional information of the account transfer source.
       * </pre>
       */
      public Builder clearSourceAccountTransferInfo() {  copyOnWrite();
        instance.clearSourceAccountTransferInfo();
        return this;
      }

      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public java.util.List<ApiCounter> getApiCountersList() {
        return java.util.Collections.unmodifiableList(
            instance.getApiCountersList());
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public int getApiCountersCount() {
        return instance.getApiCountersCount();
      }/**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      @java.lang.Override
      public ApiCounter getApiCounters(int index) {
        return instance.getApiCounters(index);
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder setApiCounters(
          int index, ApiCounter value) {
        copyOnWrite();
        instance.setApiCounters(index, value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder setApiCounters(
          int index, ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.setApiCounters(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(ApiCounter value) {
        copyOnWrite();
        instance.addApiCounters(value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          int index, ApiCounter value) {
        copyOnWrite();
        instance.addApiCounters(index, value);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCounters(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addApiCounters(
          int index, ApiCounter.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCounters(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder addAllApiCounters(
          Iterable<? extends ApiCounter> values) {
        copyOnWrite();
        instance.addAllApiCounters(values);
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder clearApiCounters() {
        copyOnWrite();
        instance.clearApiCounters();
        return this;
      }
      /**
       * <pre>
       * Counters of API calls.
       * </pre>
       */
      public Builder removeApiCounters(int index) {
        copyOnWrite();
        instance.removeApiCounters(index);
        return this;
      }
    }
  }

  public interface SourceApiEventSummaryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * A message indicating the API status event.
     * </pre>
     */
    boolean hasApiStatusEvent();
    /**
     * <pre>
     * A message indicating the API status event.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.ApiStatusEvent getApiStatusEvent();

    /**
     * <pre>
     * A message indicating additional information of the API.
     * </pre>
     */
    boolean hasApiInfo();
    /**
     * <pre>
     * A message indicating additional information of the API.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.ApiInfo getApiInfo();

    /**
     * <pre>
     * A message indicating additional information of the session.
     * </pre>
     */
    boolean hasSessionInfo();
    /**
     * <pre>
     * A message indicating additional information of the session.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.SessionInfo getSessionInfo();

    /**
     * <pre>
     * A message indicating additional information of the device state.
     * </pre>
     */
    boolean hasDeviceStateInfo();
    /**
     * <pre>
     * A message indicating additional information of the device state.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.DeviceStateInfo getDeviceStateInfo();

    /**
     * <pre>
     * A message indicating additional common information of the account transfer.
     * </pre>
     */
    boolean hasCommonAccountTransferInfo();
    /**
     * <pre>
     * A message indicating additional common information of the account transfer.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.CommonAccountTransferInfo getCommonAccountTransferInfo();

    /**
     * <pre>
     * A message indicating additional information of the account transfer source.
     * </pre>
     */
    boolean hasSourceAccountTransferInfo();
    /**
     * <pre>
     * A message indicating additional information of the account transfer source.
     * </pre>
     */
    com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo getSourceAccountTransferInfo();

    /**
     * <pre>
     * Counters of API calls.
     * </pre>
     */
    java.util.List<ApiCounter>
        getApiCountersList();
    /**
     * <pre>
     * Counters of API calls.
     * </pre>
     */
    ApiCounter getApiCounters(int index);
    /**
     * <pre>
     * Counters of API calls.
     * </pre>
     */
    int getApiCountersCount();
  }
}
