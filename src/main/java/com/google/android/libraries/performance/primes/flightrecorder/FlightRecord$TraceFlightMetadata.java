package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

import logs.proto.wireless.performance.mobile.TraceContext;

public final class FlightRecord$TraceFlightMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord$TraceFlightMetadata DEFAULT_INSTANCE;
    public Timestamp captureTimestamp_;
    public int collectionTrigger_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList trace_ = ProtobufArrayList.EMPTY_LIST;
    public int bitField0_;

    static {
        FlightRecord$TraceFlightMetadata flightRecord$TraceFlightMetadata = new FlightRecord$TraceFlightMetadata();
        DEFAULT_INSTANCE = flightRecord$TraceFlightMetadata;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord$TraceFlightMetadata.class, flightRecord$TraceFlightMetadata);
    }

    private FlightRecord$TraceFlightMetadata() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                return GeneratedMessageLite.getParserForClass(FlightRecord$TraceFlightMetadata.class);
                            }
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new FlightRecord$TraceFlightMetadata();
            }
            Object[] objArr = {"bitField0_", "trace_", TraceContext.class, "captureTimestamp_", "collectionTrigger_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0001\u0001\u041b\u0002\u1009\0\u0003\u180c\u0001", objArr);
        }
        return this.memoizedIsInitialized;
    }
}
