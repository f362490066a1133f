package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class CarrierList$Options extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final CarrierList$Options DEFAULT_INSTANCE;
        public int bitField0_;
        public boolean settingsDirect_;
        public boolean settingsExclusive_;
        public boolean suwDirect_;
        public boolean suwExclusive_;

        static {
            CarrierList$Options carrierListOptions = new CarrierList$Options(0);
            DEFAULT_INSTANCE = carrierListOptions;
            GeneratedMessageLite.registerDefaultInstance(CarrierList$Options.class, carrierListOptions);
        }

        private CarrierList$Options() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
            int methodIndex = method - 1;
            if (methodIndex != 2) {
                if (methodIndex == 3) {
                    return new CarrierList$Options(0);
                }
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.getParserForClass(CarrierList$Options.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "suwDirect_", "settingsDirect_", "suwExclusive_", "settingsExclusive_"});
        }

        public CarrierList$Options(int unused) {
        }
    

    public void setSettingsDirect(boolean value) {
        this.settingsDirect_ = value;
        this.bitField0_ |= 2;
    }

    public void setSettingsExclusive(boolean value) {
        this.settingsExclusive_ = value;
        this.bitField0_ |= 8;
    }

    public void setSuwDirect(boolean value) {
        this.suwDirect_ = value;
        this.bitField0_ |= 1;
    }

    public void setSuwExclusive(boolean value) {
        this.suwExclusive_ = value;
        this.bitField0_ |= 4;
    }
}
