/*
 * Backs TimingFlagSet with a long flag (key "52", default 3) and a boolean flag (key "103",
 * default false), both created when the class loads.
 */
package unnamed;

public final class TimingFlagSetImpl implements TimingFlagSet {
    public static final Flag retryLimitFlag;
    public static final Flag fastPathFlag;

    @Override
    public long getRetryLimit() {
        // Unboxes the stored Long; when the flag yields its default, this returns 3.
        return (long) retryLimitFlag.get();
    }

    @Override
    public boolean isFastPathEnabled() {
        return (boolean) fastPathFlag.get();
    }

    static {
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();
        retryLimitFlag = factory.createLongFlag("52", 3L);
        factory.createBooleanFlag("54", false);
        fastPathFlag = factory.createBooleanFlag("103", false);
        factory.createLongFlag("53", 5L);
    }
}
