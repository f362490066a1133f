/*
 * Registers two ProfileTransferLabels message flags, keys "44" and "45", each defaulting to the
 * empty message. They are passed ProtoExtensions.LABELS rather than the GENERAL set used in
 * FeatureFlags2ValuesImpl, and the getters cast their current values.
 */
package unnamed;

public final class ProfileTransferLabelsValuesImpl implements ProfileTransferLabelsValues {
    public static final Flag PRIMARY_LABELS;
    public static final Flag SECONDARY_LABELS;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        // A registration failure is rethrown as AssertionError, which aborts class initialization
        // and therefore the construction of ProfileTransferLabelsConfig.
        try {
            PRIMARY_LABELS = builder.protoFlag("44", ProfileTransferLabels.DEFAULT_INSTANCE,
                    ProtoExtensions.LABELS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        try {
            SECONDARY_LABELS = builder.protoFlag("45", ProfileTransferLabels.DEFAULT_INSTANCE,
                    ProtoExtensions.LABELS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ProfileTransferLabels getPrimaryLabels() {
        return (ProfileTransferLabels) PRIMARY_LABELS.get();
    }

    @Override
    public ProfileTransferLabels getSecondaryLabels() {
        return (ProfileTransferLabels) SECONDARY_LABELS.get();
    }
}
