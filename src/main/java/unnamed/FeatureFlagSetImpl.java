/*
 * Supplies FeatureFlagSet's nine boolean switches, each backed by a flag created in the static
 * initializer. Every flag created there, including one that is not stored, has a default of false.
 * Each getter reads its flag on every call and unboxes the result, so this class keeps no state of
 * its own beyond the flag objects.
 */
package unnamed;

public final class FeatureFlagSetImpl implements FeatureFlagSet {
    public static final Flag esimDeletionEnabled;
    public static final Flag profileRenameEnabled;
    public static final Flag ipv6Enabled;
    public static final Flag smdpRetryEnabled;
    public static final Flag offlineModeEnabled;
    public static final Flag notificationEnabled;
    public static final Flag multiSimEnabled;
    public static final Flag bulkDownloadEnabled;
    public static final Flag lpaAutoEnableEnabled;

    @Override
    public boolean isEsimDeletionEnabled() {
        // This unboxing cast throws ClassCastException for a non-Boolean flag value and
        // NullPointerException for null. The other eight getters behave the same way.
        return (boolean) esimDeletionEnabled.get();
    }

    @Override
    public boolean isProfileRenameEnabled() {
        return (boolean) profileRenameEnabled.get();
    }

    @Override
    public boolean isIpv6Enabled() {
        return (boolean) ipv6Enabled.get();
    }

    @Override
    public boolean isSmdpRetryEnabled() {
        return (boolean) smdpRetryEnabled.get();
    }

    @Override
    public boolean isOfflineModeEnabled() {
        return (boolean) offlineModeEnabled.get();
    }

    @Override
    public boolean isNotificationEnabled() {
        return (boolean) notificationEnabled.get();
    }

    @Override
    public boolean isMultiSimEnabled() {
        return (boolean) multiSimEnabled.get();
    }

    @Override
    public boolean isBulkDownloadEnabled() {
        return (boolean) bulkDownloadEnabled.get();
    }

    @Override
    public boolean isLpaAutoEnableEnabled() {
        return (boolean) lpaAutoEnableEnabled.get();
    }

    static {
        // FeatureFlags constructing an instance is what triggers this block. A static initializer
        // cannot throw checked exceptions, so no try is needed. Any runtime failure here surfaces
        // as ExceptionInInitializerError and leaves every switch unusable.
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        esimDeletionEnabled = factory.createBooleanFlag("97", false);
        factory.createBooleanFlag("111", false);
        profileRenameEnabled = factory.createBooleanFlag("96", false);
        ipv6Enabled = factory.createBooleanFlag("114", false);
        smdpRetryEnabled = factory.createBooleanFlag("113", false);
        offlineModeEnabled = factory.createBooleanFlag("45399603", false);
        notificationEnabled = factory.createBooleanFlag("45399602", false);
        multiSimEnabled = factory.createBooleanFlag("45407596", false);
        bulkDownloadEnabled = factory.createBooleanFlag("95", false);
        lpaAutoEnableEnabled = factory.createBooleanFlag("110", false);
    }
}
