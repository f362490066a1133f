package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class FlightRecord$ProcessStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlightRecord$ProcessStats DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public Timestamp processStartTime_;

  static {
    FlightRecord$ProcessStats flightRecord$ProcessStats = new FlightRecord$ProcessStats(0);
    DEFAULT_INSTANCE = flightRecord$ProcessStats;
    GeneratedMessageLite.registerDefaultInstance(FlightRecord$ProcessStats.class, flightRecord$ProcessStats);
  }

  private FlightRecord$ProcessStats() {}

  public FlightRecord$ProcessStats(int i) {}

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
    byte b = 1;
    switch (methodToInvoke - 1) {
      case 0:
        return b;
      case 2:
        Object[] objects = {"bitField0_", "processStartTime_"};
        FlightRecord$ProcessStats obj2 = DEFAULT_INSTANCE;
        return new RawMessageInfo(
            obj2, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
      case 3:
        return new FlightRecord$ProcessStats(0);
      case 4:
        return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object obj = PARSER;
        if (obj == null) {
          obj = FlightRecord$ProcessStats.class;
          synchronized (obj) {
            Parser parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
            return parser;
          }
        }
        return obj;
      default:
        throw null;
    }
  }
}
