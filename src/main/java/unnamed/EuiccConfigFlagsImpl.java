/*
 * Declares path, switch, timing and retry settings as flags under one package-scoped config, each
 * with a built-in default. Each flag is exposed through a getter that casts and unboxes its
 * current value. All flags are static and registered once in the class initializer, so every
 * instance reads the same Flag objects. The interface methods add no logic beyond the cast.
 */
package unnamed;

public final class EuiccConfigFlagsImpl implements EuiccConfigFlags {
    public static final Flag FULL_V0_PATH;
    public static final Flag FULL_V1_PATH;
    public static final Flag IMAGE_V0_PATH;
    public static final Flag IMAGE_V1_PATH;
    public static final Flag FALLBACK_PATH;
    public static final Flag PRIMARY_ENABLED;
    public static final Flag STAGING_PATH;
    public static final Flag TEMP_PATH;
    public static final Flag BACKUP_PATH;
    public static final Flag RECEIVER_CLASS;
    public static final Flag OTA_TIMEOUT;
    public static final Flag MAX_RETRIES;
    public static final Flag OTA_PACKAGE_PATH;
    public static final Flag SECONDARY_ENABLED;
    public static final Flag PRODUCT_A1_PATH;
    public static final Flag PRODUCT_A2_PATH;
    public static final Flag RETRY_COUNT;
    public static final Flag BUILD_DATE;
    public static final Flag ALT_PATH;
    public static final Flag POLL_INTERVAL;
    public static final Flag LEGACY_PATH;

    static {
        // One builder registers every flag below. It is scoped to the package name and configured
        // with caching and defaults, and each call pairs a key string with its default value.
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        // The four image-path flags default to fixed file locations on the system partition;
        // getFullImagePathV0/V1 and getImagePathV0/V1 return them.
        FULL_V0_PATH = builder.stringFlag("84", "/system/priv-app/EuiccGoogle/esim-full-v0.img");
        FULL_V1_PATH = builder.stringFlag("85", "/system/priv-app/EuiccGoogle/esim-full-v1.img");
        IMAGE_V0_PATH = builder.stringFlag("82", "/system/priv-app/EuiccGoogle/esim-v0.img");
        IMAGE_V1_PATH = builder.stringFlag("83", "/system/priv-app/EuiccGoogle/esim-v1.img");
        FALLBACK_PATH = builder.stringFlag("89", "");
        // The primary switch defaults to true, while the secondary one (key "78") defaults to
        // false.
        PRIMARY_ENABLED = builder.booleanFlag("86", true);
        STAGING_PATH = builder.stringFlag("77", "");
        TEMP_PATH = builder.stringFlag("88", "");
        BACKUP_PATH = builder.stringFlag("87", "");
        // The receiver is stored as a fully qualified class name string rather than a Class
        // reference, so getReceiverClassName hands callers a name they must resolve themselves.
        RECEIVER_CLASS = builder.stringFlag("73",
                "com.google.euiccpixel.receiver.StartOtaReceiver");
        // Long flags carry plain numeric defaults, which callers receive unchanged: for example
        // 600000 for the OTA timeout, 3 for max retries, 2 for retry count and 10000 for poll
        // interval.
        OTA_TIMEOUT = builder.longFlag("74", 600000L);
        MAX_RETRIES = builder.longFlag("69", 3L);
        OTA_PACKAGE_PATH = builder.stringFlag("72", "");
        SECONDARY_ENABLED = builder.booleanFlag("78", false);
        // The two product-image flags default to paths under the product partition instead of the
        // system one.
        PRODUCT_A1_PATH = builder.stringFlag("80", "/product/priv-app/EuiccGoogle/esim-a1.img");
        PRODUCT_A2_PATH = builder.stringFlag("81", "/product/priv-app/EuiccGoogle/esim-a2.img");
        RETRY_COUNT = builder.longFlag("70", 2L);
        BUILD_DATE = builder.longFlag("75", 20191105L);
        ALT_PATH = builder.stringFlag("79", "");
        POLL_INTERVAL = builder.longFlag("71", 10000L);
        LEGACY_PATH = builder.stringFlag("76", "");
    }

    /**
     * Each long getter casts the flag value to Long and unboxes it, so the flag must yield a
     * non-null Long or the call throws.
     */
    @Override
    public long getOtaTimeout() {
        return (Long) OTA_TIMEOUT.get();
    }

    @Override
    public long getMaxRetries() {
        return (Long) MAX_RETRIES.get();
    }

    @Override
    public long getRetryCount() {
        return (Long) RETRY_COUNT.get();
    }

    @Override
    public long getBuildDate() {
        return (Long) BUILD_DATE.get();
    }

    @Override
    public long getPollInterval() {
        return (Long) POLL_INTERVAL.get();
    }

    @Override
    public String getFullImagePathV0() {
        return (String) FULL_V0_PATH.get();
    }

    @Override
    public String getFullImagePathV1() {
        return (String) FULL_V1_PATH.get();
    }

    @Override
    public String getImagePathV0() {
        return (String) IMAGE_V0_PATH.get();
    }

    @Override
    public String getImagePathV1() {
        return (String) IMAGE_V1_PATH.get();
    }

    @Override
    public String getFallbackImagePath() {
        return (String) FALLBACK_PATH.get();
    }

    @Override
    public String getStagingPath() {
        return (String) STAGING_PATH.get();
    }

    @Override
    public String getTempPath() {
        return (String) TEMP_PATH.get();
    }

    @Override
    public String getBackupPath() {
        return (String) BACKUP_PATH.get();
    }

    @Override
    public String getReceiverClassName() {
        return (String) RECEIVER_CLASS.get();
    }

    @Override
    public String getOtaPackagePath() {
        return (String) OTA_PACKAGE_PATH.get();
    }

    @Override
    public String getProductImagePathA1() {
        return (String) PRODUCT_A1_PATH.get();
    }

    @Override
    public String getProductImagePathA2() {
        return (String) PRODUCT_A2_PATH.get();
    }

    @Override
    public String getAltPath() {
        return (String) ALT_PATH.get();
    }

    @Override
    public String getLegacyPath() {
        return (String) LEGACY_PATH.get();
    }

    /**
     * Boolean getters unbox the same way and would throw if the flag value were null.
     */
    @Override
    public boolean isPrimaryEnabled() {
        return (Boolean) PRIMARY_ENABLED.get();
    }

    @Override
    public boolean isSecondaryEnabled() {
        return (Boolean) SECONDARY_ENABLED.get();
    }
}
