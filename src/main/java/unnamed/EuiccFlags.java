/*
 * Defines twenty-one flags of four kinds (six long, three string, six boolean and six message
 * flags) and exposes each one through one typed getter for EuiccFlagSet. All flags are created
 * once, in the static initializer, from a factory bound to a fixed package source. The six message
 * flags come first, each in its own try block, and the scalar flags with literal defaults follow.
 * The getters neither cache nor check anything themselves: each one calls get() on its flag and
 * casts or unboxes the result. So the kind a flag is created with and the return type of its
 * getter must agree.
 */
package unnamed;

import android.util.Base64;

public final class EuiccFlags implements EuiccFlagSet {
    /**
     * Each public static final here is set exactly once in the static block. Because the fields
     * are public, they can also be read directly, without going through the getters.
     */
    public static final Flag retryCountLimit;
    public static final Flag retryDelayLimit;
    public static final Flag attemptLimit;
    public static final Flag batchSize;
    public static final Flag startDelay;
    public static final Flag timeoutMillis;
    public static final Flag operatorProfileConfig;
    public static final Flag carrierSpecificConfig;
    public static final Flag modelOverrideConfig;
    public static final Flag supportUrl;
    public static final Flag serverToken;
    public static final Flag tlsVersion;
    public static final Flag smdpPlusEnabled;
    public static final Flag dsdsEnabled;
    public static final Flag pairedModeEnabled;
    public static final Flag dataSwitchEnabled;
    public static final Flag deviceExclusionList;
    public static final Flag deviceModelList;
    public static final Flag carrierCodeList;
    public static final Flag profileDownloadEnabled;
    public static final Flag masterEnabled;

    @Override
    public long getRetryCountLimit() {
        // Casting Object to long unboxes through Long. Another boxed type gives
        // ClassCastException, and null gives NullPointerException. With the default of 1L, this
        // returns 1.
        return (long) retryCountLimit.get();
    }

    @Override
    public long getRetryDelayLimit() {
        return (long) retryDelayLimit.get();
    }

    @Override
    public long getAttemptLimit() {
        return (long) attemptLimit.get();
    }

    @Override
    public long getBatchSize() {
        return (long) batchSize.get();
    }

    @Override
    public long getStartDelay() {
        return (long) startDelay.get();
    }

    @Override
    public long getTimeoutMillis() {
        return (long) timeoutMillis.get();
    }

    @Override
    public ProfileTransferLabels getOperatorProfileConfig() {
        // This is the only message flag here whose default is DEFAULT_INSTANCE itself rather than
        // parsed bytes.
        return (ProfileTransferLabels) operatorProfileConfig.get();
    }

    @Override
    public ProfileTransferLabels getDeviceExclusionList() {
        return (ProfileTransferLabels) deviceExclusionList.get();
    }

    @Override
    public ProfileTransferLabels getCarrierSpecificConfig() {
        return (ProfileTransferLabels) carrierSpecificConfig.get();
    }

    @Override
    public ProfileTransferLabels getDeviceModelList() {
        return (ProfileTransferLabels) deviceModelList.get();
    }

    @Override
    public ProfileTransferLabels getCarrierCodeList() {
        return (ProfileTransferLabels) carrierCodeList.get();
    }

    @Override
    public ProfileTransferLabels getModelOverrideConfig() {
        return (ProfileTransferLabels) modelOverrideConfig.get();
    }

    @Override
    public String getSupportUrl() {
        // String flags use a plain reference cast, so a null value passes through as null instead
        // of throwing.
        return (String) supportUrl.get();
    }

    @Override
    public String getServerToken() {
        return (String) serverToken.get();
    }

    @Override
    public String getTlsVersion() {
        return (String) tlsVersion.get();
    }

    @Override
    public boolean isSmdpPlusEnabled() {
        // Boolean getters unbox the same way as the long ones: a non-Boolean value throws
        // ClassCastException.
        return (boolean) smdpPlusEnabled.get();
    }

    @Override
    public boolean isDsdsEnabled() {
        return (boolean) dsdsEnabled.get();
    }

    @Override
    public boolean isPairedModeEnabled() {
        return (boolean) pairedModeEnabled.get();
    }

    @Override
    public boolean isDataSwitchEnabled() {
        return (boolean) dataSwitchEnabled.get();
    }

    @Override
    public boolean isProfileDownloadEnabled() {
        return (boolean) profileDownloadEnabled.get();
    }

    @Override
    public boolean isMasterEnabled() {
        return (boolean) masterEnabled.get();
    }

    static {
        // Every flag class in these files builds its own factory over the same package source. The
        // key strings used across all of them are distinct.
        FlagSource source = FlagSource.forPackage("com.google.android.euicc");
        FlagFactory factory = new FlagFactory(source).withDefaults().build();

        // Proto flag defaults are serialized messages, base64-encoded with NO_PADDING | NO_WRAP.
        {
            try {
                // The decoded bytes are parsed against ProfileTransferLabels.DEFAULT_INSTANCE as
                // the prototype, over the whole array (offset 0, length protoBytes.length), with
                // no extensions registered.
                byte[] protoBytes = Base64.decode("CgVmbGFtZQoFY29yYWw", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(ProfileTransferLabels.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                // The field is assigned only after decoding, parsing and checkInitialized all
                // succeed. Any exception in this block, including Base64's
                // IllegalArgumentException on malformed input, becomes an AssertionError. That
                // stops class initialization, so no flag in this class becomes usable.
                deviceExclusionList = factory.createProtoFlag("29", (ProfileTransferLabels) protoMessage, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        {
            try {
                // This block and the next three repeat the same decode, parse, check and register
                // steps. Only the embedded bytes and the flag key differ.
                byte[] protoBytes = Base64.decode("Cgd3YWxsZXllCgZ0YWltZW4", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(ProfileTransferLabels.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                deviceModelList = factory.createProtoFlag("48", (ProfileTransferLabels) protoMessage, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        {
            try {
                byte[] protoBytes = Base64.decode("CgYzMTAxMjAKBjMxMTQ5MAoGMzExODcwCgYzMTIxOTAKBjMxMjUzMA", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(ProfileTransferLabels.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                carrierCodeList = factory.createProtoFlag("31", (ProfileTransferLabels) protoMessage, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        {
            try {
                byte[] protoBytes = Base64.decode("CgVHMDIwTgoFRzAyMFE", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(ProfileTransferLabels.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                modelOverrideConfig = factory.createProtoFlag("33", (ProfileTransferLabels) protoMessage, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        {
            try {
                byte[] protoBytes = Base64.decode("Ch9BMDAwMDAwNjgwMDIwMDAwMDAwMzAwMDAwMDAwMDAw", 3);
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoMessage protoMessage = ProtoMessage.parseFrom(ProfileTransferLabels.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, emptyRegistry);
                ProtoMessage.checkInitialized(protoMessage);
                carrierSpecificConfig = factory.createProtoFlag("32", (ProfileTransferLabels) protoMessage, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        {
            try {
                // There is nothing to parse here, yet the try and the throwing catch remain. They
                // cover any exception from createProtoFlag and keep the final field definitely
                // assigned.
                operatorProfileConfig = factory.createProtoFlag("104", ProfileTransferLabels.DEFAULT_INSTANCE, FlagScope.PROFILE_TRANSFER_LABELS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        // Scalar flags are created only after every message block has succeeded; a failure above
        // means none of these lines run. These calls sit outside any try, so a runtime exception
        // here leaves the initializer wrapped in ExceptionInInitializerError.
        supportUrl = factory.createStringFlag("47", "https://support.google.com/pixelphone?p=pixel_5G_and_DSDS");
        smdpPlusEnabled = factory.createBooleanFlag("30", true);
        dsdsEnabled = factory.createBooleanFlag("45386022", false);
        // retryCountLimit defaults to 1 and retryDelayLimit to 3. Their getters return these longs
        // when the flag yields its default.
        retryCountLimit = factory.createLongFlag("45390668", 1L);
        retryDelayLimit = factory.createLongFlag("45390662", 3L);
        pairedModeEnabled = factory.createBooleanFlag("46", false);
        dataSwitchEnabled = factory.createBooleanFlag("45398335", true);
        // attemptLimit defaults to 20 and batchSize to 3. No range or sign check is applied to
        // either here or in the getters.
        attemptLimit = factory.createLongFlag("5", 20L);
        batchSize = factory.createLongFlag("63", 3L);
        serverToken = factory.createStringFlag("45401862", "");
        profileDownloadEnabled = factory.createBooleanFlag("107", true);
        masterEnabled = factory.createBooleanFlag("1", true);
        tlsVersion = factory.createStringFlag("51", "TLSv1.2");
        startDelay = factory.createLongFlag("50", 0L);
        // timeoutMillis defaults to 60000L and startDelay to 0L. The getters pass these values on
        // as they are.
        timeoutMillis = factory.createLongFlag("28", 60000L);
    }
}
