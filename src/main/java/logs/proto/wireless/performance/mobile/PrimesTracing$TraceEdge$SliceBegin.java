package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class PrimesTracing$TraceEdge$SliceBegin extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PrimesTracing$TraceEdge$SliceBegin DEFAULT_INSTANCE;

  static {
    PrimesTracing$TraceEdge$SliceBegin sliceBegin;
    sliceBegin = new PrimesTracing$TraceEdge$SliceBegin(0);
    DEFAULT_INSTANCE = sliceBegin;
    GeneratedMessageLite.registerDefaultInstance(PrimesTracing$TraceEdge$SliceBegin.class, sliceBegin);
  }

  private PrimesTracing$TraceEdge$SliceBegin() {
    return;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 2: {
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      }
      case 3: {
        return new PrimesTracing$TraceEdge$SliceBegin(0);
      }
      case 4: {
        return new GeneratedMessageLite$Builder<>(PrimesTracing$TraceEdge$SliceBegin.DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return GeneratedMessageLite.getParserForClass(PrimesTracing$TraceEdge$SliceBegin.class);
      }
    }
    return null;
  }

  public PrimesTracing$TraceEdge$SliceBegin(int unused) {
  }
}
