package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier;

public final class FlightRecord$CuiMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord$CuiMetadata DEFAULT_INSTANCE;
    public int bitField0_;
    public int cuiId_;
    public Duration duration_;
    public int status_;
    public int swappedToCuiId_;

    static {
        FlightRecord$CuiMetadata flightRecord$CuiMetadata = new FlightRecord$CuiMetadata(0);
        DEFAULT_INSTANCE = flightRecord$CuiMetadata;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord$CuiMetadata.class, flightRecord$CuiMetadata);
    }

    private FlightRecord$CuiMetadata() {
    }

    public FlightRecord$CuiMetadata(int i) {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return GeneratedMessageLite.getParserForClass(FlightRecord$CuiMetadata.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            }
            return new FlightRecord$CuiMetadata(0);
        }
        Object[] objArr = {"bitField0_", "cuiId_", "duration_", "status_", MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier.class_merging$INSTANCE, "swappedToCuiId_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u1004\u0003", objArr);
    }
}
