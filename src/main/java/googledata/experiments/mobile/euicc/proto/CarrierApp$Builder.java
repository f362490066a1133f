/*
 * Builds a CarrierApp protobuf message with chainable calls: each setter or adder first calls
 * copyOnWrite, then changes the wrapped CarrierApp instance and returns this builder.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarrierApp$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CarrierApp$Builder addAppCerts(String value) {
        copyOnWrite();
        ((CarrierApp) this.instance).addAppCerts(value);
        return this;
    }

    public CarrierApp$Builder setCarrierConfigName(String value) {
        copyOnWrite();
        ((CarrierApp) this.instance).setCarrierConfigName(value);
        return this;
    }

    public CarrierApp$Builder setPackageName(String value) {
        copyOnWrite();
        ((CarrierApp) this.instance).setPackageName(value);
        return this;
    }

    CarrierApp$Builder() {
        // The builder starts from the shared default message, so copyOnWrite must run before any
        // edit to keep that default unchanged.
        super(CarrierApp.DEFAULT_INSTANCE);
    }
}
