package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$ProfileInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Euicc$ProfileInfo DEFAULT_INSTANCE = new Euicc$ProfileInfo();
  private static volatile Parser PARSER;
  public int bitField0_;
  public String groupIdLevel1_ = "";
  public String mccMnc_ = "";
  public String simOperatorName_ = "";
  public String simProfileClass_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(Euicc$ProfileInfo.class, DEFAULT_INSTANCE);
  }

  private Euicc$ProfileInfo() {
  }

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "mccMnc_", "simOperatorName_", "groupIdLevel1_", "simProfileClass_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", objArr);
      case 3:
        return new Euicc$ProfileInfo();
      case 4:
        return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Euicc$ProfileInfo.class) {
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

    public void setGroupIdLevel1(String value) {
        value.getClass();
        this.groupIdLevel1_ = value;
        this.bitField0_ |= 4;
    }

    public void setMccMnc(String value) {
        value.getClass();
        this.mccMnc_ = value;
        this.bitField0_ |= 1;
    }

    public void setSimOperatorName(String value) {
        value.getClass();
        this.simOperatorName_ = value;
        this.bitField0_ |= 2;
    }
}
