package com.google.android.gms.appdoctor.proto;

import com.google.protobuf.BooleanArrayList;
import com.google.protobuf.DoubleArrayList;
import com.google.protobuf.FloatArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$BooleanList;
import com.google.protobuf.Internal$DoubleList;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class TeleDoctorConfig$FixConfig$IntentExtra extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TeleDoctorConfig$FixConfig$IntentExtra DEFAULT_INSTANCE;
    public Internal$BooleanList booleanArrayValue_;
    public Internal$IntList byteArrayValue_;
    public Internal$DoubleList doubleArrayValue_;
    public Internal$FloatList floatArrayValue_;
    public Internal$IntList intArrayValue_;
    public Internal$LongList longArrayValue_;
    public Internal$ProtobufList stringArrayValue_;
    public Internal$IntList shortArrayValue_;
    public int valueCase_ = 0;
    public Object value_;
    public String key_ = "";
    public int valueType_;

    private TeleDoctorConfig$FixConfig$IntentExtra() {
        this.stringArrayValue_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 3:
                return new TeleDoctorConfig$FixConfig$IntentExtra();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0001\u0000\u0001\u0012\u0012\u0000\b\u0000\u0001\u0208\u0002\f\u0003\u023b\u0000\u00047\u0000\u00057\u0000\u00067\u0000\u00075\u0000\b4\u0000\t3\u0000\n:\u0000\u000b\u021a\f'\r'\u000e'\u000f%\u0010$\u0011#\u0012*", new Object[]{"value_", "valueCase_", "key_", "valueType_", "stringArrayValue_", "byteArrayValue_", "shortArrayValue_", "intArrayValue_", "longArrayValue_", "floatArrayValue_", "doubleArrayValue_", "booleanArrayValue_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TeleDoctorConfig$FixConfig$IntentExtra.class);
            default:
                return null;
        }
    }

    static {
        TeleDoctorConfig$FixConfig$IntentExtra teleDoctorConfig$FixConfig$IntentExtra = new TeleDoctorConfig$FixConfig$IntentExtra();
        DEFAULT_INSTANCE = teleDoctorConfig$FixConfig$IntentExtra;
        GeneratedMessageLite.registerDefaultInstance(TeleDoctorConfig$FixConfig$IntentExtra.class, teleDoctorConfig$FixConfig$IntentExtra);
    }

    {
        IntArrayList empty = IntArrayList.EMPTY_LIST;
        byteArrayValue_ = empty;
        shortArrayValue_ = empty;
        intArrayValue_ = empty;
        longArrayValue_ = LongArrayList.EMPTY_LIST;
        floatArrayValue_ = FloatArrayList.EMPTY_LIST;
        doubleArrayValue_ = DoubleArrayList.EMPTY_LIST;
        booleanArrayValue_ = BooleanArrayList.EMPTY_LIST;
    }
}
