/*
 * Builds a CarrierApps message by appending CarrierApp entries, calling copyOnWrite before each
 * change and returning itself for chaining.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarrierApps$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CarrierApps$Builder addCarrierApps(CarrierApp$Builder value) {
        copyOnWrite();
        ((CarrierApps) this.instance).addCarrierApps((CarrierApp) value.build());
        return this;
    }

    CarrierApps$Builder() {
        super(CarrierApps.DEFAULT_INSTANCE);
    }
}
