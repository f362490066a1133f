package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class CarrierApps extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CarrierApps DEFAULT_INSTANCE;
    public Internal$ProtobufList carrierApps_ = ProtobufArrayList.EMPTY_LIST;

    static {
        CarrierApps carrierApps = new CarrierApps();
        DEFAULT_INSTANCE = carrierApps;
        GeneratedMessageLite.registerDefaultInstance(CarrierApps.class, carrierApps);
    }

    private CarrierApps() {
    }

    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (CarrierApps.class) {
                                    Parser created = PARSER;
                                    if (created == null) {
                                        created = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                    parser = created;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
                }
                return new CarrierApps();
            }
            Object[] objectsToPack = {"carrierApps_", CarrierApp.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objectsToPack);
        }
        return Byte.valueOf((byte) 1);
    }

    public void addCarrierApps(CarrierApp value) {
        value.getClass();
        if (!this.carrierApps_.isModifiable()) {
            this.carrierApps_ = GeneratedMessageLite.mutableCopy(this.carrierApps_);
        }
        this.carrierApps_.add(value);
    }

    public static CarrierApps parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
