package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Timestamp;

public final class FlightRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public long pid_;
    public Timestamp startTime_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList metadata_ = ProtobufArrayList.EMPTY_LIST;

    static {
        FlightRecord flightRecord = new FlightRecord();
        DEFAULT_INSTANCE = flightRecord;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord.class, flightRecord);
    }

    private FlightRecord() {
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
                                return GeneratedMessageLite.getParserForClass(FlightRecord.class);
                            }
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new FlightRecord();
            }
            Object[] objArr = {"bitField0_", "pid_", "startTime_", "metadata_", FlightRecord$Metadata.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1002\u0000\u0002\u1009\u0001\u0004\u041b", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final void ensureMetadataIsMutable() {
        Internal$ProtobufList protobufList = this.metadata_;
        if (!protobufList.isModifiable()) {
            this.metadata_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
