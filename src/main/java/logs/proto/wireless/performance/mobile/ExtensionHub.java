package logs.proto.wireless.performance.mobile;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionHub {
  private ExtensionHub() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(ExtensionHub.HubExtension.hubExtension);
  }

  public interface HubExtensionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    boolean hasNavigation();
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    hub.logging.NavigationOuterClass.Navigation getNavigation();

    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    boolean hasAccountInfo();
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    com.google.apps.bigtop.common.logging.AccountInfo getAccountInfo();

    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    boolean hasMeetApp();
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp getMeetApp();
  }
  /**
   * Protobuf type {@code logs.proto.wireless.performance.mobile.HubExtension}
   */
  public  static final class HubExtension extends
      com.google.protobuf.GeneratedMessageLite<
          HubExtension, HubExtension.Builder> implements
      HubExtensionOrBuilder {
    private HubExtension() {
    }
    private int bitField0_;
    public static final int NAVIGATION_FIELD_NUMBER = 1;
    private hub.logging.NavigationOuterClass.Navigation navigation_;
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    @java.lang.Override
    public boolean hasNavigation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    @java.lang.Override
    public hub.logging.NavigationOuterClass.Navigation getNavigation() {
      return navigation_ == null ? hub.logging.NavigationOuterClass.Navigation.getDefaultInstance() : navigation_;
    }
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    private void setNavigation(hub.logging.NavigationOuterClass.Navigation value) {
      value.getClass();
      navigation_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeNavigation(hub.logging.NavigationOuterClass.Navigation value) {
      value.getClass();
      if (navigation_ != null &&
          navigation_ != hub.logging.NavigationOuterClass.Navigation.getDefaultInstance()) {
        navigation_ =
          hub.logging.NavigationOuterClass.Navigation.newBuilder(navigation_).mergeFrom(value).buildPartial();
      } else {
        navigation_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .hub.logging.Navigation navigation = 1;</code>
     */
    private void clearNavigation() {  navigation_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ACCOUNT_INFO_FIELD_NUMBER = 2;
    private com.google.apps.bigtop.common.logging.AccountInfo accountInfo_;
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasAccountInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    @java.lang.Override
    public com.google.apps.bigtop.common.logging.AccountInfo getAccountInfo() {
      return accountInfo_ == null ? com.google.apps.bigtop.common.logging.AccountInfo.getDefaultInstance() : accountInfo_;
    }
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    private void setAccountInfo(com.google.apps.bigtop.common.logging.AccountInfo value) {
      value.getClass();
      accountInfo_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeAccountInfo(com.google.apps.bigtop.common.logging.AccountInfo value) {
      value.getClass();
      if (accountInfo_ != null &&
          accountInfo_ != com.google.apps.bigtop.common.logging.AccountInfo.getDefaultInstance()) {
        accountInfo_ =
          com.google.apps.bigtop.common.logging.AccountInfo.newBuilder(accountInfo_).mergeFrom(value).buildPartial();
      } else {
        accountInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
     */
    private void clearAccountInfo() {  accountInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int MEET_APP_FIELD_NUMBER = 3;
    private logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp meetApp_;
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    @java.lang.Override
    public boolean hasMeetApp() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    @java.lang.Override
    public logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp getMeetApp() {
      return meetApp_ == null ? logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.getDefaultInstance() : meetApp_;
    }
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    private void setMeetApp(logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp value) {
      value.getClass();
      meetApp_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMeetApp(logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp value) {
      value.getClass();
      if (meetApp_ != null &&
          meetApp_ != logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.getDefaultInstance()) {
        meetApp_ =
          logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.newBuilder(meetApp_).mergeFrom(value).buildPartial();
      } else {
        meetApp_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
     */
    private void clearMeetApp() {  meetApp_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.HubExtension}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension, Builder> implements
        logs.proto.wireless.performance.mobile.ExtensionHub.HubExtensionOrBuilder {
      // Construct using logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      @java.lang.Override
      public boolean hasNavigation() {
        return instance.hasNavigation();
      }
      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      @java.lang.Override
      public hub.logging.NavigationOuterClass.Navigation getNavigation() {
        return instance.getNavigation();
      }
      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      public Builder setNavigation(hub.logging.NavigationOuterClass.Navigation value) {
        copyOnWrite();
        instance.setNavigation(value);
        return this;
        }
      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      public Builder setNavigation(
          hub.logging.NavigationOuterClass.Navigation.Builder builderForValue) {
        copyOnWrite();
        instance.setNavigation(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      public Builder mergeNavigation(hub.logging.NavigationOuterClass.Navigation value) {
        copyOnWrite();
        instance.mergeNavigation(value);
        return this;
      }
      /**
       * <code>optional .hub.logging.Navigation navigation = 1;</code>
       */
      public Builder clearNavigation() {  copyOnWrite();
        instance.clearNavigation();
        return this;
      }

      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      @java.lang.Override
      public boolean hasAccountInfo() {
        return instance.hasAccountInfo();
      }
      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      @java.lang.Override
      public com.google.apps.bigtop.common.logging.AccountInfo getAccountInfo() {
        return instance.getAccountInfo();
      }
      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      public Builder setAccountInfo(com.google.apps.bigtop.common.logging.AccountInfo value) {
        copyOnWrite();
        instance.setAccountInfo(value);
        return this;
        }
      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      public Builder setAccountInfo(
          com.google.apps.bigtop.common.logging.AccountInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAccountInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      public Builder mergeAccountInfo(com.google.apps.bigtop.common.logging.AccountInfo value) {
        copyOnWrite();
        instance.mergeAccountInfo(value);
        return this;
      }
      /**
       * <code>optional .google.apps.bigtop.common.logging.AccountInfo account_info = 2;</code>
       */
      public Builder clearAccountInfo() {  copyOnWrite();
        instance.clearAccountInfo();
        return this;
      }

      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      @java.lang.Override
      public boolean hasMeetApp() {
        return instance.hasMeetApp();
      }
      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      @java.lang.Override
      public logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp getMeetApp() {
        return instance.getMeetApp();
      }
      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      public Builder setMeetApp(logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp value) {
        copyOnWrite();
        instance.setMeetApp(value);
        return this;
        }
      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      public Builder setMeetApp(
          logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.Builder builderForValue) {
        copyOnWrite();
        instance.setMeetApp(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      public Builder mergeMeetApp(logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp value) {
        copyOnWrite();
        instance.mergeMeetApp(value);
        return this;
      }
      /**
       * <code>optional .logs.proto.wireless.performance.mobile.HubMeetApp meet_app = 3;</code>
       */
      public Builder clearMeetApp() {  copyOnWrite();
        instance.clearMeetApp();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "navigation_",
              "accountInfo_",
              "meetApp_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                "\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension> parser = PARSER;
          if (parser == null) {
            synchronized (logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension>(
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


    private static final logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension DEFAULT_INSTANCE;
    static {
      HubExtension defaultInstance = new HubExtension();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HubExtension.class, defaultInstance);
    }

    public static final int HUB_EXTENSION_FIELD_NUMBER = 3;
    /**
     * <code>optional .logs.proto.wireless.performance.mobile.HubExtension hub_extension = 3;</code>
     */
    public static final
      com.google.protobuf.GeneratedMessageLite$GeneratedExtension<
          com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionMetric.MetricExtension,
          logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension> hubExtension =
            com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionMetric.MetricExtension.getDefaultInstance(),
          logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension.getDefaultInstance(),
          logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension.getDefaultInstance(),
          null,
          3,
          com.google.protobuf.WireFormat$FieldType.MESSAGE,
          logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension.class);

    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HubExtension> PARSER;

    public static com.google.protobuf.Parser<HubExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HubMeetAppOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    boolean hasIsCurrentlyInACall();
    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    boolean getIsCurrentlyInACall();

    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    boolean hasNumberOfCalls();
    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    int getNumberOfCalls();
  }
  /**
   * Protobuf type {@code logs.proto.wireless.performance.mobile.HubMeetApp}
   */
  public  static final class HubMeetApp extends
      com.google.protobuf.GeneratedMessageLite<
          HubMeetApp, HubMeetApp.Builder> implements
      HubMeetAppOrBuilder {
    private HubMeetApp() {
    }
    private int bitField0_;
    public static final int IS_CURRENTLY_IN_A_CALL_FIELD_NUMBER = 1;
    private boolean isCurrentlyInACall_;
    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    @java.lang.Override
    public boolean hasIsCurrentlyInACall() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    @java.lang.Override
    public boolean getIsCurrentlyInACall() {
      return isCurrentlyInACall_;
    }
    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    private void setIsCurrentlyInACall(boolean value) {
      bitField0_ |= 0x00000001;
      isCurrentlyInACall_ = value;
    }
    /**
     * <code>optional bool is_currently_in_a_call = 1;</code>
     */
    private void clearIsCurrentlyInACall() {
      bitField0_ = (bitField0_ & ~0x00000001);
      isCurrentlyInACall_ = false;
    }

    public static final int NUMBER_OF_CALLS_FIELD_NUMBER = 2;
    private int numberOfCalls_;
    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    @java.lang.Override
    public boolean hasNumberOfCalls() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    @java.lang.Override
    public int getNumberOfCalls() {
      return numberOfCalls_;
    }
    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    private void setNumberOfCalls(int value) {
      bitField0_ |= 0x00000002;
      numberOfCalls_ = value;
    }
    /**
     * <code>optional int32 number_of_calls = 2;</code>
     */
    private void clearNumberOfCalls() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numberOfCalls_ = 0;
    }

    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code logs.proto.wireless.performance.mobile.HubMeetApp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp, Builder> implements
        logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetAppOrBuilder {
      // Construct using logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool is_currently_in_a_call = 1;</code>
       */
      @java.lang.Override
      public boolean hasIsCurrentlyInACall() {
        return instance.hasIsCurrentlyInACall();
      }
      /**
       * <code>optional bool is_currently_in_a_call = 1;</code>
       */
      @java.lang.Override
      public boolean getIsCurrentlyInACall() {
        return instance.getIsCurrentlyInACall();
      }
      /**
       * <code>optional bool is_currently_in_a_call = 1;</code>
       */
      public Builder setIsCurrentlyInACall(boolean value) {
        copyOnWrite();
        instance.setIsCurrentlyInACall(value);
        return this;
      }
      /**
       * <code>optional bool is_currently_in_a_call = 1;</code>
       */
      public Builder clearIsCurrentlyInACall() {  copyOnWrite();
        instance.clearIsCurrentlyInACall();
        return this;
      }

      /**
       * <code>optional int32 number_of_calls = 2;</code>
       */
      @java.lang.Override
      public boolean hasNumberOfCalls() {
        return instance.hasNumberOfCalls();
      }
      /**
       * <code>optional int32 number_of_calls = 2;</code>
       */
      @java.lang.Override
      public int getNumberOfCalls() {
        return instance.getNumberOfCalls();
      }
      /**
       * <code>optional int32 number_of_calls = 2;</code>
       */
      public Builder setNumberOfCalls(int value) {
        copyOnWrite();
        instance.setNumberOfCalls(value);
        return this;
      }
      /**
       * <code>optional int32 number_of_calls = 2;</code>
       */
      public Builder clearNumberOfCalls() {  copyOnWrite();
        instance.clearNumberOfCalls();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "isCurrentlyInACall_",
              "numberOfCalls_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002" +
                "\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp> parser = PARSER;
          if (parser == null) {
            synchronized (logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp>(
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


    private static final logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp DEFAULT_INSTANCE;
    static {
      HubMeetApp defaultInstance = new HubMeetApp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HubMeetApp.class, defaultInstance);
    }

    public static logs.proto.wireless.performance.mobile.ExtensionHub.HubMeetApp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HubMeetApp> PARSER;

    public static com.google.protobuf.Parser<HubMeetApp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
