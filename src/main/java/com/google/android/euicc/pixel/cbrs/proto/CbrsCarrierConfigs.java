package com.google.android.euicc.pixel.cbrs.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class CbrsCarrierConfigs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CbrsCarrierConfigs DEFAULT_INSTANCE;
    public MapFieldLite configs_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        CbrsCarrierConfigs cbrsCarrierConfigs = new CbrsCarrierConfigs();
        DEFAULT_INSTANCE = cbrsCarrierConfigs;
        GeneratedMessageLite.registerDefaultInstance(CbrsCarrierConfigs.class, cbrsCarrierConfigs);
    }

    private CbrsCarrierConfigs() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"configs_", new ExecutorSelector(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, CbrsCarrierConfig.DEFAULT_INSTANCE)});
            case 3:
                return new CbrsCarrierConfigs();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CbrsCarrierConfigs.class);
            default:
                return null;
        }
    }
}
