/*
 * Declares the accessor for the settings configuration, returned as an OtaPayload message.
 */
package unnamed;

public interface SettingsFlagSet {
    OtaPayload getSettingsConfig();
}
