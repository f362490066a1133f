package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MapEntryLite$Metadata;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class ExperimentalJankExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public Internal$LongList deadlineNs_ = LongArrayList.EMPTY_LIST;
    public Internal$LongList totalDurationNs_ = LongArrayList.EMPTY_LIST;
    public long refreshRateBasedDeadlineNs_;
    public static final ExperimentalJankExtension DEFAULT_INSTANCE = new ExperimentalJankExtension();
    public static final MapEntryLite$Metadata jankMetricExtension;
    private static volatile Parser PARSER;

    private ExperimentalJankExtension() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "deadlineNs_", "totalDurationNs_", "refreshRateBasedDeadlineNs_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001%\u0002%\u0003\u1002\0", objArr);
            case 3:
                return new ExperimentalJankExtension();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentalJankExtension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void ensureDeadlineNsIsMutable() {
        Internal$LongList longList = this.deadlineNs_;
        if (!longList.isModifiable()) {
            this.deadlineNs_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    public final void ensureTotalDurationNsIsMutable() {
        Internal$LongList longList = this.totalDurationNs_;
        if (!longList.isModifiable()) {
            this.totalDurationNs_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentalJankExtension.class, DEFAULT_INSTANCE);
        jankMetricExtension = GeneratedMessageLite.newSingularGeneratedExtension$ar$class_merging$ar$ds$c452962d_0$ar$class_merging(SystemHealthProto$JankMetric.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100, WireFormat$FieldType.MESSAGE);
    }
}
