/*
 * Backs ProvisioningFlagSet with one message flag, key "64". Its default is
 * CarrierConfigListProto.DEFAULT_INSTANCE itself rather than parsed bytes.
 */
package unnamed;

public final class ProvisioningFlagSetImpl implements ProvisioningFlagSet {
    public static final Flag provisioningConfigFlag;

    @Override
    public CarrierConfigListProto getProvisioningConfig() {
        return (CarrierConfigListProto) provisioningConfigFlag.get();
    }

    static {
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        {
            // Nothing is parsed here, yet the try and throwing catch still wrap createProtoFlag.
            // Any failure becomes an AssertionError that halts class loading.
            try {
                provisioningConfigFlag = factory.createProtoFlag("64", CarrierConfigListProto.DEFAULT_INSTANCE, FlagScope.CARRIER_CONFIG_LIST);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
