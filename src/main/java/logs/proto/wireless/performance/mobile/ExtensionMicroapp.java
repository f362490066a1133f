package logs.proto.wireless.performance.mobile;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionMicroapp {

  private ExtensionMicroapp() {}

  public static final class MicroappExtension extends
      GeneratedMessageLite<
          MicroappExtension, MicroappExtension.Builder> implements
      MicroappExtensionOrBuilder {
    private MicroappExtension() {
      microappId_ = "";
    }
    private int bitField0_;
    public static final int MICROAPP_ID_FIELD_NUMBER = 1;
    private String microappId_;
    /**
     * <code>optional string microapp_id = 1;</code>
     * @return Whether the microappId field is set.
     */
    @Override
    public boolean hasMicroappId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string microapp_id = 1;</code>
     * @return The microappId.
     */
    @Override
    public String getMicroappId() {
      return microappId_;
    }
    /**
     * <code>optional string microapp_id = 1;</code>
     * @return The bytes for microappId.
     */
    @Override
    public com.google.protobuf.ByteString
        getMicroappIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(microappId_);
    }
    /**
     * <code>optional string microapp_id = 1;</code>
     * @param value The microappId to set.
     */
    private void setMicroappId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      microappId_ = value;
    }
    /**
     * <code>optional string microapp_id = 1;</code>
     */
    private void clearMicroappId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      microappId_ = getDefaultInstance().getMicroappId();
    }
    /**
     * <code>optional string microapp_id = 1;</code>
     * @param value The bytes for microappId to set.
     */
    private void setMicroappIdBytes(
        com.google.protobuf.ByteString value) {
      microappId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int BACKGROUND_LOAD_FIELD_NUMBER = 7;
    private boolean backgroundLoad_;
    /**
     * <pre>
     * True if the microapp was loaded in the background, without user interaction
     * </pre>
     *
     * <code>optional bool background_load = 7;</code>
     * @return Whether the backgroundLoad field is set.
     */
    @Override
    public boolean hasBackgroundLoad() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * True if the microapp was loaded in the background, without user interaction
     * </pre>
     *
     * <code>optional bool background_load = 7;</code>
     * @return The backgroundLoad.
     */
    @Override
    public boolean getBackgroundLoad() {
      return backgroundLoad_;
    }
    /**
     * <pre>
     * True if the microapp was loaded in the background, without user interaction
     * </pre>
     *
     * <code>optional bool background_load = 7;</code>
     * @param value The backgroundLoad to set.
     */
    private void setBackgroundLoad(boolean value) {
      bitField0_ |= 0x00000002;
      backgroundLoad_ = value;
    }
    /**
     * <pre>
     * True if the microapp was loaded in the background, without user interaction
     * </pre>
     *
     * <code>optional bool background_load = 7;</code>
     */
    private void clearBackgroundLoad() {
      bitField0_ = (bitField0_ & ~0x00000002);
      backgroundLoad_ = false;
    }

    public static final int BUNDLE_CACHING_METRICS_FIELD_NUMBER = 2;
    private BundleCachingMetrics bundleCachingMetrics_;
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
     * @return Whether the bundleCachingMetrics field is set.
     * @deprecated logs.proto.wireless.performance.mobile.MicroappExtension.bundle_caching_metrics is deprecated.
     */
    @Override
    @Deprecated
    public boolean hasBundleCachingMetrics() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
     * @return The bundleCachingMetrics.
     * @deprecated logs.proto.wireless.performance.mobile.MicroappExtension.bundle_caching_metrics is deprecated.
     */
    @Override
    @Deprecated
    public BundleCachingMetrics getBundleCachingMetrics() {
      return bundleCachingMetrics_ == null ? BundleCachingMetrics.getDefaultInstance() : bundleCachingMetrics_;
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
     */
    @Deprecated
    private void setBundleCachingMetrics(BundleCachingMetrics value) {
      value.getClass();
  bundleCachingMetrics_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
     */
    @Deprecated
    @SuppressWarnings("ReferenceEquality")
    private void mergeBundleCachingMetrics(BundleCachingMetrics value) {
      value.getClass();
  if (bundleCachingMetrics_ != null &&
          bundleCachingMetrics_ != BundleCachingMetrics.getDefaultInstance()) {
        bundleCachingMetrics_ =
          BundleCachingMetrics.newBuilder(bundleCachingMetrics_).mergeFrom(value).buildPartial();
      } else {
        bundleCachingMetrics_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
     */
    @Deprecated
    private void clearBundleCachingMetrics() {  bundleCachingMetrics_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int API_HANDLER_CALL_CONTEXT_FIELD_NUMBER = 3;
    private ApiCallContext apiHandlerCallContext_;
    /**
     * <pre>
     * Provides additional context about an API call received through API Handler.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
     * @return Whether the apiHandlerCallContext field is set.
     */
    @Override
    public boolean hasApiHandlerCallContext() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * Provides additional context about an API call received through API Handler.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
     * @return The apiHandlerCallContext.
     */
    @Override
    public ApiCallContext getApiHandlerCallContext() {
      return apiHandlerCallContext_ == null ? ApiCallContext.getDefaultInstance() : apiHandlerCallContext_;
    }
    /**
     * <pre>
     * Provides additional context about an API call received through API Handler.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
     */
    private void setApiHandlerCallContext(ApiCallContext value) {
      value.getClass();
  apiHandlerCallContext_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <pre>
     * Provides additional context about an API call received through API Handler.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeApiHandlerCallContext(ApiCallContext value) {
      value.getClass();
  if (apiHandlerCallContext_ != null &&
          apiHandlerCallContext_ != ApiCallContext.getDefaultInstance()) {
        apiHandlerCallContext_ =
          ApiCallContext.newBuilder(apiHandlerCallContext_).mergeFrom(value).buildPartial();
      } else {
        apiHandlerCallContext_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <pre>
     * Provides additional context about an API call received through API Handler.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
     */
    private void clearApiHandlerCallContext() {  apiHandlerCallContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int BUNDLE_CACHING_CONTEXT_FIELD_NUMBER = 4;
    private BundleCachingContext bundleCachingContext_;
    /**
     * <pre>
     * Includes additional information about bundle caching.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
     * @return Whether the bundleCachingContext field is set.
     */
    @Override
    public boolean hasBundleCachingContext() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * Includes additional information about bundle caching.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
     * @return The bundleCachingContext.
     */
    @Override
    public BundleCachingContext getBundleCachingContext() {
      return bundleCachingContext_ == null ? BundleCachingContext.getDefaultInstance() : bundleCachingContext_;
    }
    /**
     * <pre>
     * Includes additional information about bundle caching.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
     */
    private void setBundleCachingContext(BundleCachingContext value) {
      value.getClass();
  bundleCachingContext_ = value;
      bitField0_ |= 0x00000010;
      }
    /**
     * <pre>
     * Includes additional information about bundle caching.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBundleCachingContext(BundleCachingContext value) {
      value.getClass();
  if (bundleCachingContext_ != null &&
          bundleCachingContext_ != BundleCachingContext.getDefaultInstance()) {
        bundleCachingContext_ =
          BundleCachingContext.newBuilder(bundleCachingContext_).mergeFrom(value).buildPartial();
      } else {
        bundleCachingContext_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <pre>
     * Includes additional information about bundle caching.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
     */
    private void clearBundleCachingContext() {  bundleCachingContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int MICROAPP_METADATA_CONTEXT_FIELD_NUMBER = 5;
    private MicroappMetadataContext microappMetadataContext_;
    /**
     * <pre>
     * Includes additional information about microapp metadata.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
     * @return Whether the microappMetadataContext field is set.
     */
    @Override
    public boolean hasMicroappMetadataContext() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * Includes additional information about microapp metadata.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
     * @return The microappMetadataContext.
     */
    @Override
    public MicroappMetadataContext getMicroappMetadataContext() {
      return microappMetadataContext_ == null ? MicroappMetadataContext.getDefaultInstance() : microappMetadataContext_;
    }
    /**
     * <pre>
     * Includes additional information about microapp metadata.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
     */
    private void setMicroappMetadataContext(MicroappMetadataContext value) {
      value.getClass();
  microappMetadataContext_ = value;
      bitField0_ |= 0x00000020;
      }
    /**
     * <pre>
     * Includes additional information about microapp metadata.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMicroappMetadataContext(MicroappMetadataContext value) {
      value.getClass();
  if (microappMetadataContext_ != null &&
          microappMetadataContext_ != MicroappMetadataContext.getDefaultInstance()) {
        microappMetadataContext_ =
          MicroappMetadataContext.newBuilder(microappMetadataContext_).mergeFrom(value).buildPartial();
      } else {
        microappMetadataContext_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <pre>
     * Includes additional information about microapp metadata.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
     */
    private void clearMicroappMetadataContext() {  microappMetadataContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int APP_CONTAINER_CONTEXT_FIELD_NUMBER = 6;
    private AppContainerContext appContainerContext_;
    /**
     * <pre>
     * Includes additional information about web views.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
     * @return Whether the appContainerContext field is set.
     */
    @Override
    public boolean hasAppContainerContext() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * Includes additional information about web views.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
     * @return The appContainerContext.
     */
    @Override
    public AppContainerContext getAppContainerContext() {
      return appContainerContext_ == null ? AppContainerContext.getDefaultInstance() : appContainerContext_;
    }
    /**
     * <pre>
     * Includes additional information about web views.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
     */
    private void setAppContainerContext(AppContainerContext value) {
      value.getClass();
  appContainerContext_ = value;
      bitField0_ |= 0x00000040;
      }
    /**
     * <pre>
     * Includes additional information about web views.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAppContainerContext(AppContainerContext value) {
      value.getClass();
  if (appContainerContext_ != null &&
          appContainerContext_ != AppContainerContext.getDefaultInstance()) {
        appContainerContext_ =
          AppContainerContext.newBuilder(appContainerContext_).mergeFrom(value).buildPartial();
      } else {
        appContainerContext_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <pre>
     * Includes additional information about web views.
     * </pre>
     *
     * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
     */
    private void clearAppContainerContext() {  appContainerContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static MicroappExtension parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappExtension parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappExtension parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappExtension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MicroappExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MicroappExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MicroappExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MicroappExtension parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MicroappExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MicroappExtension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.MicroappExtension}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          MicroappExtension, Builder> implements
        MicroappExtensionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string microapp_id = 1;</code>
       * @return Whether the microappId field is set.
       */
      @Override
      public boolean hasMicroappId() {
        return instance.hasMicroappId();
      }
      /**
       * <code>optional string microapp_id = 1;</code>
       * @return The microappId.
       */
      @Override
      public String getMicroappId() {
        return instance.getMicroappId();
      }
      /**
       * <code>optional string microapp_id = 1;</code>
       * @return The bytes for microappId.
       */
      @Override
      public com.google.protobuf.ByteString
          getMicroappIdBytes() {
        return instance.getMicroappIdBytes();
      }
      /**
       * <code>optional string microapp_id = 1;</code>
       * @param value The microappId to set.
       * @return This builder for chaining.
       */
      public Builder setMicroappId(
          String value) {
        copyOnWrite();
        instance.setMicroappId(value);
        return this;
      }
      /**
       * <code>optional string microapp_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMicroappId() {
        copyOnWrite();
        instance.clearMicroappId();
        return this;
      }
      /**
       * <code>optional string microapp_id = 1;</code>
       * @param value The bytes for microappId to set.
       * @return This builder for chaining.
       */
      public Builder setMicroappIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMicroappIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * True if the microapp was loaded in the background, without user interaction
       * </pre>
       *
       * <code>optional bool background_load = 7;</code>
       * @return Whether the backgroundLoad field is set.
       */
      @Override
      public boolean hasBackgroundLoad() {
        return instance.hasBackgroundLoad();
      }
      /**
       * <pre>
       * True if the microapp was loaded in the background, without user interaction
       * </pre>
       *
       * <code>optional bool background_load = 7;</code>
       * @return The backgroundLoad.
       */
      @Override
      public boolean getBackgroundLoad() {
        return instance.getBackgroundLoad();
      }
      /**
       * <pre>
       * True if the microapp was loaded in the background, without user interaction
       * </pre>
       *
       * <code>optional bool background_load = 7;</code>
       * @param value The backgroundLoad to set.
       * @return This builder for chaining.
       */
      public Builder setBackgroundLoad(boolean value) {
        copyOnWrite();
        instance.setBackgroundLoad(value);
        return this;
      }
      /**
       * <pre>
       * True if the microapp was loaded in the background, without user interaction
       * </pre>
       *
       * <code>optional bool background_load = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearBackgroundLoad() {
        copyOnWrite();
        instance.clearBackgroundLoad();
        return this;
      }

      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       * @return Whether the bundleCachingMetrics field is set.
       * @deprecated logs.proto.wireless.performance.mobile.MicroappExtension.bundle_caching_metrics is deprecated.
       */
      @Override
      @Deprecated
      public boolean hasBundleCachingMetrics() {
        return instance.hasBundleCachingMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       * @return The bundleCachingMetrics.
       * @deprecated logs.proto.wireless.performance.mobile.MicroappExtension.bundle_caching_metrics is deprecated.
       */
      @Override
      @Deprecated
      public BundleCachingMetrics getBundleCachingMetrics() {
        return instance.getBundleCachingMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       */
      @Deprecated
      public Builder setBundleCachingMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.setBundleCachingMetrics(value);
        return this;
        }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       */
      @Deprecated
      public Builder setBundleCachingMetrics(
          BundleCachingMetrics.Builder builderForValue) {
        copyOnWrite();
        instance.setBundleCachingMetrics(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       */
      @Deprecated
      public Builder mergeBundleCachingMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.mergeBundleCachingMetrics(value);
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingMetrics bundle_caching_metrics = 2 [deprecated = true];</code>
       */
      @Deprecated
      public Builder clearBundleCachingMetrics() { copyOnWrite();
        instance.clearBundleCachingMetrics();
        return this;
      }

      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       * @return Whether the apiHandlerCallContext field is set.
       */
      @Override
      public boolean hasApiHandlerCallContext() {
        return instance.hasApiHandlerCallContext();
      }
      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       * @return The apiHandlerCallContext.
       */
      @Override
      public ApiCallContext getApiHandlerCallContext() {
        return instance.getApiHandlerCallContext();
      }
      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       */
      public Builder setApiHandlerCallContext(ApiCallContext value) {
        copyOnWrite();
        instance.setApiHandlerCallContext(value);
        return this;
        }
      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       */
      public Builder setApiHandlerCallContext(
          ApiCallContext.Builder builderForValue) {
        copyOnWrite();
        instance.setApiHandlerCallContext(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       */
      public Builder mergeApiHandlerCallContext(ApiCallContext value) {
        copyOnWrite();
        instance.mergeApiHandlerCallContext(value);
        return this;
      }
      /**
       * <pre>
       * Provides additional context about an API call received through API Handler.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.ApiCallContext api_handler_call_context = 3;</code>
       */
      public Builder clearApiHandlerCallContext() { copyOnWrite();
        instance.clearApiHandlerCallContext();
        return this;
      }

      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       * @return Whether the bundleCachingContext field is set.
       */
      @Override
      public boolean hasBundleCachingContext() {
        return instance.hasBundleCachingContext();
      }
      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       * @return The bundleCachingContext.
       */
      @Override
      public BundleCachingContext getBundleCachingContext() {
        return instance.getBundleCachingContext();
      }
      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       */
      public Builder setBundleCachingContext(BundleCachingContext value) {
        copyOnWrite();
        instance.setBundleCachingContext(value);
        return this;
        }
      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       */
      public Builder setBundleCachingContext(
          BundleCachingContext.Builder builderForValue) {
        copyOnWrite();
        instance.setBundleCachingContext(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       */
      public Builder mergeBundleCachingContext(BundleCachingContext value) {
        copyOnWrite();
        instance.mergeBundleCachingContext(value);
        return this;
      }
      /**
       * <pre>
       * Includes additional information about bundle caching.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.BundleCachingContext bundle_caching_context = 4;</code>
       */
      public Builder clearBundleCachingContext() { copyOnWrite();
        instance.clearBundleCachingContext();
        return this;
      }

      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       * @return Whether the microappMetadataContext field is set.
       */
      @Override
      public boolean hasMicroappMetadataContext() {
        return instance.hasMicroappMetadataContext();
      }
      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       * @return The microappMetadataContext.
       */
      @Override
      public MicroappMetadataContext getMicroappMetadataContext() {
        return instance.getMicroappMetadataContext();
      }
      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       */
      public Builder setMicroappMetadataContext(MicroappMetadataContext value) {
        copyOnWrite();
        instance.setMicroappMetadataContext(value);
        return this;
        }
      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       */
      public Builder setMicroappMetadataContext(
          MicroappMetadataContext.Builder builderForValue) {
        copyOnWrite();
        instance.setMicroappMetadataContext(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       */
      public Builder mergeMicroappMetadataContext(MicroappMetadataContext value) {
        copyOnWrite();
        instance.mergeMicroappMetadataContext(value);
        return this;
      }
      /**
       * <pre>
       * Includes additional information about microapp metadata.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.MicroappMetadataContext microapp_metadata_context = 5;</code>
       */
      public Builder clearMicroappMetadataContext() { copyOnWrite();
        instance.clearMicroappMetadataContext();
        return this;
      }

      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       * @return Whether the appContainerContext field is set.
       */
      @Override
      public boolean hasAppContainerContext() {
        return instance.hasAppContainerContext();
      }
      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       * @return The appContainerContext.
       */
      @Override
      public AppContainerContext getAppContainerContext() {
        return instance.getAppContainerContext();
      }
      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       */
      public Builder setAppContainerContext(AppContainerContext value) {
        copyOnWrite();
        instance.setAppContainerContext(value);
        return this;
        }
      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       */
      public Builder setAppContainerContext(
          AppContainerContext.Builder builderForValue) {
        copyOnWrite();
        instance.setAppContainerContext(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       */
      public Builder mergeAppContainerContext(AppContainerContext value) {
        copyOnWrite();
        instance.mergeAppContainerContext(value);
        return this;
      }
      /**
       * <pre>
       * Includes additional information about web views.
       * </pre>
       *
       * <code>optional .logs.proto.wireless.performance.mobile.AppContainerContext app_container_context = 6;</code>
       */
      public Builder clearAppContainerContext() { copyOnWrite();
        instance.clearAppContainerContext();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MicroappExtension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "microappId_",
              "bundleCachingMetrics_",
              "apiHandlerCallContext_",
              "bundleCachingContext_",
              "microappMetadataContext_",
              "appContainerContext_",
              "backgroundLoad_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000" +
                    "\u0002\u1009\u0002\u0003\u1009\u0003\u0004\u1009\u0004\u0005\u1009\u0005\u0006" +
                    "\u1009\u0006\u0007\u1007\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MicroappExtension> parser = PARSER;
          if (parser == null) {
            synchronized (MicroappExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<MicroappExtension>(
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


    private static final MicroappExtension DEFAULT_INSTANCE;
    static {
      MicroappExtension defaultInstance = new MicroappExtension();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MicroappExtension.class, defaultInstance);
    }

    public static MicroappExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MicroappExtension> PARSER;

    public static com.google.protobuf.Parser<MicroappExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MicroappExtensionOrBuilder extends MessageLiteOrBuilder {
    ApiCallContext getApiHandlerCallContext();

    AppContainerContext getAppContainerContext();

    boolean getBackgroundLoad();

    BundleCachingContext getBundleCachingContext();

    @Deprecated
    BundleCachingMetrics getBundleCachingMetrics();

    String getMicroappId();

    ByteString getMicroappIdBytes();

    MicroappMetadataContext getMicroappMetadataContext();

    boolean hasApiHandlerCallContext();

    boolean hasAppContainerContext();

    boolean hasBackgroundLoad();

    boolean hasBundleCachingContext();

    @Deprecated
    boolean hasBundleCachingMetrics();

    boolean hasMicroappId();

    boolean hasMicroappMetadataContext();
  }

  // Next id: 3
  public static final class ApiCallContext extends
      GeneratedMessageLite<
          ApiCallContext, ApiCallContext.Builder> implements
      ApiCallContextOrBuilder {
    private ApiCallContext() {
      method_ = "";
    }
    private int bitField0_;
    public static final int METHOD_FIELD_NUMBER = 1;
    private String method_;
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     * @return Whether the method field is set.
     */
    @Override
    public boolean hasMethod() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     * @return The method.
     */
    @Override
    public String getMethod() {
      return method_;
    }
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     * @return The bytes for method.
     */
    @Override
    public com.google.protobuf.ByteString
        getMethodBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(method_);
    }
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     * @param value The method to set.
     */
    private void setMethod(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      method_ = value;
    }
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     */
    private void clearMethod() {
      bitField0_ = (bitField0_ & ~0x00000001);
      method_ = getDefaultInstance().getMethod();
    }
    /**
     * <pre>
     * The name of the API method.
     * </pre>
     *
     * <code>optional string method = 1;</code>
     * @param value The bytes for method to set.
     */
    private void setMethodBytes(
        com.google.protobuf.ByteString value) {
      method_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SUCCESS_FIELD_NUMBER = 2;
    private boolean success_;
    /**
     * <pre>
     * True if the API call was successful. Set at the end of the call otherwise
     * not set.
     * </pre>
     *
     * <code>optional bool success = 2;</code>
     * @return Whether the success field is set.
     */
    @Override
    public boolean hasSuccess() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * True if the API call was successful. Set at the end of the call otherwise
     * not set.
     * </pre>
     *
     * <code>optional bool success = 2;</code>
     * @return The success.
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <pre>
     * True if the API call was successful. Set at the end of the call otherwise
     * not set.
     * </pre>
     *
     * <code>optional bool success = 2;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      bitField0_ |= 0x00000002;
      success_ = value;
    }
    /**
     * <pre>
     * True if the API call was successful. Set at the end of the call otherwise
     * not set.
     * </pre>
     *
     * <code>optional bool success = 2;</code>
     */
    private void clearSuccess() {
      bitField0_ = (bitField0_ & ~0x00000002);
      success_ = false;
    }

    public static ApiCallContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCallContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCallContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCallContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCallContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCallContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCallContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCallContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCallContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCallContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCallContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCallContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ApiCallContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.ApiCallContext}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          ApiCallContext, Builder> implements
        ApiCallContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @return Whether the method field is set.
       */
      @Override
      public boolean hasMethod() {
        return instance.hasMethod();
      }
      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @return The method.
       */
      @Override
      public String getMethod() {
        return instance.getMethod();
      }
      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @return The bytes for method.
       */
      @Override
      public com.google.protobuf.ByteString
          getMethodBytes() {
        return instance.getMethodBytes();
      }
      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @param value The method to set.
       * @return This builder for chaining.
       */
      public Builder setMethod(
          String value) {
        copyOnWrite();
        instance.setMethod(value);
        return this;
      }
      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethod() {
        copyOnWrite();
        instance.clearMethod();
        return this;
      }
      /**
       * <pre>
       * The name of the API method.
       * </pre>
       *
       * <code>optional string method = 1;</code>
       * @param value The bytes for method to set.
       * @return This builder for chaining.
       */
      public Builder setMethodBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMethodBytes(value);
        return this;
      }

      /**
       * <pre>
       * True if the API call was successful. Set at the end of the call otherwise
       * not set.
       * </pre>
       *
       * <code>optional bool success = 2;</code>
       * @return Whether the success field is set.
       */
      @Override
      public boolean hasSuccess() {
        return instance.hasSuccess();
      }
      /**
       * <pre>
       * True if the API call was successful. Set at the end of the call otherwise
       * not set.
       * </pre>
       *
       * <code>optional bool success = 2;</code>
       * @return The success.
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <pre>
       * True if the API call was successful. Set at the end of the call otherwise
       * not set.
       * </pre>
       *
       * <code>optional bool success = 2;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <pre>
       * True if the API call was successful. Set at the end of the call otherwise
       * not set.
       * </pre>
       *
       * <code>optional bool success = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApiCallContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "method_",
              "success_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                    "\u0002\u1007\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ApiCallContext> parser = PARSER;
          if (parser == null) {
            synchronized (ApiCallContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<ApiCallContext>(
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


    private static final ApiCallContext DEFAULT_INSTANCE;
    static {
      ApiCallContext defaultInstance = new ApiCallContext();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ApiCallContext.class, defaultInstance);
    }

    public static ApiCallContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApiCallContext> PARSER;

    public static com.google.protobuf.Parser<ApiCallContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ApiCallContextOrBuilder extends MessageLiteOrBuilder {
    String getMethod();

    ByteString getMethodBytes();

    boolean getSuccess();

    boolean hasMethod();

    boolean hasSuccess();
  }

  // Next id: 4
  public static final class BundleCachingMetrics extends
      GeneratedMessageLite<
          BundleCachingMetrics, BundleCachingMetrics.Builder> implements
      BundleCachingMetricsOrBuilder {
    private BundleCachingMetrics() {
    }
    private int bitField0_;
    public static final int GET_METHOD_REQUEST_COUNT_FIELD_NUMBER = 1;
    private long getMethodRequestCount_;
    /**
     * <pre>
     * Number of times the get() method is called to get the microapp bundle.
     * </pre>
     *
     * <code>optional uint64 get_method_request_count = 1;</code>
     * @return Whether the getMethodRequestCount field is set.
     */
    @Override
    public boolean hasGetMethodRequestCount() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Number of times the get() method is called to get the microapp bundle.
     * </pre>
     *
     * <code>optional uint64 get_method_request_count = 1;</code>
     * @return The getMethodRequestCount.
     */
    @Override
    public long getGetMethodRequestCount() {
      return getMethodRequestCount_;
    }
    /**
     * <pre>
     * Number of times the get() method is called to get the microapp bundle.
     * </pre>
     *
     * <code>optional uint64 get_method_request_count = 1;</code>
     * @param value The getMethodRequestCount to set.
     */
    private void setGetMethodRequestCount(long value) {
      bitField0_ |= 0x00000001;
      getMethodRequestCount_ = value;
    }
    /**
     * <pre>
     * Number of times the get() method is called to get the microapp bundle.
     * </pre>
     *
     * <code>optional uint64 get_method_request_count = 1;</code>
     */
    private void clearGetMethodRequestCount() {
      bitField0_ = (bitField0_ & ~0x00000001);
      getMethodRequestCount_ = 0L;
    }

    public static final int CACHE_COUNT_FIELD_NUMBER = 2;
    private long cacheCount_;
    /**
     * <pre>
     * Number of times the microapp bundle was cached on the device.
     * </pre>
     *
     * <code>optional uint64 cache_count = 2;</code>
     * @return Whether the cacheCount field is set.
     */
    @Override
    public boolean hasCacheCount() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Number of times the microapp bundle was cached on the device.
     * </pre>
     *
     * <code>optional uint64 cache_count = 2;</code>
     * @return The cacheCount.
     */
    @Override
    public long getCacheCount() {
      return cacheCount_;
    }
    /**
     * <pre>
     * Number of times the microapp bundle was cached on the device.
     * </pre>
     *
     * <code>optional uint64 cache_count = 2;</code>
     * @param value The cacheCount to set.
     */
    private void setCacheCount(long value) {
      bitField0_ |= 0x00000002;
      cacheCount_ = value;
    }
    /**
     * <pre>
     * Number of times the microapp bundle was cached on the device.
     * </pre>
     *
     * <code>optional uint64 cache_count = 2;</code>
     */
    private void clearCacheCount() {
      bitField0_ = (bitField0_ & ~0x00000002);
      cacheCount_ = 0L;
    }

    public static final int CACHE_HIT_COUNT_FIELD_NUMBER = 3;
    private long cacheHitCount_;
    /**
     * <pre>
     * Number of times the microapp bundle was loaded from cache.
     * </pre>
     *
     * <code>optional uint64 cache_hit_count = 3;</code>
     * @return Whether the cacheHitCount field is set.
     */
    @Override
    public boolean hasCacheHitCount() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Number of times the microapp bundle was loaded from cache.
     * </pre>
     *
     * <code>optional uint64 cache_hit_count = 3;</code>
     * @return The cacheHitCount.
     */
    @Override
    public long getCacheHitCount() {
      return cacheHitCount_;
    }
    /**
     * <pre>
     * Number of times the microapp bundle was loaded from cache.
     * </pre>
     *
     * <code>optional uint64 cache_hit_count = 3;</code>
     * @param value The cacheHitCount to set.
     */
    private void setCacheHitCount(long value) {
      bitField0_ |= 0x00000004;
      cacheHitCount_ = value;
    }
    /**
     * <pre>
     * Number of times the microapp bundle was loaded from cache.
     * </pre>
     *
     * <code>optional uint64 cache_hit_count = 3;</code>
     */
    private void clearCacheHitCount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      cacheHitCount_ = 0L;
    }

    public static BundleCachingMetrics parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingMetrics parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingMetrics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingMetrics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingMetrics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingMetrics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingMetrics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BundleCachingMetrics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BundleCachingMetrics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BundleCachingMetrics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BundleCachingMetrics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BundleCachingMetrics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BundleCachingMetrics prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.BundleCachingMetrics}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          BundleCachingMetrics, Builder> implements
        BundleCachingMetricsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Number of times the get() method is called to get the microapp bundle.
       * </pre>
       *
       * <code>optional uint64 get_method_request_count = 1;</code>
       * @return Whether the getMethodRequestCount field is set.
       */
      @Override
      public boolean hasGetMethodRequestCount() {
        return instance.hasGetMethodRequestCount();
      }
      /**
       * <pre>
       * Number of times the get() method is called to get the microapp bundle.
       * </pre>
       *
       * <code>optional uint64 get_method_request_count = 1;</code>
       * @return The getMethodRequestCount.
       */
      @Override
      public long getGetMethodRequestCount() {
        return instance.getGetMethodRequestCount();
      }
      /**
       * <pre>
       * Number of times the get() method is called to get the microapp bundle.
       * </pre>
       *
       * <code>optional uint64 get_method_request_count = 1;</code>
       * @param value The getMethodRequestCount to set.
       * @return This builder for chaining.
       */
      public Builder setGetMethodRequestCount(long value) {
        copyOnWrite();
        instance.setGetMethodRequestCount(value);
        return this;
      }
      /**
       * <pre>
       * Number of times the get() method is called to get the microapp bundle.
       * </pre>
       *
       * <code>optional uint64 get_method_request_count = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGetMethodRequestCount() {
        copyOnWrite();
        instance.clearGetMethodRequestCount();
        return this;
      }

      /**
       * <pre>
       * Number of times the microapp bundle was cached on the device.
       * </pre>
       *
       * <code>optional uint64 cache_count = 2;</code>
       * @return Whether the cacheCount field is set.
       */
      @Override
      public boolean hasCacheCount() {
        return instance.hasCacheCount();
      }
      /**
       * <pre>
       * Number of times the microapp bundle was cached on the device.
       * </pre>
       *
       * <code>optional uint64 cache_count = 2;</code>
       * @return The cacheCount.
       */
      @Override
      public long getCacheCount() {
        return instance.getCacheCount();
      }
      /**
       * <pre>
       * Number of times the microapp bundle was cached on the device.
       * </pre>
       *
       * <code>optional uint64 cache_count = 2;</code>
       * @param value The cacheCount to set.
       * @return This builder for chaining.
       */
      public Builder setCacheCount(long value) {
        copyOnWrite();
        instance.setCacheCount(value);
        return this;
      }
      /**
       * <pre>
       * Number of times the microapp bundle was cached on the device.
       * </pre>
       *
       * <code>optional uint64 cache_count = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheCount() {
        copyOnWrite();
        instance.clearCacheCount();
        return this;
      }

      /**
       * <pre>
       * Number of times the microapp bundle was loaded from cache.
       * </pre>
       *
       * <code>optional uint64 cache_hit_count = 3;</code>
       * @return Whether the cacheHitCount field is set.
       */
      @Override
      public boolean hasCacheHitCount() {
        return instance.hasCacheHitCount();
      }
      /**
       * <pre>
       * Number of times the microapp bundle was loaded from cache.
       * </pre>
       *
       * <code>optional uint64 cache_hit_count = 3;</code>
       * @return The cacheHitCount.
       */
      @Override
      public long getCacheHitCount() {
        return instance.getCacheHitCount();
      }
      /**
       * <pre>
       * Number of times the microapp bundle was loaded from cache.
       * </pre>
       *
       * <code>optional uint64 cache_hit_count = 3;</code>
       * @param value The cacheHitCount to set.
       * @return This builder for chaining.
       */
      public Builder setCacheHitCount(long value) {
        copyOnWrite();
        instance.setCacheHitCount(value);
        return this;
      }
      /**
       * <pre>
       * Number of times the microapp bundle was loaded from cache.
       * </pre>
       *
       * <code>optional uint64 cache_hit_count = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheHitCount() {
        copyOnWrite();
        instance.clearCacheHitCount();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BundleCachingMetrics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "getMethodRequestCount_",
              "cacheCount_",
              "cacheHitCount_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000" +
                    "\u0002\u1002\u0001\u0003\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BundleCachingMetrics> parser = PARSER;
          if (parser == null) {
            synchronized (BundleCachingMetrics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<BundleCachingMetrics>(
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


    private static final BundleCachingMetrics DEFAULT_INSTANCE;
    static {
      BundleCachingMetrics defaultInstance = new BundleCachingMetrics();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BundleCachingMetrics.class, defaultInstance);
    }

    public static BundleCachingMetrics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BundleCachingMetrics> PARSER;

    public static com.google.protobuf.Parser<BundleCachingMetrics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BundleCachingMetricsOrBuilder extends MessageLiteOrBuilder {
    long getCacheCount();

    long getCacheHitCount();

    long getGetMethodRequestCount();

    boolean hasCacheCount();

    boolean hasCacheHitCount();

    boolean hasGetMethodRequestCount();
  }

  // Next id: 4
  public static final class BundleCachingContext extends
      GeneratedMessageLite<
          BundleCachingContext, BundleCachingContext.Builder> implements
      BundleCachingContextOrBuilder {
    private BundleCachingContext() {
    }
    private int bitField0_;
    public static final int PLATFORM_BUNDLE_METRICS_FIELD_NUMBER = 1;
    private BundleCachingMetrics platformBundleMetrics_;
    /**
     * <pre>
     * Client-side caching information for the platform bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
     * @return Whether the platformBundleMetrics field is set.
     */
    @Override
    public boolean hasPlatformBundleMetrics() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Client-side caching information for the platform bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
     * @return The platformBundleMetrics.
     */
    @Override
    public BundleCachingMetrics getPlatformBundleMetrics() {
      return platformBundleMetrics_ == null ? BundleCachingMetrics.getDefaultInstance() : platformBundleMetrics_;
    }
    /**
     * <pre>
     * Client-side caching information for the platform bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
     */
    private void setPlatformBundleMetrics(BundleCachingMetrics value) {
      value.getClass();
  platformBundleMetrics_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <pre>
     * Client-side caching information for the platform bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePlatformBundleMetrics(BundleCachingMetrics value) {
      value.getClass();
  if (platformBundleMetrics_ != null &&
          platformBundleMetrics_ != BundleCachingMetrics.getDefaultInstance()) {
        platformBundleMetrics_ =
          BundleCachingMetrics.newBuilder(platformBundleMetrics_).mergeFrom(value).buildPartial();
      } else {
        platformBundleMetrics_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Client-side caching information for the platform bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
     */
    private void clearPlatformBundleMetrics() {  platformBundleMetrics_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int MICROAPP_BUNDLE_METRICS_FIELD_NUMBER = 2;
    private BundleCachingMetrics microappBundleMetrics_;
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
     * @return Whether the microappBundleMetrics field is set.
     */
    @Override
    public boolean hasMicroappBundleMetrics() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
     * @return The microappBundleMetrics.
     */
    @Override
    public BundleCachingMetrics getMicroappBundleMetrics() {
      return microappBundleMetrics_ == null ? BundleCachingMetrics.getDefaultInstance() : microappBundleMetrics_;
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
     */
    private void setMicroappBundleMetrics(BundleCachingMetrics value) {
      value.getClass();
  microappBundleMetrics_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMicroappBundleMetrics(BundleCachingMetrics value) {
      value.getClass();
  if (microappBundleMetrics_ != null &&
          microappBundleMetrics_ != BundleCachingMetrics.getDefaultInstance()) {
        microappBundleMetrics_ =
          BundleCachingMetrics.newBuilder(microappBundleMetrics_).mergeFrom(value).buildPartial();
      } else {
        microappBundleMetrics_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Client-side caching information for the microapp bundle.
     * </pre>
     *
     * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
     */
    private void clearMicroappBundleMetrics() {  microappBundleMetrics_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int MICROAPP_FIRST_OPEN_FIELD_NUMBER = 3;
    private boolean microappFirstOpen_;
    /**
     * <pre>
     * Whether this is the first open of the app.
     * </pre>
     *
     * <code>optional bool microapp_first_open = 3;</code>
     * @return Whether the microappFirstOpen field is set.
     */
    @Override
    public boolean hasMicroappFirstOpen() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Whether this is the first open of the app.
     * </pre>
     *
     * <code>optional bool microapp_first_open = 3;</code>
     * @return The microappFirstOpen.
     */
    @Override
    public boolean getMicroappFirstOpen() {
      return microappFirstOpen_;
    }
    /**
     * <pre>
     * Whether this is the first open of the app.
     * </pre>
     *
     * <code>optional bool microapp_first_open = 3;</code>
     * @param value The microappFirstOpen to set.
     */
    private void setMicroappFirstOpen(boolean value) {
      bitField0_ |= 0x00000004;
      microappFirstOpen_ = value;
    }
    /**
     * <pre>
     * Whether this is the first open of the app.
     * </pre>
     *
     * <code>optional bool microapp_first_open = 3;</code>
     */
    private void clearMicroappFirstOpen() {
      bitField0_ = (bitField0_ & ~0x00000004);
      microappFirstOpen_ = false;
    }

    public static BundleCachingContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BundleCachingContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BundleCachingContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BundleCachingContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BundleCachingContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BundleCachingContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BundleCachingContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BundleCachingContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BundleCachingContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.BundleCachingContext}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          BundleCachingContext, Builder> implements
        BundleCachingContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       * @return Whether the platformBundleMetrics field is set.
       */
      @Override
      public boolean hasPlatformBundleMetrics() {
        return instance.hasPlatformBundleMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       * @return The platformBundleMetrics.
       */
      @Override
      public BundleCachingMetrics getPlatformBundleMetrics() {
        return instance.getPlatformBundleMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       */
      public Builder setPlatformBundleMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.setPlatformBundleMetrics(value);
        return this;
        }
      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       */
      public Builder setPlatformBundleMetrics(
          BundleCachingMetrics.Builder builderForValue) {
        copyOnWrite();
        instance.setPlatformBundleMetrics(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       */
      public Builder mergePlatformBundleMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.mergePlatformBundleMetrics(value);
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the platform bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics platform_bundle_metrics = 1;</code>
       */
      public Builder clearPlatformBundleMetrics() { copyOnWrite();
        instance.clearPlatformBundleMetrics();
        return this;
      }

      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       * @return Whether the microappBundleMetrics field is set.
       */
      @Override
      public boolean hasMicroappBundleMetrics() {
        return instance.hasMicroappBundleMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       * @return The microappBundleMetrics.
       */
      @Override
      public BundleCachingMetrics getMicroappBundleMetrics() {
        return instance.getMicroappBundleMetrics();
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       */
      public Builder setMicroappBundleMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.setMicroappBundleMetrics(value);
        return this;
        }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       */
      public Builder setMicroappBundleMetrics(
          BundleCachingMetrics.Builder builderForValue) {
        copyOnWrite();
        instance.setMicroappBundleMetrics(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       */
      public Builder mergeMicroappBundleMetrics(BundleCachingMetrics value) {
        copyOnWrite();
        instance.mergeMicroappBundleMetrics(value);
        return this;
      }
      /**
       * <pre>
       * Client-side caching information for the microapp bundle.
       * </pre>
       *
       * <code>optional logs.proto.wireless.performance.mobile.BundleCachingMetrics microapp_bundle_metrics = 2;</code>
       */
      public Builder clearMicroappBundleMetrics() { copyOnWrite();
        instance.clearMicroappBundleMetrics();
        return this;
      }

      /**
       * <pre>
       * Whether this is the first open of the app.
       * </pre>
       *
       * <code>optional bool microapp_first_open = 3;</code>
       * @return Whether the microappFirstOpen field is set.
       */
      @Override
      public boolean hasMicroappFirstOpen() {
        return instance.hasMicroappFirstOpen();
      }
      /**
       * <pre>
       * Whether this is the first open of the app.
       * </pre>
       *
       * <code>optional bool microapp_first_open = 3;</code>
       * @return The microappFirstOpen.
       */
      @Override
      public boolean getMicroappFirstOpen() {
        return instance.getMicroappFirstOpen();
      }
      /**
       * <pre>
       * Whether this is the first open of the app.
       * </pre>
       *
       * <code>optional bool microapp_first_open = 3;</code>
       * @param value The microappFirstOpen to set.
       * @return This builder for chaining.
       */
      public Builder setMicroappFirstOpen(boolean value) {
        copyOnWrite();
        instance.setMicroappFirstOpen(value);
        return this;
      }
      /**
       * <pre>
       * Whether this is the first open of the app.
       * </pre>
       *
       * <code>optional bool microapp_first_open = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMicroappFirstOpen() {
        copyOnWrite();
        instance.clearMicroappFirstOpen();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BundleCachingContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "platformBundleMetrics_",
              "microappBundleMetrics_",
              "microappFirstOpen_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                    "\u0002\u1009\u0001\u0003\u1007\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BundleCachingContext> parser = PARSER;
          if (parser == null) {
            synchronized (BundleCachingContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<BundleCachingContext>(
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


    private static final BundleCachingContext DEFAULT_INSTANCE;
    static {
      BundleCachingContext defaultInstance = new BundleCachingContext();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BundleCachingContext.class, defaultInstance);
    }

    public static BundleCachingContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BundleCachingContext> PARSER;

    public static com.google.protobuf.Parser<BundleCachingContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BundleCachingContextOrBuilder extends MessageLiteOrBuilder {
    BundleCachingMetrics getMicroappBundleMetrics();

    boolean getMicroappFirstOpen();

    BundleCachingMetrics getPlatformBundleMetrics();

    boolean hasMicroappBundleMetrics();

    boolean hasMicroappFirstOpen();

    boolean hasPlatformBundleMetrics();
  }

  public static final class MicroappMetadataContext extends
      GeneratedMessageLite<
          MicroappMetadataContext, MicroappMetadataContext.Builder> implements
      MicroappMetadataContextOrBuilder {
    private MicroappMetadataContext() {
    }
    private int bitField0_;
    public static final int METADATA_CACHE_HIT_FIELD_NUMBER = 1;
    private boolean metadataCacheHit_;
    /**
     * <pre>
     * Depending on whether the metadata was fetched from server or retrieved from cache,
     * the field will be set.
     * true -> cache hit
     * false -> network call to fetch metadata
     * </pre>
     *
     * <code>optional bool metadata_cache_hit = 1;</code>
     * @return Whether the metadataCacheHit field is set.
     */
    @Override
    public boolean hasMetadataCacheHit() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Depending on whether the metadata was fetched from server or retrieved from cache,
     * the field will be set.
     * true -> cache hit
     * false -> network call to fetch metadata
     * </pre>
     *
     * <code>optional bool metadata_cache_hit = 1;</code>
     * @return The metadataCacheHit.
     */
    @Override
    public boolean getMetadataCacheHit() {
      return metadataCacheHit_;
    }
    /**
     * <pre>
     * Depending on whether the metadata was fetched from server or retrieved from cache,
     * the field will be set.
     * true -> cache hit
     * false -> network call to fetch metadata
     * </pre>
     *
     * <code>optional bool metadata_cache_hit = 1;</code>
     * @param value The metadataCacheHit to set.
     */
    private void setMetadataCacheHit(boolean value) {
      bitField0_ |= 0x00000001;
      metadataCacheHit_ = value;
    }
    /**
     * <pre>
     * Depending on whether the metadata was fetched from server or retrieved from cache,
     * the field will be set.
     * true -> cache hit
     * false -> network call to fetch metadata
     * </pre>
     *
     * <code>optional bool metadata_cache_hit = 1;</code>
     */
    private void clearMetadataCacheHit() {
      bitField0_ = (bitField0_ & ~0x00000001);
      metadataCacheHit_ = false;
    }

    public static MicroappMetadataContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappMetadataContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappMetadataContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappMetadataContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappMetadataContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MicroappMetadataContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MicroappMetadataContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MicroappMetadataContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MicroappMetadataContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MicroappMetadataContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MicroappMetadataContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MicroappMetadataContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MicroappMetadataContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.MicroappMetadataContext}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          MicroappMetadataContext, Builder> implements
        MicroappMetadataContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Depending on whether the metadata was fetched from server or retrieved from cache,
       * the field will be set.
       * true -> cache hit
       * false -> network call to fetch metadata
       * </pre>
       *
       * <code>optional bool metadata_cache_hit = 1;</code>
       * @return Whether the metadataCacheHit field is set.
       */
      @Override
      public boolean hasMetadataCacheHit() {
        return instance.hasMetadataCacheHit();
      }
      /**
       * <pre>
       * Depending on whether the metadata was fetched from server or retrieved from cache,
       * the field will be set.
       * true -> cache hit
       * false -> network call to fetch metadata
       * </pre>
       *
       * <code>optional bool metadata_cache_hit = 1;</code>
       * @return The metadataCacheHit.
       */
      @Override
      public boolean getMetadataCacheHit() {
        return instance.getMetadataCacheHit();
      }
      /**
       * <pre>
       * Depending on whether the metadata was fetched from server or retrieved from cache,
       * the field will be set.
       * true -> cache hit
       * false -> network call to fetch metadata
       * </pre>
       *
       * <code>optional bool metadata_cache_hit = 1;</code>
       * @param value The metadataCacheHit to set.
       * @return This builder for chaining.
       */
      public Builder setMetadataCacheHit(boolean value) {
        copyOnWrite();
        instance.setMetadataCacheHit(value);
        return this;
      }
      /**
       * <pre>
       * Depending on whether the metadata was fetched from server or retrieved from cache,
       * the field will be set.
       * true -> cache hit
       * false -> network call to fetch metadata
       * </pre>
       *
       * <code>optional bool metadata_cache_hit = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetadataCacheHit() {
        copyOnWrite();
        instance.clearMetadataCacheHit();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MicroappMetadataContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "metadataCacheHit_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MicroappMetadataContext> parser = PARSER;
          if (parser == null) {
            synchronized (MicroappMetadataContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<MicroappMetadataContext>(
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


    private static final MicroappMetadataContext DEFAULT_INSTANCE;
    static {
      MicroappMetadataContext defaultInstance = new MicroappMetadataContext();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MicroappMetadataContext.class, defaultInstance);
    }

    public static MicroappMetadataContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MicroappMetadataContext> PARSER;

    public static com.google.protobuf.Parser<MicroappMetadataContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MicroappMetadataContextOrBuilder extends MessageLiteOrBuilder {
    boolean getMetadataCacheHit();

    boolean hasMetadataCacheHit();
  }

  // Next id: 2
  public static final class AppContainerContext extends
      GeneratedMessageLite<
          AppContainerContext, AppContainerContext.Builder> implements
      AppContainerContextOrBuilder {
    private AppContainerContext() {
    }
    private int bitField0_;
    public static final int WEBVIEW_POOL_CACHE_HIT_FIELD_NUMBER = 1;
    private boolean webviewPoolCacheHit_;
    /**
     * <pre>
     * Whether a WebView from the WebView pool was used.
     * </pre>
     *
     * <code>optional bool webview_pool_cache_hit = 1;</code>
     * @return Whether the webviewPoolCacheHit field is set.
     */
    @Override
    public boolean hasWebviewPoolCacheHit() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Whether a WebView from the WebView pool was used.
     * </pre>
     *
     * <code>optional bool webview_pool_cache_hit = 1;</code>
     * @return The webviewPoolCacheHit.
     */
    @Override
    public boolean getWebviewPoolCacheHit() {
      return webviewPoolCacheHit_;
    }
    /**
     * <pre>
     * Whether a WebView from the WebView pool was used.
     * </pre>
     *
     * <code>optional bool webview_pool_cache_hit = 1;</code>
     * @param value The webviewPoolCacheHit to set.
     */
    private void setWebviewPoolCacheHit(boolean value) {
      bitField0_ |= 0x00000001;
      webviewPoolCacheHit_ = value;
    }
    /**
     * <pre>
     * Whether a WebView from the WebView pool was used.
     * </pre>
     *
     * <code>optional bool webview_pool_cache_hit = 1;</code>
     */
    private void clearWebviewPoolCacheHit() {
      bitField0_ = (bitField0_ & ~0x00000001);
      webviewPoolCacheHit_ = false;
    }

    public static AppContainerContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppContainerContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppContainerContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppContainerContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppContainerContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppContainerContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppContainerContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppContainerContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppContainerContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppContainerContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppContainerContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppContainerContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppContainerContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.AppContainerContext}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          AppContainerContext, Builder> implements
        AppContainerContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Whether a WebView from the WebView pool was used.
       * </pre>
       *
       * <code>optional bool webview_pool_cache_hit = 1;</code>
       * @return Whether the webviewPoolCacheHit field is set.
       */
      @Override
      public boolean hasWebviewPoolCacheHit() {
        return instance.hasWebviewPoolCacheHit();
      }
      /**
       * <pre>
       * Whether a WebView from the WebView pool was used.
       * </pre>
       *
       * <code>optional bool webview_pool_cache_hit = 1;</code>
       * @return The webviewPoolCacheHit.
       */
      @Override
      public boolean getWebviewPoolCacheHit() {
        return instance.getWebviewPoolCacheHit();
      }
      /**
       * <pre>
       * Whether a WebView from the WebView pool was used.
       * </pre>
       *
       * <code>optional bool webview_pool_cache_hit = 1;</code>
       * @param value The webviewPoolCacheHit to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewPoolCacheHit(boolean value) {
        copyOnWrite();
        instance.setWebviewPoolCacheHit(value);
        return this;
      }
      /**
       * <pre>
       * Whether a WebView from the WebView pool was used.
       * </pre>
       *
       * <code>optional bool webview_pool_cache_hit = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewPoolCacheHit() {
        copyOnWrite();
        instance.clearWebviewPoolCacheHit();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppContainerContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "webviewPoolCacheHit_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppContainerContext> parser = PARSER;
          if (parser == null) {
            synchronized (AppContainerContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<AppContainerContext>(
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


    private static final AppContainerContext DEFAULT_INSTANCE;
    static {
      AppContainerContext defaultInstance = new AppContainerContext();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AppContainerContext.class, defaultInstance);
    }

    public static AppContainerContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppContainerContext> PARSER;

    public static com.google.protobuf.Parser<AppContainerContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppContainerContextOrBuilder extends MessageLiteOrBuilder {
    boolean getWebviewPoolCacheHit();

    boolean hasWebviewPoolCacheHit();
  }


  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
