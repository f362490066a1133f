/*
 * Shares one SettingsFlagSetImpl through a static INSTANCE; get() returns it typed as
 * SettingsFlagSet.
 */
package unnamed;

public final class SettingsFlags implements Provider {
    public static final SettingsFlags INSTANCE = new SettingsFlags();

    /**
     * Instantiating the implementation here runs its static block, so loading this class also
     * parses the settings default.
     */
    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new SettingsFlagSetImpl()));

    public SettingsFlags() {
    }

    @Override
    public SettingsFlagSet get() {
        return (SettingsFlagSet) provider.get();
    }
}
