/*
 * Gives the rest of the program static, one-call access to the eSIM activation flag values. A
 * single INSTANCE, built when the class initializes, wraps one EsimActivationFlagsImpl in a
 * fixed-instance supplier. Every static method calls INSTANCE.get() and forwards to the same-named
 * method on the EsimActivationFlags it returns. The facade keeps no state beyond that one wrapped
 * object and adds no defaults, checks or caching, so each value, list object or exception reaches
 * the caller exactly as the flags object produces it.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class EsimActivation implements Supplier<EsimActivationFlags> {
  /**
   * Built during class initialization, before any static accessor can run, so the first call to
   * any of them also constructs the EsimActivationFlagsImpl; the field is final and shared by
   * every caller.
   */
  public static final EsimActivation INSTANCE = new EsimActivation();
  /**
   * Declared as a plain Supplier, but get() relies on it being a Suppliers$SupplierOfInstance; the
   * constructor is the only place it is set.
   */
  private final Supplier<EsimActivationFlags> supplier;

  /**
   * Public, so other instances can be made, each wrapping its own EsimActivationFlagsImpl; the
   * static accessors never use them and read through INSTANCE only.
   */
  public EsimActivation() {
    EsimActivationFlagsImpl esimActivationFlagsImpl = new EsimActivationFlagsImpl();
    // Wrapping the object once lets get() hand back the same flags object on every call without
    // rebuilding it.
    this.supplier = new Suppliers$SupplierOfInstance(esimActivationFlagsImpl);
  }

    /**
     * Returns the TypedFeatures$StringListParam object itself rather than a Java list; reading its
     * entries, and handling an empty one, is left to the caller.
     */
    public static TypedFeatures$StringListParam devicesWithAramApplet() {
        return INSTANCE.get().devicesWithAramApplet();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean enablePsimGuideDialogAlwaysScroll() {
        return INSTANCE.get().enablePsimGuideDialogAlwaysScroll();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean enablePsimGuideDialogAnimationAccessibility() {
        return INSTANCE.get().enablePsimGuideDialogAnimationAccessibility();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean enableTransferRetryInBootstrap() {
        return INSTANCE.get().enableTransferRetryInBootstrap();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean guardActivityIntentAndThemeEdgeCases() {
        return INSTANCE.get().guardActivityIntentAndThemeEdgeCases();
    }

    /**
     * Each accessor from here on has the same one-line shape. A new forwarder compiles only if
     * EsimActivationFlags declares a method with that name and return type, because the call goes
     * through the interface type that get() returns.
     */
    public static boolean readRestrictionStatusFromOemContentProvider() {
        return INSTANCE.get().readRestrictionStatusFromOemContentProvider();
    }

    public static boolean enableSuwPanAndroidMultiSimTransfer() {
        return INSTANCE.get().enableSuwPanAndroidMultiSimTransfer();
    }

    public static boolean disableD2dEsimTransfer() {
        return INSTANCE.get().disableD2dEsimTransfer();
    }

    /**
     * This and rootSmdsAddressList are the only accessors here that return a String; the text
     * passes through untouched, with no null or format check in this class.
     */
    public static String dsds5gLearnMoreLink() {
        return INSTANCE.get().dsds5gLearnMoreLink();
    }

    public static boolean enableBidiPhoneNumber() {
        return INSTANCE.get().enableBidiPhoneNumber();
    }

    public static boolean enableBuildModelCheck() {
        return INSTANCE.get().enableBuildModelCheck();
    }

    public static boolean enableCarrierListDeduplication() {
        return INSTANCE.get().enableCarrierListDeduplication();
    }

    /**
     * Nothing stores the result, so two calls made at different points in one flow are answered
     * separately by the flags object; a caller that needs one consistent value across a flow has
     * to keep its own copy.
     */
    public static boolean enableCloudEsimDiscovery() {
        return INSTANCE.get().enableCloudEsimDiscovery();
    }

    public static boolean enableConversionXosCarrierIdFromTransferConfig() {
        return INSTANCE.get().enableConversionXosCarrierIdFromTransferConfig();
    }

    public static boolean enableCosmicRayDownloadLogicMigration() {
        return INSTANCE.get().enableCosmicRayDownloadLogicMigration();
    }

    public static boolean enableCosmicRayTransfer() {
        return INSTANCE.get().enableCosmicRayTransfer();
    }

    public static boolean enableCustomMessageForTransferTimeout() {
        return INSTANCE.get().enableCustomMessageForTransferTimeout();
    }

    public static boolean enableEsimAfterDownload() {
        return INSTANCE.get().enableEsimAfterDownload();
    }

    public static boolean enableEsimAppFunctions() {
        return INSTANCE.get().enableEsimAppFunctions();
    }

    public static boolean enableEsimD2dTransferInSetting() {
        return INSTANCE.get().enableEsimD2dTransferInSetting();
    }

    /**
     * enableEsimTransfer and the in-setting variants (enableEsimTransferInSetting,
     * enableEsimD2dTransferInSetting, enableRoamingTransferInSetting) are separate flags read
     * independently; this class makes none imply another, so a flow gated on several must check
     * each.
     */
    public static boolean enableEsimTransfer() {
        return INSTANCE.get().enableEsimTransfer();
    }

    public static boolean enableEsimTransferInSetting() {
        return INSTANCE.get().enableEsimTransferInSetting();
    }

    public static boolean enableGmsCoreHalfSheetUpdate() {
        return INSTANCE.get().enableGmsCoreHalfSheetUpdate();
    }

    /**
     * enableGmsCoreUpdate and enableGmsCoreHalfSheetUpdate are likewise independent reads here;
     * any dependence between them is decided where they are used, not by this facade.
     */
    public static boolean enableGmsCoreUpdate() {
        return INSTANCE.get().enableGmsCoreUpdate();
    }

    public static boolean enableLearnMoreTextInTransferErrorScreen() {
        return INSTANCE.get().enableLearnMoreTextInTransferErrorScreen();
    }

    public static boolean enableLpaHalfSheetUpdate() {
        return INSTANCE.get().enableLpaHalfSheetUpdate();
    }

    public static boolean enableNewConversionApi() {
        return INSTANCE.get().enableNewConversionApi();
    }

    public static boolean enableOnDemandUpdate() {
        return INSTANCE.get().enableOnDemandUpdate();
    }

    public static boolean enablePsimConversion() {
        return INSTANCE.get().enablePsimConversion();
    }

    public static boolean enablePsimTransferInSettingsForNonMepDevice() {
        return INSTANCE.get().enablePsimTransferInSettingsForNonMepDevice();
    }

    public static boolean enableRoamingTransferInSetting() {
        return INSTANCE.get().enableRoamingTransferInSetting();
    }

    public static boolean enableSmdsTriggerForDelayedTransfer() {
        return INSTANCE.get().enableSmdsTriggerForDelayedTransfer();
    }

    public static boolean enableTransferResetForConversion() {
        return INSTANCE.get().enableTransferResetForConversion();
    }

    public static boolean enableTs43PushNotification() {
        return INSTANCE.get().enableTs43PushNotification();
    }

    public static boolean enableUniversalLinkDownload() {
        return INSTANCE.get().enableUniversalLinkDownload();
    }

    public static boolean enableUseDifferentSimButtonOnSmdsDownloadFlow() {
        return INSTANCE.get().enableUseDifferentSimButtonOnSmdsDownloadFlow();
    }

    public static boolean enableXosCarrierAppDownloadHalfSheet() {
        return INSTANCE.get().enableXosCarrierAppDownloadHalfSheet();
    }

    public static boolean enableXosCarrierSelectionSettingFlow() {
        return INSTANCE.get().enableXosCarrierSelectionSettingFlow();
    }

    public static boolean enableXosTransfer() {
        return INSTANCE.get().enableXosTransfer();
    }

    public static boolean enlargeHeaderScrollViewHeightEnabled() {
        return INSTANCE.get().enlargeHeaderScrollViewHeightEnabled();
    }

    /**
     * Returns a TypedFeatures$Int32ListParam, as do
     * showGeneralErrorTextWithoutContactInfoCarrierList, suwEsimTransferBlockingStatesList and
     * hideCarriersProfilesList; each object is handed back as is, so membership tests against it
     * happen in the caller.
     */
    public static TypedFeatures$Int32ListParam esimConversionSupportedCarriersList() {
        return INSTANCE.get().esimConversionSupportedCarriersList();
    }

    /**
     * Retry counts come back as long with no range applied here, so zero, a negative or a very
     * large value reaches the caller unchanged.
     */
    public static long esimTransferDownloadRetryCount() {
        return INSTANCE.get().esimTransferDownloadRetryCount();
    }

    /**
     * The interval and the timeout below are separate values, with no check here that the timeout
     * exceeds the interval; for example, an interval of 1000 with a timeout of 5000 lets a poller
     * that checks once per interval make about five checks.
     */
    public static long gmsCoreUpdatePollingIntervalMillis() {
        return INSTANCE.get().gmsCoreUpdatePollingIntervalMillis();
    }

    public static long gmsCoreUpdatePollingTimeoutMillis() {
        return INSTANCE.get().gmsCoreUpdatePollingTimeoutMillis();
    }

    public static boolean hasCheckinHappened() {
        return INSTANCE.get().hasCheckinHappened();
    }

    public static boolean improveRetrieveTokenMetric() {
        return INSTANCE.get().improveRetrieveTokenMetric();
    }

    /**
     * Returned as a raw long with no unit conversion or default substitution in this class.
     */
    public static long jobRescheduleTimeMillis() {
        return INSTANCE.get().jobRescheduleTimeMillis();
    }

    public static boolean limitTransferBasedOnDeviceTypeCapabilities() {
        return INSTANCE.get().limitTransferBasedOnDeviceTypeCapabilities();
    }

    public static long maxEuiccActionsRecorded() {
        return INSTANCE.get().maxEuiccActionsRecorded();
    }

    public static boolean migrateTransferBlockingUpdateToTransferProfileActivity() {
        return INSTANCE.get().migrateTransferBlockingUpdateToTransferProfileActivity();
    }

    /**
     * Returned as a raw long; this class does not compare it with anything.
     */
    public static long minimumGmsCoreVersion() {
        return INSTANCE.get().minimumGmsCoreVersion();
    }

    public static boolean parseNonNullFields() {
        return INSTANCE.get().parseNonNullFields();
    }

    public static long postSetupSimPopupPollingIntervalMillis() {
        return INSTANCE.get().postSetupSimPopupPollingIntervalMillis();
    }

    public static boolean psimInsertionLayoutWithScrollView() {
        return INSTANCE.get().psimInsertionLayoutWithScrollView();
    }

    public static boolean repeatSimPopup() {
        return INSTANCE.get().repeatSimPopup();
    }

    public static boolean replaceQrLib() {
        return INSTANCE.get().replaceQrLib();
    }

    public static boolean restartTransferSessionOnBack() {
        return INSTANCE.get().restartTransferSessionOnBack();
    }

    /**
     * A single String rather than a list type; if it holds several addresses, splitting them is up
     * to the caller, since nothing here parses it.
     */
    public static String rootSmdsAddressList() {
        return INSTANCE.get().rootSmdsAddressList();
    }

    public static boolean separateDownloadAndEnable() {
        return INSTANCE.get().separateDownloadAndEnable();
    }

    public static boolean separateDownloadEnableTransfer() {
        return INSTANCE.get().separateDownloadEnableTransfer();
    }

    public static TypedFeatures$Int32ListParam showGeneralErrorTextWithoutContactInfoCarrierList() {
        return INSTANCE.get().showGeneralErrorTextWithoutContactInfoCarrierList();
    }

    public static boolean skipSmdpMetadataQueryInDsFlow() {
        return INSTANCE.get().skipSmdpMetadataQueryInDsFlow();
    }

    public static boolean supportCarrierListSort() {
        return INSTANCE.get().supportCarrierListSort();
    }

    public static boolean supportFallbackToLocalBarhopperLibForQrcode() {
        return INSTANCE.get().supportFallbackToLocalBarhopperLibForQrcode();
    }

    public static boolean supportForEsimAutoEnable() {
        return INSTANCE.get().supportForEsimAutoEnable();
    }

    public static boolean supportGetPrimaryImeiApi() {
        return INSTANCE.get().supportGetPrimaryImeiApi();
    }

    public static boolean supportLockToMultipleCarriers() {
        return INSTANCE.get().supportLockToMultipleCarriers();
    }

    public static boolean supportParkedProfiles() {
        return INSTANCE.get().supportParkedProfiles();
    }

    public static boolean supportPostSetUpSimPopup() {
        return INSTANCE.get().supportPostSetUpSimPopup();
    }

    public static boolean supportUserInputInConversion() {
        return INSTANCE.get().supportUserInputInConversion();
    }

    public static boolean supportWebviewInTransfer() {
        return INSTANCE.get().supportWebviewInTransfer();
    }

    public static boolean supportWriteLockInSubscriptionsQueryApis() {
        return INSTANCE.get().supportWriteLockInSubscriptionsQueryApis();
    }

    /**
     * Like the other Int32ListParam accessors, an empty list object passes through as is; this
     * method does not turn it into null or a default.
     */
    public static TypedFeatures$Int32ListParam suwEsimTransferBlockingStatesList() {
        return INSTANCE.get().suwEsimTransferBlockingStatesList();
    }

    public static boolean transferSupportedListWithoutGeolocation() {
        return INSTANCE.get().transferSupportedListWithoutGeolocation();
    }

    /**
     * The order of methods in this class has no effect, so a new forwarder can be added anywhere
     * without changing how the others behave.
     */
    public static boolean enableFixTransferLayoutOnConfigChange() {
        return INSTANCE.get().enableFixTransferLayoutOnConfigChange();
    }

    public static boolean enableForegroundServiceForTransfer() {
        return INSTANCE.get().enableForegroundServiceForTransfer();
    }

    public static boolean enableListenerBasedSubscriptionNicknameUpdate() {
        return INSTANCE.get().enableListenerBasedSubscriptionNicknameUpdate();
    }

    public static boolean enablePreserveWaitingUiStateOnConfigChange() {
        return INSTANCE.get().enablePreserveWaitingUiStateOnConfigChange();
    }

    public static boolean enableXosDelayedDownloadTempToken() {
        return INSTANCE.get().enableXosDelayedDownloadTempToken();
    }

    public static boolean fixCloudTransferTelemetry() {
        return INSTANCE.get().fixCloudTransferTelemetry();
    }

    public static boolean fixTransferSwitchAfterDownloadShadowing() {
        return INSTANCE.get().fixTransferSwitchAfterDownloadShadowing();
    }

    public static boolean validateIsUserCancel() {
        return INSTANCE.get().validateIsUserCancel();
    }

    public static boolean xosEnableTerminalStateReset() {
        return INSTANCE.get().xosEnableTerminalStateReset();
    }

    public static boolean improveRetrieveTokenMetricConversion() {
        return INSTANCE.get().improveRetrieveTokenMetricConversion();
    }

    /**
     * Each retry count here is its own flag value; nothing in this class ties
     * esimSwitchProfileRetryCount to the transfer retry counts next to it or to
     * esimTransferDownloadRetryCount above.
     */
    public static long esimSwitchProfileRetryCount() {
        return INSTANCE.get().esimSwitchProfileRetryCount();
    }

    public static long esimTransferActivationRetryCount() {
        return INSTANCE.get().esimTransferActivationRetryCount();
    }

    public static long esimTransferD2dReconnectRetryCount() {
        return INSTANCE.get().esimTransferD2dReconnectRetryCount();
    }

    /**
     * A timeout of 0 or a negative value is returned as given; no minimum is enforced here.
     */
    public static long subscriptionNicknameUpdateTimeoutMillis() {
        return INSTANCE.get().subscriptionNicknameUpdateTimeoutMillis();
    }

    public static long webPortalPageLoadTimeoutMillis() {
        return INSTANCE.get().webPortalPageLoadTimeoutMillis();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean disableProfileBeforeSwitch() {
        return INSTANCE.get().disableProfileBeforeSwitch();
    }

    /** Not served by this version's flag set: see EsimActivationFlags. */
    public static boolean shouldHandleSimPinLock() {
        return INSTANCE.get().shouldHandleSimPinLock();
    }

    public static TypedFeatures$Int32ListParam hideCarriersProfilesList() {
        return INSTANCE.get().hideCarriersProfilesList();
    }

    /**
     * Like every other accessor, this goes through INSTANCE, so it always reads the one flags
     * object built at class initialization.
     */
    public static boolean xosCleanupWithCancellationSignal() {
        return INSTANCE.get().xosCleanupWithCancellationSignal();
    }

    @Override
    public final EsimActivationFlags get() {
        // Casts the stored Supplier to Suppliers$SupplierOfInstance and reads its instance field
        // directly rather than calling supplier.get(). This works because the constructor always
        // stores that type; any other Supplier there would fail with a ClassCastException. The
        // cast of the result to EsimActivationFlags is unchecked at compile time.
        return (EsimActivationFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
