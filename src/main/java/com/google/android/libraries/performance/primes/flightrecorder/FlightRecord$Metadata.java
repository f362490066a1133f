package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class FlightRecord$Metadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord$Metadata DEFAULT_INSTANCE;
    public Object metadata_;
    public int metadataCase_ = 0;
    private byte memoizedIsInitialized = 2;

    static {
        FlightRecord$Metadata flightRecord$Metadata = new FlightRecord$Metadata();
        DEFAULT_INSTANCE = flightRecord$Metadata;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord$Metadata.class, flightRecord$Metadata);
    }

    private FlightRecord$Metadata() {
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
                                return GeneratedMessageLite.getParserForClass(FlightRecord$Metadata.class);
                            }
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new FlightRecord$Metadata();
            }
            Object[] objArr = {"metadata_", "metadataCase_", ExtensionMetric$MetricExtension.class, FlightRecord$ProcessStats.class, FlightRecord$TraceFlightMetadata.class, FlightRecord$VersionMetadata.class, FlightRecord$CuiMetadata.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0001\0\u0001\u0005\u0005\0\0\u0002\u0001\u043c\0\u0002<\0\u0003\u043c\0\u0004<\0\u0005<\0", objArr);
        }
        return this.memoizedIsInitialized;
    }
}
