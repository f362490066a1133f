/*
 * Registers boolean switches for SIM swap, carrier check and retry on one package-scoped builder
 * at class load. Each getter returns its switch's current value by casting and unboxing.
 */
package unnamed;

public final class ServiceFlagSetImpl implements ServiceFlagSet {
    public static final Flag SIM_SWAP_ENABLED;
    public static final Flag CARRIER_CHECK_ENABLED;
    public static final Flag RETRY_ENABLED;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage("com.google.android.euicc")).withCache().withDefaults();
        builder.booleanFlag("36", true);
        // SIM swap defaults to false, while carrier check and retry default to true.
        SIM_SWAP_ENABLED = builder.booleanFlag("155", false);
        CARRIER_CHECK_ENABLED = builder.booleanFlag("35", true);
        RETRY_ENABLED = builder.booleanFlag("55", true);
    }

    public ServiceFlagSetImpl() {
    }

    @Override
    public boolean isSimSwapEnabled() {
        return (Boolean) SIM_SWAP_ENABLED.get();
    }

    @Override
    public boolean isCarrierCheckEnabled() {
        return (Boolean) CARRIER_CHECK_ENABLED.get();
    }

    @Override
    public boolean isRetryEnabled() {
        return (Boolean) RETRY_ENABLED.get();
    }
}
