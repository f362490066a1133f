package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$SmdsPushMessageInformation extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Euicc$SmdsPushMessageInformation DEFAULT_INSTANCE = new Euicc$SmdsPushMessageInformation();
  private static volatile Parser PARSER;
  public String action_ = "";
  public String carrierName_ = "";
  public int bitField0_;
  public boolean notifyUser_;
  public String rspAddress_ = "";
  public boolean userConsent_;

  static {
    GeneratedMessageLite.registerDefaultInstance(Euicc$SmdsPushMessageInformation.class, DEFAULT_INSTANCE);
  }

  private Euicc$SmdsPushMessageInformation() {
  }

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "action_", "rspAddress_", "carrierName_", "notifyUser_", "userConsent_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1007\u0004", objArr);
      case 3:
        return new Euicc$SmdsPushMessageInformation();
      case 4:
        return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Euicc$SmdsPushMessageInformation.class) {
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
}
