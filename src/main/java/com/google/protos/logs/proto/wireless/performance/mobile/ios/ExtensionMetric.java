package com.google.protos.logs.proto.wireless.performance.mobile.ios;

public final class ExtensionMetric {

  private ExtensionMetric() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static final class MetricExtension
      extends com.google.protobuf.GeneratedMessageLite$ExtendableMessage<
          MetricExtension, MetricExtension.Builder>
      implements MetricExtensionOrBuilder {
    private MetricExtension() {}

    private int bitField0_;
    public static final int YOUTUBE_EXTENSION_FIELD_NUMBER = 2;
    private com.google.protos.logs.proto.wireless
            .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
        youtubeExtension_;
    private byte memoizedIsInitialized = 2;

    @Override
    public boolean hasYoutubeExtension() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public com.google.protos.logs.proto.wireless
            .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
        getYoutubeExtension() {
      return youtubeExtension_ == null
          ? com.google.protos.logs.proto.wireless
              .performance.mobile.ios.ExtensionYoutube.YouTubeExtension.getDefaultInstance()
          : youtubeExtension_;
    }

    private void setYoutubeExtension(
        com.google.protos.logs.proto.wireless
                .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
            value) {
      value.getClass();
      youtubeExtension_ = value;
      bitField0_ |= 0x00000001;
    }

    @SuppressWarnings({"ReferenceEquality"})
    private void mergeYoutubeExtension(
        com.google.protos.logs.proto.wireless
                .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
            value) {
      value.getClass();
      if (youtubeExtension_ != null
          && youtubeExtension_
              != com.google.protos.logs.proto.wireless
                  .performance.mobile.ios.ExtensionYoutube.YouTubeExtension.getDefaultInstance()) {
        youtubeExtension_ =
            com.google.protos.logs.proto.wireless
                .performance.mobile.ios.ExtensionYoutube.YouTubeExtension.newBuilder(
                    youtubeExtension_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        youtubeExtension_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearYoutubeExtension() {
      youtubeExtension_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static MetricExtension parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricExtension parseFrom(
        java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricExtension parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricExtension parseFrom(
        byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricExtension parseFrom(java.io.InputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricExtension parseFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricExtension parseDelimitedFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricExtension parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MetricExtension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends com.google.protobuf.GeneratedMessageLite$ExtendableBuilder<
            MetricExtension, Builder>
        implements MetricExtensionOrBuilder {
      // Construct using com.google.protos.logs.proto.wireless
      // .performance.mobile.ios.ExtensionMetric.MetricExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasYoutubeExtension() {
        return instance.hasYoutubeExtension();
      }

      @Override
      public com.google.protos.logs.proto.wireless
              .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
          getYoutubeExtension() {
        return instance.getYoutubeExtension();
      }

      public Builder setYoutubeExtension(
          com.google.protos.logs.proto.wireless
                  .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
              value) {
        copyOnWrite();
        instance.setYoutubeExtension(value);
        return this;
      }

      public Builder setYoutubeExtension(
          com.google.protos.logs.proto.wireless
                  .performance.mobile.ios.ExtensionYoutube.YouTubeExtension.Builder
              builderForValue) {
        copyOnWrite();
        instance.setYoutubeExtension(builderForValue.build());
        return this;
      }

      public Builder mergeYoutubeExtension(
          com.google.protos.logs.proto.wireless
                  .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
              value) {
        copyOnWrite();
        instance.mergeYoutubeExtension(value);
        return this;
      }

      public Builder clearYoutubeExtension() {
        copyOnWrite();
        instance.clearYoutubeExtension();
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new MetricExtension();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {"bitField0_", "youtubeExtension_",};
            String info =
                "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000"
                    + "\u0002\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            com.google.protobuf.Parser<MetricExtension> parser = PARSER;
            if (parser == null) {
              synchronized (MetricExtension.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<MetricExtension>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          {
            return memoizedIsInitialized;
          }
        case SET_MEMOIZED_IS_INITIALIZED:
          {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
      }
      throw new UnsupportedOperationException();
    }

    private static final MetricExtension DEFAULT_INSTANCE;

    static {
      MetricExtension defaultInstance = new MetricExtension();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          MetricExtension.class, defaultInstance);
    }

    public static MetricExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MetricExtension> PARSER;

    public static com.google.protobuf.Parser<MetricExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MetricExtensionOrBuilder
      extends com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder<
          MetricExtension, MetricExtension.Builder> {

    boolean hasYoutubeExtension();

    com.google.protos.logs.proto.wireless
            .performance.mobile.ios.ExtensionYoutube.YouTubeExtension
        getYoutubeExtension();
  }
}
