package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$EventResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Euicc$EventResult DEFAULT_INSTANCE = new Euicc$EventResult();
  private static volatile Parser PARSER;
  public int bitField0_;
  public int resultCode_;
  public String resultInformation_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(Euicc$EventResult.class, DEFAULT_INSTANCE);
  }

  private Euicc$EventResult() {
  }

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "resultCode_", "resultInformation_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", objArr);
      case 3:
        return new Euicc$EventResult();
      case 4:
        return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Euicc$EventResult.class) {
          Parser parser2 = PARSER;
          if (parser2 != null) {
            parser = parser2;
          } else {
            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
    }
    throw null;
  }

    public void setResultCode(int value) {
        this.resultCode_ = value;
        this.bitField0_ |= 1;
    }
}
