/*
 * Backs SettingsFlagSet with one message flag, key "65". Its OtaPayload default is decoded and
 * parsed from embedded bytes when the class loads.
 */
package unnamed;

import android.util.Base64;

public final class SettingsFlagSetImpl implements SettingsFlagSet {
    public static final Flag settingsFlag;

    @Override
    public OtaPayload getSettingsConfig() {
        // Reads the flag on each call; a value of another type fails at this cast with
        // ClassCastException.
        return (OtaPayload) settingsFlag.get();
    }

    static {
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        // The default value is a serialized proto, base64-encoded with NO_PADDING | NO_WRAP.
        {
            try {
                // The embedded bytes are short but still go through the full decode, parse and
                // check sequence. If OtaPayload rejects them, this class cannot be loaded.
                byte[] protoBytes = Base64.decode("CgA", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(OtaPayload.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                settingsFlag = factory.createProtoFlag("65", (OtaPayload) protoMessage, FlagScope.OTA_PAYLOAD);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
