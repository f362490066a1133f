/*
 * Backs PackageFlagSet with a single message flag, key "109". Its default is parsed from the
 * embedded bytes into an AllowListProto when the class is initialized. If decoding or parsing
 * fails, the class cannot be initialized and no caller can reach the flag.
 */
package unnamed;

import android.util.Base64;

public final class PackageFlagSetImpl implements PackageFlagSet {
    public static final Flag packageConfigFlag;

    @Override
    public AllowListProto getPackageConfig() {
        // The cast assumes the flag yields an AllowListProto; any other type raises
        // ClassCastException here.
        return (AllowListProto) packageConfigFlag.get();
    }

    static {
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        // The default value is a serialized proto, base64-encoded with NO_PADDING | NO_WRAP.
        {
            try {
                byte[] protoBytes = Base64.decode("ClsKF2NvbS5vZW0uZXVpY2NwYXJ0bmVyYXBwEkAxMDM5MzhFRTQ1MzdFNTlFOEVFNzkyRjY1NDUwNEZCODM0NkZDNkIzNDZEMEJCQzQ0MTVGQzMzOUZDRkM4RUMx",
                        3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                // Parsing uses AllowListProto.DEFAULT_INSTANCE as the prototype and the whole
                // decoded array. A mismatch between these bytes and that message type therefore
                // fails at class load, not at first read.
                ProtoMessage protoMessage = ProtoMessage.parseFrom(AllowListProto.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                packageConfigFlag = factory.createProtoFlag("109", (AllowListProto) protoMessage, FlagScope.ALLOW_LIST);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
