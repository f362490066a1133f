package com.google.common.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A wrapper class for Smart Setup Log protos.
 */
public final class SmartSetupLogProto {

  public static final class TargetConnectionInfo extends
      GeneratedMessageLite<
          TargetConnectionInfo, TargetConnectionInfo.Builder> implements
      TargetConnectionInfoOrBuilder {
    private TargetConnectionInfo() {
    }
    private int bitField0_;
    public static final int IS_ADVERTISING_FIELD_NUMBER = 1;
    private boolean isAdvertising_;
    @Override
    public boolean hasIsAdvertising() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getIsAdvertising() {
      return isAdvertising_;
    }
    private void setIsAdvertising(boolean value) {
      bitField0_ |= 0x00000001;
      isAdvertising_ = value;
    }
    private void clearIsAdvertising() {
      bitField0_ = (bitField0_ & ~0x00000001);
      isAdvertising_ = false;
    }

    public static final int TIME_TO_INITIATED_FIELD_NUMBER = 2;
    private int timeToInitiated_;
    @Override
    public boolean hasTimeToInitiated() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getTimeToInitiated() {
      return timeToInitiated_;
    }
    private void setTimeToInitiated(int value) {
      bitField0_ |= 0x00000002;
      timeToInitiated_ = value;
    }
    private void clearTimeToInitiated() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timeToInitiated_ = 0;
    }

    public static final int TIME_TO_CONNECTED_FIELD_NUMBER = 3;
    private int timeToConnected_;
    @Override
    public boolean hasTimeToConnected() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getTimeToConnected() {
      return timeToConnected_;
    }
    private void setTimeToConnected(int value) {
      bitField0_ |= 0x00000004;
      timeToConnected_ = value;
    }
    private void clearTimeToConnected() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timeToConnected_ = 0;
    }

    public static final int NUM_REJECTIONS_FIELD_NUMBER = 4;
    private int numRejections_;
    @Override
    public boolean hasNumRejections() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getNumRejections() {
      return numRejections_;
    }
    private void setNumRejections(int value) {
      bitField0_ |= 0x00000008;
      numRejections_ = value;
    }
    private void clearNumRejections() {
      bitField0_ = (bitField0_ & ~0x00000008);
      numRejections_ = 0;
    }

    public static final int NUM_DISCONNECTS_FIELD_NUMBER = 5;
    private int numDisconnects_;
    @Override
    public boolean hasNumDisconnects() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getNumDisconnects() {
      return numDisconnects_;
    }
    private void setNumDisconnects(int value) {
      bitField0_ |= 0x00000010;
      numDisconnects_ = value;
    }
    private void clearNumDisconnects() {
      bitField0_ = (bitField0_ & ~0x00000010);
      numDisconnects_ = 0;
    }

    public static final int VERIFICATION_STYLE_FIELD_NUMBER = 6;
    private int verificationStyle_;
    @Override
    public boolean hasVerificationStyle() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public VerificationStyle getVerificationStyle() {
      VerificationStyle result = VerificationStyle.forNumber(verificationStyle_);
      return result == null ? VerificationStyle.DEFAULT : result;
    }
    private void setVerificationStyle(VerificationStyle value) {
      verificationStyle_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearVerificationStyle() {
      bitField0_ = (bitField0_ & ~0x00000020);
      verificationStyle_ = 0;
    }

    public static final int TIME_TO_TRANSFERRED_FIELD_NUMBER = 7;
    private int timeToTransferred_;
    @Override
    public boolean hasTimeToTransferred() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getTimeToTransferred() {
      return timeToTransferred_;
    }
    private void setTimeToTransferred(int value) {
      bitField0_ |= 0x00000040;
      timeToTransferred_ = value;
    }
    private void clearTimeToTransferred() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timeToTransferred_ = 0;
    }

    public static final int IS_FASTPAIR_ADVERTISED_FIELD_NUMBER = 8;
    private boolean isFastpairAdvertised_;
    @Override
    public boolean hasIsFastpairAdvertised() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public boolean getIsFastpairAdvertised() {
      return isFastpairAdvertised_;
    }
    private void setIsFastpairAdvertised(boolean value) {
      bitField0_ |= 0x00000080;
      isFastpairAdvertised_ = value;
    }
    private void clearIsFastpairAdvertised() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isFastpairAdvertised_ = false;
    }

    public static TargetConnectionInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetConnectionInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetConnectionInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetConnectionInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetConnectionInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetConnectionInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TargetConnectionInfo, Builder> implements
        TargetConnectionInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasIsAdvertising() {
        return instance.hasIsAdvertising();
      }
      @Override
      public boolean getIsAdvertising() {
        return instance.getIsAdvertising();
      }
      public Builder setIsAdvertising(boolean value) {
        copyOnWrite();
        instance.setIsAdvertising(value);
        return this;
      }
      public Builder clearIsAdvertising() {
        copyOnWrite();
        instance.clearIsAdvertising();
        return this;
      }

      @Override
      public boolean hasTimeToInitiated() {
        return instance.hasTimeToInitiated();
      }
      @Override
      public int getTimeToInitiated() {
        return instance.getTimeToInitiated();
      }
      public Builder setTimeToInitiated(int value) {
        copyOnWrite();
        instance.setTimeToInitiated(value);
        return this;
      }
      public Builder clearTimeToInitiated() {
        copyOnWrite();
        instance.clearTimeToInitiated();
        return this;
      }

      @Override
      public boolean hasTimeToConnected() {
        return instance.hasTimeToConnected();
      }
      @Override
      public int getTimeToConnected() {
        return instance.getTimeToConnected();
      }
      public Builder setTimeToConnected(int value) {
        copyOnWrite();
        instance.setTimeToConnected(value);
        return this;
      }
      public Builder clearTimeToConnected() {
        copyOnWrite();
        instance.clearTimeToConnected();
        return this;
      }

      @Override
      public boolean hasNumRejections() {
        return instance.hasNumRejections();
      }
      @Override
      public int getNumRejections() {
        return instance.getNumRejections();
      }
      public Builder setNumRejections(int value) {
        copyOnWrite();
        instance.setNumRejections(value);
        return this;
      }
      public Builder clearNumRejections() {
        copyOnWrite();
        instance.clearNumRejections();
        return this;
      }

      @Override
      public boolean hasNumDisconnects() {
        return instance.hasNumDisconnects();
      }
      @Override
      public int getNumDisconnects() {
        return instance.getNumDisconnects();
      }
      public Builder setNumDisconnects(int value) {
        copyOnWrite();
        instance.setNumDisconnects(value);
        return this;
      }
      public Builder clearNumDisconnects() {
        copyOnWrite();
        instance.clearNumDisconnects();
        return this;
      }

      @Override
      public boolean hasVerificationStyle() {
        return instance.hasVerificationStyle();
      }
      @Override
      public VerificationStyle getVerificationStyle() {
        return instance.getVerificationStyle();
      }
      public Builder setVerificationStyle(VerificationStyle value) {
        copyOnWrite();
        instance.setVerificationStyle(value);
        return this;
      }
      public Builder clearVerificationStyle() {
        copyOnWrite();
        instance.clearVerificationStyle();
        return this;
      }

      @Override
      public boolean hasTimeToTransferred() {
        return instance.hasTimeToTransferred();
      }
      @Override
      public int getTimeToTransferred() {
        return instance.getTimeToTransferred();
      }
      public Builder setTimeToTransferred(int value) {
        copyOnWrite();
        instance.setTimeToTransferred(value);
        return this;
      }
      public Builder clearTimeToTransferred() {
        copyOnWrite();
        instance.clearTimeToTransferred();
        return this;
      }

      @Override
      public boolean hasIsFastpairAdvertised() {
        return instance.hasIsFastpairAdvertised();
      }
      @Override
      public boolean getIsFastpairAdvertised() {
        return instance.getIsFastpairAdvertised();
      }
      public Builder setIsFastpairAdvertised(boolean value) {
        copyOnWrite();
        instance.setIsFastpairAdvertised(value);
        return this;
      }
      public Builder clearIsFastpairAdvertised() {
        copyOnWrite();
        instance.clearIsFastpairAdvertised();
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
          return new TargetConnectionInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "isAdvertising_",
              "timeToInitiated_",
              "timeToConnected_",
              "numRejections_",
              "numDisconnects_",
              "verificationStyle_",
              VerificationStyle.internalGetVerifier(),
              "timeToTransferred_",
              "isFastpairAdvertised_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001" +
                "\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u100c\u0005\u0007\u1004" +
                "\u0006\b\u1007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TargetConnectionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TargetConnectionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TargetConnectionInfo>(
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


    private static final TargetConnectionInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TargetConnectionInfo();
      GeneratedMessageLite.registerDefaultInstance(
          TargetConnectionInfo.class, DEFAULT_INSTANCE);
    }

    public static TargetConnectionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TargetConnectionInfo> PARSER;

    public static com.google.protobuf.Parser<TargetConnectionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public enum VerificationStyle implements Internal.EnumLite {
      DEFAULT(0),
      COLOR_SHAPES(1),
      COLOR_SHAPES_AND_PIN(2),
      HEX_PIN(3),
      GOOGLE_HEX(4),
      OUT_OF_BAND(5),
      ;

      /**
       * <code>DEFAULT = 0;</code>
       */
      public static final int DEFAULT_VALUE = 0;
      /**
       * <code>COLOR_SHAPES = 1;</code>
       */
      public static final int COLOR_SHAPES_VALUE = 1;
      /**
       * <code>COLOR_SHAPES_AND_PIN = 2;</code>
       */
      public static final int COLOR_SHAPES_AND_PIN_VALUE = 2;
      /**
       * <code>HEX_PIN = 3;</code>
       */
      public static final int HEX_PIN_VALUE = 3;
      /**
       * <code>GOOGLE_HEX = 4;</code>
       */
      public static final int GOOGLE_HEX_VALUE = 4;
      /**
       * <code>OUT_OF_BAND = 5;</code>
       */
      public static final int OUT_OF_BAND_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      public static VerificationStyle forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return COLOR_SHAPES;
          case 2: return COLOR_SHAPES_AND_PIN;
          case 3: return HEX_PIN;
          case 4: return GOOGLE_HEX;
          case 5: return OUT_OF_BAND;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<VerificationStyle>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          VerificationStyle> internalValueMap =
            new Internal.EnumLiteMap<VerificationStyle>() {
              @Override
              public VerificationStyle findValueByNumber(int number) {
                return VerificationStyle.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return VerificationStyleVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class VerificationStyleVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new VerificationStyleVerifier();
              @Override
              public boolean isInRange(int number) {
                return VerificationStyle.forNumber(number) != null;
              }
            };

      private final int value;

      private VerificationStyle(int value) {
        this.value = value;
      }
    }

  }

  public interface TargetConnectionInfoOrBuilder extends MessageLiteOrBuilder {

    boolean hasIsAdvertising();
    boolean getIsAdvertising();

    boolean hasTimeToInitiated();
    int getTimeToInitiated();

    boolean hasTimeToConnected();
    int getTimeToConnected();

    boolean hasNumRejections();
    int getNumRejections();

    boolean hasNumDisconnects();
    int getNumDisconnects();

    boolean hasVerificationStyle();
    TargetConnectionInfo.VerificationStyle getVerificationStyle();

    boolean hasTimeToTransferred();
    int getTimeToTransferred();

    boolean hasIsFastpairAdvertised();
    boolean getIsFastpairAdvertised();
  }

  public static final class PostSetupEventSummary extends
      GeneratedMessageLite<
          PostSetupEventSummary, PostSetupEventSummary.Builder> implements
      PostSetupEventSummaryOrBuilder {
    private PostSetupEventSummary() {
    }
    private int bitField0_;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    private int eventType_;
    @Override
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public EventType getEventType() {
      EventType result = EventType.forNumber(eventType_);
      return result == null ? EventType.UNKNOWN_EVENT : result;
    }
    private void setEventType(EventType value) {
      eventType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearEventType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventType_ = 0;
    }

    public static final int API_STATUS_EVENT_FIELD_NUMBER = 2;
    private ApiStatusEvent apiStatusEvent_;
    @Override
    public boolean hasApiStatusEvent() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ApiStatusEvent getApiStatusEvent() {
      return apiStatusEvent_ == null ? ApiStatusEvent.getDefaultInstance() : apiStatusEvent_;
    }
    private void setApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      apiStatusEvent_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeApiStatusEvent(ApiStatusEvent value) {
      value.getClass();
      if (apiStatusEvent_ != null &&
          apiStatusEvent_ != ApiStatusEvent.getDefaultInstance()) {
        apiStatusEvent_ =
          ApiStatusEvent.newBuilder(apiStatusEvent_).mergeFrom(value).buildPartial();
      } else {
        apiStatusEvent_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearApiStatusEvent() {
      apiStatusEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int API_CLIENT_INFO_FIELD_NUMBER = 3;
    private ApiClientInfo apiClientInfo_;
    @Override
    public boolean hasApiClientInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public ApiClientInfo getApiClientInfo() {
      return apiClientInfo_ == null ? ApiClientInfo.getDefaultInstance() : apiClientInfo_;
    }

    private static final PostSetupEventSummary DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostSetupEventSummary();
      GeneratedMessageLite.registerDefaultInstance(
          PostSetupEventSummary.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<PostSetupEventSummary> PARSER;
  }

  public interface PostSetupEventSummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasEventType();
    PostSetupEventSummary.EventType getEventType();

    boolean hasApiStatusEvent();
    ApiStatusEvent getApiStatusEvent();

    boolean hasApiClientInfo();
    PostSetupEventSummary.ApiClientInfo getApiClientInfo();
  }
}
