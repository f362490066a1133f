package com.google.common.logging;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmartSetupLogProto {
  public interface SmartSetupExtensionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    boolean hasSessionId();
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    long getSessionId();

    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return Whether the sourceEventSummary field is set.
     */
    boolean hasSourceEventSummary();
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return The sourceEventSummary.
     */
    SourceEventSummary getSourceEventSummary();

    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return Whether the sourceApiEventSummary field is set.
     */
    boolean hasSourceApiEventSummary();
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return The sourceApiEventSummary.
     */
    SourceApiEventSummary getSourceApiEventSummary();

    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return Whether the targetApiEventSummary field is set.
     */
    boolean hasTargetApiEventSummary();
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return The targetApiEventSummary.
     */
    TargetApiEventSummary getTargetApiEventSummary();

    /**
     * <code>optional string module_package_name = 5;</code>
     * @return Whether the modulePackageName field is set.
     */
    boolean hasModulePackageName();
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The modulePackageName.
     */
    String getModulePackageName();
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The bytes for modulePackageName.
     */
    com.google.protobuf.ByteString
        getModulePackageNameBytes();

    /**
     * <code>optional int32 module_version = 6;</code>
     * @return Whether the moduleVersion field is set.
     */
    boolean hasModuleVersion();
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return The moduleVersion.
     */
    int getModuleVersion();

    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return Whether the postSetupEvent field is set.
     */
    boolean hasPostSetupEvent();
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return The postSetupEvent.
     */
    PostSetupEventSummary getPostSetupEvent();

    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return Whether the sourceFastPairEvent field is set.
     */
    boolean hasSourceFastPairEvent();
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return The sourceFastPairEvent.
     */
    SourceFastPairEventSummary getSourceFastPairEvent();
  }
  public static final class SmartSetupExtension extends
      com.google.protobuf.GeneratedMessageLite<
          SmartSetupExtension, SmartSetupExtension.Builder> implements
      SmartSetupExtensionOrBuilder {
    private SmartSetupExtension() {
      modulePackageName_ = "";
    }
    private int bitField0_;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private long sessionId_;
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    @Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
      return sessionId_;
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(long value) {
      bitField0_ |= 0x00000001;
      sessionId_ = value;
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     */
    private void clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = 0L;
    }

    public static final int SOURCE_EVENT_SUMMARY_FIELD_NUMBER = 2;
    private SourceEventSummary sourceEventSummary_;
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return Whether the sourceEventSummary field is set.
     */
    @Override
    public boolean hasSourceEventSummary() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @return The sourceEventSummary.
     */
    @Override
    public SourceEventSummary getSourceEventSummary() {
      return sourceEventSummary_ == null ? SourceEventSummary.getDefaultInstance() : sourceEventSummary_;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     * @param value The sourceEventSummary to set.
     */
    private void setSourceEventSummary(SourceEventSummary value) {
      value.getClass();
      sourceEventSummary_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     */
    private void mergeSourceEventSummary(SourceEventSummary value) {
      value.getClass();
      if (sourceEventSummary_ != null &&
          sourceEventSummary_ != SourceEventSummary.getDefaultInstance()) {
        sourceEventSummary_ =
            SourceEventSummary.newBuilder(sourceEventSummary_).mergeFrom(value).buildPartial();
      } else {
        sourceEventSummary_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional SourceEventSummary source_event_summary = 2;</code>
     */
    private void clearSourceEventSummary() {
      sourceEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SOURCE_API_EVENT_SUMMARY_FIELD_NUMBER = 3;
    private SourceApiEventSummary sourceApiEventSummary_;
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return Whether the sourceApiEventSummary field is set.
     */
    @Override
    public boolean hasSourceApiEventSummary() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @return The sourceApiEventSummary.
     */
    @Override
    public SourceApiEventSummary getSourceApiEventSummary() {
      return sourceApiEventSummary_ == null ? SourceApiEventSummary.getDefaultInstance() : sourceApiEventSummary_;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     * @param value The sourceApiEventSummary to set.
     */
    private void setSourceApiEventSummary(SourceApiEventSummary value) {
      value.getClass();
      sourceApiEventSummary_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSourceApiEventSummary(SourceApiEventSummary value) {
      value.getClass();
      if (sourceApiEventSummary_ != null &&
          sourceApiEventSummary_ != SourceApiEventSummary.getDefaultInstance()) {
        sourceApiEventSummary_ =
            SourceApiEventSummary.newBuilder(sourceApiEventSummary_).mergeFrom(value).buildPartial();
      } else {
        sourceApiEventSummary_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
     */
    private void clearSourceApiEventSummary() {
      sourceApiEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TARGET_API_EVENT_SUMMARY_FIELD_NUMBER = 4;
    private TargetApiEventSummary targetApiEventSummary_;
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return Whether the targetApiEventSummary field is set.
     */
    @Override
    public boolean hasTargetApiEventSummary() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @return The targetApiEventSummary.
     */
    @Override
    public TargetApiEventSummary getTargetApiEventSummary() {
      return targetApiEventSummary_ == null ? TargetApiEventSummary.getDefaultInstance() : targetApiEventSummary_;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     * @param value The targetApiEventSummary to set.
     */
    private void setTargetApiEventSummary(TargetApiEventSummary value) {
      value.getClass();
      targetApiEventSummary_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTargetApiEventSummary(TargetApiEventSummary value) {
      value.getClass();
      if (targetApiEventSummary_ != null &&
          targetApiEventSummary_ != TargetApiEventSummary.getDefaultInstance()) {
        targetApiEventSummary_ =
            TargetApiEventSummary.newBuilder(targetApiEventSummary_).mergeFrom(value).buildPartial();
      } else {
        targetApiEventSummary_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
     */
    private void clearTargetApiEventSummary() {
      targetApiEventSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int MODULE_PACKAGE_NAME_FIELD_NUMBER = 5;
    private String modulePackageName_;
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return Whether the modulePackageName field is set.
     */
    @Override
    public boolean hasModulePackageName() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The modulePackageName.
     */
    @Override
    public String getModulePackageName() {
      return modulePackageName_;
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @return The bytes for modulePackageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getModulePackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(modulePackageName_);
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @param value The modulePackageName to set.
     */
    private void setModulePackageName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      modulePackageName_ = value;
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     */
    private void clearModulePackageName() {
      bitField0_ = (bitField0_ & ~0x00000010);
      modulePackageName_ = getDefaultInstance().getModulePackageName();
    }
    /**
     * <code>optional string module_package_name = 5;</code>
     * @param value The bytes for modulePackageName to set.
     */
    private void setModulePackageNameBytes(
        com.google.protobuf.ByteString value) {
      modulePackageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int MODULE_VERSION_FIELD_NUMBER = 6;
    private int moduleVersion_;
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return Whether the moduleVersion field is set.
     */
    @Override
    public boolean hasModuleVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     * @return The moduleVersion.
     */
    @Override
    public int getModuleVersion() {
      return moduleVersion_;
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     * @param value The moduleVersion to set.
     */
    private void setModuleVersion(int value) {
      bitField0_ |= 0x00000020;
      moduleVersion_ = value;
    }
    /**
     * <code>optional int32 module_version = 6;</code>
     */
    private void clearModuleVersion() {
      bitField0_ = (bitField0_ & ~0x00000020);
      moduleVersion_ = 0;
    }

    public static final int POST_SETUP_EVENT_FIELD_NUMBER = 7;
    private PostSetupEventSummary postSetupEvent_;
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return Whether the postSetupEvent field is set.
     */
    @Override
    public boolean hasPostSetupEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @return The postSetupEvent.
     */
    @Override
    public PostSetupEventSummary getPostSetupEvent() {
      return postSetupEvent_ == null ? PostSetupEventSummary.getDefaultInstance() : postSetupEvent_;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     * @param value The postSetupEvent to set.
     */
    private void setPostSetupEvent(PostSetupEventSummary value) {
      value.getClass();
      postSetupEvent_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePostSetupEvent(PostSetupEventSummary value) {
      value.getClass();
      if (postSetupEvent_ != null &&
          postSetupEvent_ != PostSetupEventSummary.getDefaultInstance()) {
        postSetupEvent_ =
            PostSetupEventSummary.newBuilder(postSetupEvent_).mergeFrom(value).buildPartial();
      } else {
        postSetupEvent_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
     */
    private void clearPostSetupEvent() {
      postSetupEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int SOURCE_FAST_PAIR_EVENT_FIELD_NUMBER = 8;
    private SourceFastPairEventSummary sourceFastPairEvent_;
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return Whether the sourceFastPairEvent field is set.
     */
    @Override
    public boolean hasSourceFastPairEvent() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @return The sourceFastPairEvent.
     */
    @Override
    public SourceFastPairEventSummary getSourceFastPairEvent() {
      return sourceFastPairEvent_ == null ? SourceFastPairEventSummary.getDefaultInstance() : sourceFastPairEvent_;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     * @param value The sourceFastPairEvent to set.
     */
    private void setSourceFastPairEvent(SourceFastPairEventSummary value) {
      value.getClass();
      sourceFastPairEvent_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSourceFastPairEvent(SourceFastPairEventSummary value) {
      value.getClass();
      if (sourceFastPairEvent_ != null &&
          sourceFastPairEvent_ != SourceFastPairEventSummary.getDefaultInstance()) {
        sourceFastPairEvent_ =
            SourceFastPairEventSummary.newBuilder(sourceFastPairEvent_).mergeFrom(value).buildPartial();
      } else {
        sourceFastPairEvent_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
     * </code>
     */
    private void clearSourceFastPairEvent() {
      sourceFastPairEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static SmartSetupExtension parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SmartSetupExtension parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartSetupExtension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartSetupExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmartSetupExtension parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SmartSetupExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SmartSetupExtension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SmartSetupExtension, Builder> implements
        SmartSetupExtensionOrBuilder {
      // Construct using com.google.common.logging.SmartSetupLogProto.SmartSetupExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 session_id = 1;</code>
       * @return Whether the sessionId field is set.
       */
      @Override
      public boolean hasSessionId() {
        return instance.hasSessionId();
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return The sessionId.
       */
      @Override
      public long getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }

      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       * @return Whether the sourceEventSummary field is set.
       */
      @Override
      public boolean hasSourceEventSummary() {
        return instance.hasSourceEventSummary();
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       * @return The sourceEventSummary.
       */
      @Override
      public SourceEventSummary getSourceEventSummary() {
        return instance.getSourceEventSummary();
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder setSourceEventSummary(SourceEventSummary value) {
        copyOnWrite();
        instance.setSourceEventSummary(value);
        return this;
        }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder setSourceEventSummary(
          SourceEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder mergeSourceEventSummary(SourceEventSummary value) {
        copyOnWrite();
        instance.mergeSourceEventSummary(value);
        return this;
      }
      /**
       * <code>optional SourceEventSummary source_event_summary = 2;</code>
       */
      public Builder clearSourceEventSummary() {  copyOnWrite();
        instance.clearSourceEventSummary();
        return this;
      }

      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       * @return Whether the sourceApiEventSummary field is set.
       */
      @Override
      public boolean hasSourceApiEventSummary() {
        return instance.hasSourceApiEventSummary();
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       * @return The sourceApiEventSummary.
       */
      @Override
      public SourceApiEventSummary getSourceApiEventSummary() {
        return instance.getSourceApiEventSummary();
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder setSourceApiEventSummary(SourceApiEventSummary value) {
        copyOnWrite();
        instance.setSourceApiEventSummary(value);
        return this;
        }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder setSourceApiEventSummary(
          SourceApiEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceApiEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder mergeSourceApiEventSummary(SourceApiEventSummary value) {
        copyOnWrite();
        instance.mergeSourceApiEventSummary(value);
        return this;
      }
      /**
       * <code>optional SourceApiEventSummary source_api_event_summary = 3;</code>
       */
      public Builder clearSourceApiEventSummary() {  copyOnWrite();
        instance.clearSourceApiEventSummary();
        return this;
      }

      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       * @return Whether the targetApiEventSummary field is set.
       */
      @Override
      public boolean hasTargetApiEventSummary() {
        return instance.hasTargetApiEventSummary();
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       * @return The targetApiEventSummary.
       */
      @Override
      public TargetApiEventSummary getTargetApiEventSummary() {
        return instance.getTargetApiEventSummary();
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder setTargetApiEventSummary(TargetApiEventSummary value) {
        copyOnWrite();
        instance.setTargetApiEventSummary(value);
        return this;
        }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder setTargetApiEventSummary(
          TargetApiEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setTargetApiEventSummary(builderForValue.build());
        return this;
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder mergeTargetApiEventSummary(TargetApiEventSummary value) {
        copyOnWrite();
        instance.mergeTargetApiEventSummary(value);
        return this;
      }
      /**
       * <code>optional TargetApiEventSummary target_api_event_summary = 4;</code>
       */
      public Builder clearTargetApiEventSummary() {  copyOnWrite();
        instance.clearTargetApiEventSummary();
        return this;
      }

      /**
       * <code>optional string module_package_name = 5;</code>
       * @return Whether the modulePackageName field is set.
       */
      @Override
      public boolean hasModulePackageName() {
        return instance.hasModulePackageName();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return The modulePackageName.
       */
      @Override
      public String getModulePackageName() {
        return instance.getModulePackageName();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return The bytes for modulePackageName.
       */
      @Override
      public com.google.protobuf.ByteString
          getModulePackageNameBytes() {
        return instance.getModulePackageNameBytes();
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @param value The modulePackageName to set.
       * @return This builder for chaining.
       */
      public Builder setModulePackageName(
          String value) {
        copyOnWrite();
        instance.setModulePackageName(value);
        return this;
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearModulePackageName() {
        copyOnWrite();
        instance.clearModulePackageName();
        return this;
      }
      /**
       * <code>optional string module_package_name = 5;</code>
       * @param value The bytes for modulePackageName to set.
       * @return This builder for chaining.
       */
      public Builder setModulePackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModulePackageNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 module_version = 6;</code>
       * @return Whether the moduleVersion field is set.
       */
      @Override
      public boolean hasModuleVersion() {
        return instance.hasModuleVersion();
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @return The moduleVersion.
       */
      @Override
      public int getModuleVersion() {
        return instance.getModuleVersion();
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @param value The moduleVersion to set.
       * @return This builder for chaining.
       */
      public Builder setModuleVersion(int value) {
        copyOnWrite();
        instance.setModuleVersion(value);
        return this;
      }
      /**
       * <code>optional int32 module_version = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearModuleVersion() {
        copyOnWrite();
        instance.clearModuleVersion();
        return this;
      }

      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       * @return Whether the postSetupEvent field is set.
       */
      @Override
      public boolean hasPostSetupEvent() {
        return instance.hasPostSetupEvent();
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       * @return The postSetupEvent.
       */
      @Override
      public PostSetupEventSummary getPostSetupEvent() {
        return instance.getPostSetupEvent();
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder setPostSetupEvent(PostSetupEventSummary value) {
        copyOnWrite();
        instance.setPostSetupEvent(value);
        return this;
        }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder setPostSetupEvent(
          PostSetupEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setPostSetupEvent(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder mergePostSetupEvent(PostSetupEventSummary value) {
        copyOnWrite();
        instance.mergePostSetupEvent(value);
        return this;
      }
      /**
       * <code>optional PostSetupEventSummary post_setup_event = 7;</code>
       */
      public Builder clearPostSetupEvent() {  copyOnWrite();
        instance.clearPostSetupEvent();
        return this;
      }

      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       * @return Whether the sourceFastPairEvent field is set.
       */
      @Override
      public boolean hasSourceFastPairEvent() {
        return instance.hasSourceFastPairEvent();
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       * @return The sourceFastPairEvent.
       */
      @Override
      public SourceFastPairEventSummary getSourceFastPairEvent() {
        return instance.getSourceFastPairEvent();
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder setSourceFastPairEvent(SourceFastPairEventSummary value) {
        copyOnWrite();
        instance.setSourceFastPairEvent(value);
        return this;
        }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder setSourceFastPairEvent(
          SourceFastPairEventSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setSourceFastPairEvent(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder mergeSourceFastPairEvent(SourceFastPairEventSummary value) {
        copyOnWrite();
        instance.mergeSourceFastPairEvent(value);
        return this;
      }
      /**
       * <code>optional SourceFastPairEventSummary source_fast_pair_event = 8;
       * </code>
       */
      public Builder clearSourceFastPairEvent() {  copyOnWrite();
        instance.clearSourceFastPairEvent();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SmartSetupExtension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "sessionId_",
              "sourceEventSummary_",
              "sourceApiEventSummary_",
              "targetApiEventSummary_",
              "modulePackageName_",
              "moduleVersion_",
              "postSetupEvent_",
              "sourceFastPairEvent_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009" +
                "\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1004\u0005" +
                "\u0007\u1009\u0006\b\u1009\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SmartSetupExtension> parser = PARSER;
          if (parser == null) {
            synchronized (SmartSetupExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SmartSetupExtension>(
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


    private static final SmartSetupExtension DEFAULT_INSTANCE;
    static {
      SmartSetupExtension defaultInstance = new SmartSetupExtension();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SmartSetupExtension.class, defaultInstance);
    }

    public static SmartSetupExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartSetupExtension> PARSER;

    public static com.google.protobuf.Parser<SmartSetupExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
