package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$SmdsPushNotificationFcmInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Euicc$SmdsPushNotificationFcmInfo DEFAULT_INSTANCE = new Euicc$SmdsPushNotificationFcmInfo(0);
  private static volatile Parser PARSER;
  public int bitField0_;
  public Euicc$SmdsPushMessageInformation pushMessageInfo_;
  public int type_;

  static {
    GeneratedMessageLite.registerDefaultInstance(Euicc$SmdsPushNotificationFcmInfo.class, DEFAULT_INSTANCE);
  }

  private Euicc$SmdsPushNotificationFcmInfo() {
  }

  public Euicc$SmdsPushNotificationFcmInfo(int i) {
  }

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "type_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$11, "pushMessageInfo_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001", objArr);
      case 3:
        return new Euicc$SmdsPushNotificationFcmInfo(0);
      case 4:
        return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Euicc$SmdsPushNotificationFcmInfo.class) {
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
