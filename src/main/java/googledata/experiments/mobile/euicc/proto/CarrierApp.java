package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class CarrierApp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CarrierApp DEFAULT_INSTANCE;
    public int bitField0_;
    public String packageName_;
    public Internal$ProtobufList appCerts_ = ProtobufArrayList.EMPTY_LIST;
    public String carrierConfigName_ = "";

    static {
        CarrierApp carrierApp = new CarrierApp();
        DEFAULT_INSTANCE = carrierApp;
        GeneratedMessageLite.registerDefaultInstance(CarrierApp.class, carrierApp);
    }

    private CarrierApp() {
        String str = "";
        packageName_ = str;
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
                                synchronized (CarrierApp.class) {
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
                return new CarrierApp();
            }
            Object[] objectsToPack = {"bitField0_", "packageName_", "appCerts_", "carrierConfigName_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1008\u0001", objectsToPack);
        }
        return Byte.valueOf((byte) 1);
    }

    public void addAppCerts(String value) {
        value.getClass();
        if (!this.appCerts_.isModifiable()) {
            this.appCerts_ = GeneratedMessageLite.mutableCopy(this.appCerts_);
        }
        this.appCerts_.add(value);
    }

    public void setCarrierConfigName(String value) {
        value.getClass();
        this.carrierConfigName_ = value;
        this.bitField0_ |= 2;
    }

    public void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
        this.bitField0_ |= 1;
    }
}
