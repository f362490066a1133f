package com.google.android.euicc.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class CountryCarrierLists extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountryCarrierLists DEFAULT_INSTANCE;
    public MapFieldLite countryCarrierLists_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        CountryCarrierLists countryCarrierLists = new CountryCarrierLists();
        DEFAULT_INSTANCE = countryCarrierLists;
        GeneratedMessageLite.registerDefaultInstance(CountryCarrierLists.class, countryCarrierLists);
    }

    private CountryCarrierLists() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new CountryCarrierLists();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    if (methodIndex != 6) {
                        return null;
                    }
                    return GeneratedMessageLite.getParserForClass(CountryCarrierLists.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        // Map entry with string keys and string values.
        WireFormat$FieldType type = WireFormat$FieldType.STRING;
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"countryCarrierLists_", new ExecutorSelector(type, "", type, "")});
    }

    public java.util.Map getMutableCountryCarrierListsMap() {
        if (!this.countryCarrierLists_.isMutable()) {
            this.countryCarrierLists_ = this.countryCarrierLists_.mutableCopy();
        }
        return this.countryCarrierLists_;
    }

    public static CountryCarrierLists parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CountryCarrierLists parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** A read-only view of the country to carrier list map. */
    public java.util.Map getCountryCarrierListsMap() {
        return java.util.Collections.unmodifiableMap(countryCarrierLists_);
    }
}
