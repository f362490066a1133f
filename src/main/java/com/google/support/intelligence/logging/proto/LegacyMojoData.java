package com.google.support.intelligence.logging.proto;

public final class LegacyMojoData extends
    com.google.protobuf.GeneratedMessageLite<
        LegacyMojoData, LegacyMojoData.Builder> implements
    LegacyMojoDataOrBuilder {
  private LegacyMojoData() {
    engageRpc_ = 0;
  }
  public enum EngageRpc
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ENGAGE_RPC_UNSPECIFIED = 0;</code>
     */
    ENGAGE_RPC_UNSPECIFIED(0),
    /**
     * <code>ENGAGE_RPC_SEARCH = 1;</code>
     */
    ENGAGE_RPC_SEARCH(1),
    /**
     * <code>ENGAGE_RPC_SUGGEST = 2;</code>
     */
    ENGAGE_RPC_SUGGEST(2),
    /**
     * <code>ENGAGE_RPC_AUTOCOMPLETE = 3;</code>
     */
    ENGAGE_RPC_AUTOCOMPLETE(3),
    ;

    /**
     * <code>ENGAGE_RPC_UNSPECIFIED = 0;</code>
     */
    public static final int ENGAGE_RPC_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ENGAGE_RPC_SEARCH = 1;</code>
     */
    public static final int ENGAGE_RPC_SEARCH_VALUE = 1;
    /**
     * <code>ENGAGE_RPC_SUGGEST = 2;</code>
     */
    public static final int ENGAGE_RPC_SUGGEST_VALUE = 2;
    /**
     * <code>ENGAGE_RPC_AUTOCOMPLETE = 3;</code>
     */
    public static final int ENGAGE_RPC_AUTOCOMPLETE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    public static EngageRpc forNumber(int value) {
      switch (value) {
        case 0: return ENGAGE_RPC_UNSPECIFIED;
        case 1: return ENGAGE_RPC_SEARCH;
        case 2: return ENGAGE_RPC_SUGGEST;
        case 3: return ENGAGE_RPC_AUTOCOMPLETE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EngageRpc>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EngageRpc> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EngageRpc>() {
            @java.lang.Override
            public EngageRpc findValueByNumber(int number) {
              return EngageRpc.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return EngageRpcVerifier.INSTANCE;
    }

    private static final class EngageRpcVerifier implements 
        com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EngageRpcVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return EngageRpc.forNumber(number) != null;
      }
    };

    private final int value;

    private EngageRpc(int value) {
      this.value = value;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName());
      result.append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  private int bitField0_;
  public static final int ENGAGE_RPC_FIELD_NUMBER = 1;
  private int engageRpc_;
  public boolean hasEngageRpc() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public EngageRpc getEngageRpc() {
    @SuppressWarnings("deprecation")
    EngageRpc result = EngageRpc.forNumber(engageRpc_);
    return result == null ? EngageRpc.ENGAGE_RPC_UNSPECIFIED : result;
  }
  private void setEngageRpc(EngageRpc value) {
    engageRpc_ = value.getNumber();
    bitField0_ |= 0x00000001;
    }
  private void clearEngageRpc() {
    bitField0_ = (bitField0_ & ~0x00000001);
    engageRpc_ = 0;
  }

  public static LegacyMojoData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegacyMojoData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegacyMojoData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegacyMojoData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegacyMojoData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LegacyMojoData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LegacyMojoData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LegacyMojoData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LegacyMojoData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LegacyMojoData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LegacyMojoData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LegacyMojoData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LegacyMojoData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite$Builder<
        LegacyMojoData, Builder> implements
      LegacyMojoDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasEngageRpc() {
      return instance.hasEngageRpc();
    }
    @java.lang.Override
    public EngageRpc getEngageRpc() {
      return instance.getEngageRpc();
    }
    public Builder setEngageRpc(EngageRpc value) {
      copyOnWrite();
      instance.setEngageRpc(value);
      return this;
    }
    public Builder clearEngageRpc() {
      copyOnWrite();
      instance.clearEngageRpc();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LegacyMojoData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "engageRpc_",
            EngageRpc.internalGetVerifier(),
          };
          // Encoded field layout read by the protobuf-lite runtime.
          java.lang.String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LegacyMojoData> parser = PARSER;
        if (parser == null) {
          synchronized (LegacyMojoData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<LegacyMojoData>(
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


  private static final LegacyMojoData DEFAULT_INSTANCE;
  static {
    LegacyMojoData defaultInstance = new LegacyMojoData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LegacyMojoData.class, defaultInstance);
  }

  public static LegacyMojoData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LegacyMojoData> PARSER;

  public static com.google.protobuf.Parser<LegacyMojoData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
