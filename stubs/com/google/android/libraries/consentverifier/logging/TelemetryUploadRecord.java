// Stand-in for the generated lite message com.google.android.libraries.consentverifier.logging.TelemetryUploadRecord, which the tree lacks: the fields its callers use, each numbered after its presence bit (repeated and map fields after those; oneof members by the value case their callers test).
package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class TelemetryUploadRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TelemetryUploadRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite telemetryUploadRecords_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        TelemetryUploadRecord defaultInstance = new TelemetryUploadRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TelemetryUploadRecord.class, defaultInstance);
    }

    private TelemetryUploadRecord() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"telemetryUploadRecords_", MapEntryLite.newDefaultInstance(WireFormat$FieldType.INT64, 0L, WireFormat$FieldType.MESSAGE, MessageUploadRecords.DEFAULT_INSTANCE)});
            case 3:
                return new TelemetryUploadRecord();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryUploadRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
