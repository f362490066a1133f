package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class PrimesTracing$Trace extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PrimesTracing$Trace DEFAULT_INSTANCE;
  private int bitField0_;
  public Timestamp startTime_;
  public Internal$ProtobufList edges_;

  static {
    PrimesTracing$Trace primesTracing$Trace;
    primesTracing$Trace = new PrimesTracing$Trace();
    DEFAULT_INSTANCE = primesTracing$Trace;
    GeneratedMessageLite.registerDefaultInstance(PrimesTracing$Trace.class, primesTracing$Trace);
  }

  private PrimesTracing$Trace() {
    this.edges_ = ProtobufArrayList.EMPTY_LIST;
    return;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
    Object[] objects;
    objects = new Object[4];
    objects[0] = "bitField0_";
    objects[1] = "startTime_";
    objects[2] = "edges_";
    objects[3] = PrimesTracing$TraceEdge.class;
    switch (methodToInvoke - 1) {
      case 2: {
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0004\u0007\u0002\u0000\u0001\u0000\u0004\u1009\u0004\u0007\u001b", objects);
      }
      case 3: {
        return new PrimesTracing$Trace();
      }
      case 4: {
        return new GeneratedMessageLite$Builder<>(PrimesTracing$Trace.DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return GeneratedMessageLite.getParserForClass(PrimesTracing$Trace.class);
      }
    }
    return null;
  }
}
