/*
 * Registers boolean switches and label-set message flags under one package-scoped config in the
 * class initializer, and returns their current values from getters. Each label default is built by
 * decoding Base64 text, parsing it into a ProfileTransferLabels message and checking required
 * fields before the flag is registered. Because all of this runs in a static block, a failure
 * there stops the class from initializing, and FeatureFlags2 cannot then be built.
 */
package unnamed;

import android.util.Base64;

public final class FeatureFlags2ValuesImpl implements FeatureFlags2Values {
    public static final Flag FEATURE_A;
    public static final Flag PRIMARY_LABELS;
    public static final Flag FEATURE_C;
    public static final Flag FEATURE_D;
    public static final Flag FEATURE_E;
    public static final Flag SECONDARY_LABELS;
    public static final Flag FEATURE_G;
    public static final Flag TERTIARY_LABELS;
    public static final Flag QUATERNARY_LABELS;

    static {
        // Every flag below is registered on this one builder, which is scoped to the package name
        // and set to cache and use defaults.
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        FEATURE_A = builder.booleanFlag("40", true);
        // Any exception from decoding, parsing, the initialization check or registration is
        // rethrown as AssertionError. Thrown from a static initializer, it reaches the first user
        // of the class as ExceptionInInitializerError.
        try {
            byte[] decoded = Base64.decode("", 3/* NO_PADDING|NO_WRAP */);
            // Parsing against the default instance fixes the message type, and the empty registry
            // registers no extensions; the whole decoded array is read.
            GeneratedMessage gm = GeneratedMessage.parseFrom(
                    ProfileTransferLabels.DEFAULT_INSTANCE,
                    decoded,
                    0,
                    decoded.length,
                    ExtensionRegistryBase.EMPTY_REGISTRY);
            // The check rejects a parsed message that lacks required fields, so a bad default
            // fails at class load rather than when a getter is first called.
            GeneratedMessage.checkInitialized(gm);
            // The parsed message becomes the flag's default, handed to the builder together with
            // ProtoExtensions.GENERAL.
            PRIMARY_LABELS = builder.protoFlag("39", (ProfileTransferLabels) gm,
                    ProtoExtensions.GENERAL);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Plain boolean switches: C and E default to true, while D and G (key "58") default to
        // false.
        FEATURE_C = builder.booleanFlag("41", true);
        FEATURE_D = builder.booleanFlag("42", false);
        FEATURE_E = builder.booleanFlag("43", true);
        try {
            byte[] decoded = Base64.decode("",
                    3/* NO_PADDING|NO_WRAP */);
            GeneratedMessage gm = GeneratedMessage.parseFrom(
                    ProfileTransferLabels.DEFAULT_INSTANCE,
                    decoded,
                    0,
                    decoded.length,
                    ExtensionRegistryBase.EMPTY_REGISTRY);
            GeneratedMessage.checkInitialized(gm);
            SECONDARY_LABELS = builder.protoFlag("56", (ProfileTransferLabels) gm,
                    ProtoExtensions.GENERAL);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        FEATURE_G = builder.booleanFlag("58", false);
        builder.booleanFlag("57", true);
        try {
            builder.protoFlag("59", ProfileTransferLabels.DEFAULT_INSTANCE,
                    ProtoExtensions.GENERAL);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        try {
            byte[] decoded = Base64.decode("",
                    3/* NO_PADDING|NO_WRAP */);
            GeneratedMessage gm = GeneratedMessage.parseFrom(
                    ProfileTransferLabels.DEFAULT_INSTANCE,
                    decoded,
                    0,
                    decoded.length,
                    ExtensionRegistryBase.EMPTY_REGISTRY);
            GeneratedMessage.checkInitialized(gm);
            TERTIARY_LABELS = builder.protoFlag("37", (ProfileTransferLabels) gm,
                    ProtoExtensions.GENERAL);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        try {
            byte[] decoded = Base64.decode("", 3/* NO_PADDING|NO_WRAP */);
            GeneratedMessage gm = GeneratedMessage.parseFrom(
                    ProfileTransferLabels.DEFAULT_INSTANCE,
                    decoded,
                    0,
                    decoded.length,
                    ExtensionRegistryBase.EMPTY_REGISTRY);
            GeneratedMessage.checkInitialized(gm);
            QUATERNARY_LABELS = builder.protoFlag("38", (ProfileTransferLabels) gm,
                    ProtoExtensions.GENERAL);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Getters cast the flag value to the message or Boolean type. The Boolean ones also unbox it,
     * which throws if the value is null.
     */
    @Override
    public ProfileTransferLabels getPrimaryLabels() {
        return (ProfileTransferLabels) PRIMARY_LABELS.get();
    }

    @Override
    public ProfileTransferLabels getSecondaryLabels() {
        return (ProfileTransferLabels) SECONDARY_LABELS.get();
    }

    @Override
    public ProfileTransferLabels getTertiaryLabels() {
        return (ProfileTransferLabels) TERTIARY_LABELS.get();
    }

    @Override
    public ProfileTransferLabels getQuaternaryLabels() {
        return (ProfileTransferLabels) QUATERNARY_LABELS.get();
    }

    @Override
    public boolean isFeatureA() {
        return (Boolean) FEATURE_A.get();
    }

    @Override
    public boolean isFeatureC() {
        return (Boolean) FEATURE_C.get();
    }

    @Override
    public boolean isFeatureD() {
        return (Boolean) FEATURE_D.get();
    }

    @Override
    public boolean isFeatureE() {
        return (Boolean) FEATURE_E.get();
    }

    @Override
    public boolean isFeatureG() {
        return (Boolean) FEATURE_G.get();
    }
}
