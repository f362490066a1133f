package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Euicc$OtaInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public long otaId_;
  public boolean isRebootRequired_;
  public int bitField0_;
  public static final Euicc$OtaInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  private Euicc$OtaInfo() {
    this.otaId_ = 0L;
    this.isRebootRequired_ = false;
  }

  public static Euicc$OtaInfo$Builder newBuilder() {
    return (Euicc$OtaInfo$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  final void setOtaId(long val) {
    this.bitField0_ |= 0x00000001;
    this.otaId_ = val;
  }

  final void setIsRebootRequired(boolean val) {
    this.bitField0_ |= 0x00000002;
    this.isRebootRequired_ = val;
  }

  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    Object result;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Euicc$OtaInfo();
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_BUILDER:
        return new Euicc$OtaInfo$Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "otaId_", "isRebootRequired_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1007\u0001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        result = parser;
        if (parser == null) {
          Class lock = Euicc$OtaInfo.class;
          synchronized (lock) {
            parser = PARSER;
            result = parser;
            if (parser == null) {
              GeneratedMessageLite$DefaultInstanceBasedParser newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              result = newParser;
              PARSER = newParser;
            }
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Euicc$OtaInfo defaultInstance = new Euicc$OtaInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Euicc$OtaInfo.class, defaultInstance);
  }
}
