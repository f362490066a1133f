package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class FlightRecord$VersionMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlightRecord$VersionMetadata DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public int gmsCoreVersionCode_;
  public int sdkVersion_;
  public int versionCode_;
  public String versionName_ = "";

  static {
    FlightRecord$VersionMetadata flightRecord$VersionMetadata = new FlightRecord$VersionMetadata();
    DEFAULT_INSTANCE = flightRecord$VersionMetadata;
    GeneratedMessageLite.registerDefaultInstance(FlightRecord$VersionMetadata.class, flightRecord$VersionMetadata);
  }

  private FlightRecord$VersionMetadata() {}

  @Override
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
    byte b = 1;
    switch (methodToInvoke - 1) {
      case 0:
        return b;
      case 2:
        Object[] objects = {"bitField0_", "versionName_",
            "versionCode_", "gmsCoreVersionCode_", "sdkVersion_"};
        FlightRecord$VersionMetadata obj2 = DEFAULT_INSTANCE;
        return new RawMessageInfo(
            obj2, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1208\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003",
            objects);
      case 3:
        return new FlightRecord$VersionMetadata();
      case 4:
        return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object obj = PARSER;
        if (obj == null) {
          obj = FlightRecord$VersionMetadata.class;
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
