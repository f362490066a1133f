/*
 * Builds a Carriers message by appending Carriers$Carrier entries, calling copyOnWrite first so a
 * message this builder already produced is not changed afterwards.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Carriers$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    Carriers$Builder() {
        super(Carriers.DEFAULT_INSTANCE);
    }

    public Carriers$Builder addCarriers(Carriers$Carrier value) {
        copyOnWrite();
        ((Carriers) this.instance).addCarriers(value);
        return this;
    }
}
