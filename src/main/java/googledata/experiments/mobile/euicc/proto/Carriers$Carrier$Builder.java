/*
 * Assembles a Carriers$Carrier message field by field, starting from the type's default instance.
 * Every method first calls copyOnWrite, which in protobuf lite gives the builder its own mutable
 * instance when the current one may already be shared, then passes the value to the matching
 * mutator on that instance. Each method returns the builder itself, so calls can be chained in any
 * order before building. The addAll methods extend repeated fields, while the set methods
 * overwrite a single field.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Carriers$Carrier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in this package can create a builder, and each new builder
     * starts from the empty DEFAULT_INSTANCE.
     */
    Carriers$Carrier$Builder() {
        super(Carriers$Carrier.DEFAULT_INSTANCE);
    }

    /**
     * Appends the given certs after any already present instead of replacing the list, so calling
     * it twice keeps both batches.
     */
    public Carriers$Carrier$Builder addAllCarrierAppCerts(Iterable values) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).addAllCarrierAppCerts(values);
        return this;
    }

    public Carriers$Carrier$Builder addAllWhiteListDomains(Iterable values) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).addAllWhiteListDomains(values);
        return this;
    }

    /**
     * The null check runs before copyOnWrite, so a null value throws without copying or altering
     * the instance; the key is a primitive long and has no null case.
     */
    public Carriers$Carrier$Builder putUrls(long key, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        ((Carriers$Carrier) this.instance).getMutableUrlsMap().put(key, value);
        return this;
    }

    public Carriers$Carrier$Builder setCarrierApp(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCarrierApp(value);
        return this;
    }

    /**
     * Boolean fields take primitives, so this and the other flag setters have no null case to
     * handle.
     */
    public Carriers$Carrier$Builder setCarrierAppNeedsEid(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCarrierAppNeedsEid(value);
        return this;
    }

    public Carriers$Carrier$Builder setCarrierAppUseOwnUi(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCarrierAppUseOwnUi(value);
        return this;
    }

    public Carriers$Carrier$Builder setCarrierConfigName(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCarrierConfigName(value);
        return this;
    }

    public Carriers$Carrier$Builder setCarrierId(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCarrierId(value);
        return this;
    }

    public Carriers$Carrier$Builder setCustomerServiceNumber(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setCustomerServiceNumber(value);
        return this;
    }

    public Carriers$Carrier$Builder setGaiaLoginRequired(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setGaiaLoginRequired(value);
        return this;
    }

    public Carriers$Carrier$Builder setHideFromCarrierList(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setHideFromCarrierList(value);
        return this;
    }

    public Carriers$Carrier$Builder setIcon(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setIcon(value);
        return this;
    }

    public Carriers$Carrier$Builder setName(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setName(value);
        return this;
    }

    public Carriers$Carrier$Builder setSupportDataPlanSelect(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setSupportDataPlanSelect(value);
        return this;
    }

    public Carriers$Carrier$Builder setSpn(String value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setSpn(value);
        return this;
    }

    public Carriers$Carrier$Builder setSupportMultipleProfiles(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setSupportMultipleProfiles(value);
        return this;
    }

    public Carriers$Carrier$Builder setSupportSimTransfer(boolean value) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).setSupportSimTransfer(value);
        return this;
    }

    /**
     * Like the other addAll methods, this appends to the repeated field, so download types added
     * earlier stay ahead of these.
     */
    public Carriers$Carrier$Builder addAllDownloadTypes(Iterable values) {
        copyOnWrite();
        ((Carriers$Carrier) this.instance).addAllDownloadTypes(values);
        return this;
    }
}
