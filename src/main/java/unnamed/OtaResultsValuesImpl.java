/*
 * Registers one message flag holding an OtaResultList, defaulting to its empty instance, and
 * returns the flag's current value.
 */
package unnamed;

public final class OtaResultsValuesImpl implements OtaResultsValues {
    public static final Flag RESULTS;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage("com.google.android.euicc")).withCache().withDefaults();
        // A registration failure becomes AssertionError, so the class fails to initialize.
        try {
            RESULTS = builder.protoFlag("67", OtaResultList.DEFAULT_INSTANCE, ProtoExtensions.OTA_RESULTS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OtaResultList getResults() {
        return (OtaResultList) RESULTS.get();
    }
}
