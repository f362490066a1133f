/*
 * Backs CarrierListFlagSet with one flag whose default is an OtaConfig message built once, when
 * the class is initialized. The static block makes a factory over a fixed package source, decodes
 * and parses the embedded bytes, and registers the flag under key "102". After that,
 * getCarrierList returns whatever the flag yields, cast to OtaConfig.
 */
package unnamed;

import android.util.Base64;

public final class CarrierListFlagSetImpl implements CarrierListFlagSet {
    /**
     * This blank final is assigned only inside the static block's try. The catch that always
     * throws is what lets the compiler accept the field as definitely assigned.
     */
    public static final Flag carrierListFlag;

    @Override
    public OtaConfig getCarrierList() {
        return (OtaConfig) carrierListFlag.get();
    }

    static {
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        // The default value is a serialized proto, base64-encoded with NO_PADDING | NO_WRAP.
        {
            try {
                byte[] protoBytes = Base64.decode("CoUBCgJjYRJ/Y2Fycmllcl9iZWxsLGNhcnJpZXJfZmlkbyxjYXJyaWVyX2ZyZWVkb20sY2Fycmllcl9rb29kbyxjYXJyaWVyX2x1Y2t5X21vYmlsZSxjYXJyaWVyX3JvZ2VycyxjYXJyaWVyX3RlbHVzLGNhcnJpZXJfdmlyZ2luX21vYmlsZQo2CgJ1cxIwY2Fycmllcl9nb29nbGVfZmksY2Fycmllcl9zcHJpbnQsY2Fycmllcl90bW9iaWxl",
                        3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(OtaConfig.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                carrierListFlag = factory.createProtoFlag("102", (OtaConfig) protoMessage, FlagScope.OTA_CONFIG);
            } catch (Exception e) {
                // AssertionError is an Error, so it leaves class initialization without being
                // wrapped. The class is then marked as failed, and later uses of it throw
                // NoClassDefFoundError.
                throw new AssertionError(e);
            }
        }
    }
}
