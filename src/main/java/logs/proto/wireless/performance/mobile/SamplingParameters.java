package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class SamplingParameters extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SamplingParameters DEFAULT_INSTANCE;
    public int bitField0_;
    public int samplingRateCase_ = 0;
    public Object samplingRate_;
    public int samplingStrategy_;

    static {
        SamplingParameters samplingParameters = new SamplingParameters();
        DEFAULT_INSTANCE = samplingParameters;
        GeneratedMessageLite.registerDefaultInstance(SamplingParameters.class, samplingParameters);
    }

    private SamplingParameters() {
        LongArrayList longArrayList = LongArrayList.EMPTY_LIST;
    }

    // Dispatches the generated-message operation selected by i.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object o) {
        switch (i - 1) {
            case 2:
                Object[] objects = {"samplingRate_", "samplingRateCase_", "bitField0_", "samplingStrategy_", MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier.class_merging$INSTANCE$4, SamplingParameters$Rate.class};
                SamplingParameters samplingParameters = DEFAULT_INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append((char) 1);
                sb.append((char) 3);
                sb.append((char) 1);
                sb.append((char) 1);
                sb.append((char) 2);
                sb.append((char) 4);
                sb.append((char) 3);
                sb.append("\u0000");
                sb.append("\u0000");
                sb.append("\u0000");
                sb.append((char) 2);
                sb.append((char) 62);
                sb.append((char) 0);
                sb.append((char) 3);
                sb.append((char) 6156);
                sb.append((char) 1);
                sb.append((char) 4);
                sb.append((char) 60);
                sb.append((char) 0);
                return new RawMessageInfo(samplingParameters, sb.toString(), objects);
            case 3:
                return new SamplingParameters();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(SamplingParameters.class);
            default:
                return null;
        }
    }
}
