/*
 * Gives typed read access to a fixed set of feature flags. A static initializer builds one
 * PhenotypeFlag factory bound to the content provider URI for the "com.google.android.euicc"
 * package. It then registers every flag with a string key and a default that is a boolean, a long,
 * a String or an encoded byte string. Byte-valued flags get a FlagBytesConverter whose case index
 * picks the proto type. Each public getter calls get() on its flag and casts or unboxes the
 * result, so each converter's output type must match the cast in its getter.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;

/**
 * All flag handles are static, so every instance of this class reads the same flags and reports
 * the same values. Only the getters are instance methods, which lets the class be handed around
 * through the EsimActivationFlags interface.
 */
public final class EsimActivationFlagsImpl implements EsimActivationFlags {
    /**
     * Each field holds a flag handle, not a value. It is assigned exactly once in the static block
     * below, and its getter calls get() on every read, so this class never keeps a copy of a
     * flag's current value.
     */
    private static final PhenotypeFlag activationActivityLaunchesSettings;
    private static final PhenotypeFlag alsoCheckCurrentTransferRequestWhileAddingNew;
    private static final PhenotypeFlag avoidTransferEndSession;
    /**
     * The fields are declared with the raw PhenotypeFlag type, so the compiler does not check what
     * get() returns. For list-valued flags like this one, the only type check is the cast in the
     * matching getter, and that cast must agree with the converter index used when the flag was
     * created.
     */
    private static final PhenotypeFlag cameraPermissionSupportedCarrierList;
    /**
     * Holds the one flag here whose converter parses into CarrierAppNameMap rather than a list
     * type. Its getter casts to that class.
     */
    private static final PhenotypeFlag carrierAppNameMapForNotificationBasedXosTransfer;
    private static final PhenotypeFlag carrierAppsToNotify;
    private static final PhenotypeFlag devicesWithAramApplet;
    private static final PhenotypeFlag disableD2dEsimTransfer;
    private static final PhenotypeFlag domStorageSupportedCarrierList;
    private static final PhenotypeFlag dontShowNotificationCountForSimSetupNotification;
    private static final PhenotypeFlag dsNotificationMaxDisplayCounter;
    private static final PhenotypeFlag dsNotificationRetryTimerInMin;
    private static final PhenotypeFlag dsds5gLearnMoreLink;
    private static final PhenotypeFlag enableBidiPhoneNumber;
    private static final PhenotypeFlag enableBuildModelCheck;
    private static final PhenotypeFlag enableCarrierListDeduplication;
    private static final PhenotypeFlag enableCloudEsimDiscovery;
    private static final PhenotypeFlag enableCloudEsimTransfer;
    private static final PhenotypeFlag enableConversionXosCarrierIdFromTransferConfig;
    private static final PhenotypeFlag enableCosmicRayDownloadLogicMigration;
    private static final PhenotypeFlag enableCosmicRayTransfer;
    private static final PhenotypeFlag enableCustomMessageForTransferTimeout;
    private static final PhenotypeFlag enableDifferentNetworkButtonOnContactCarrierScreen;
    private static final PhenotypeFlag enableEsimAfterDownload;
    private static final PhenotypeFlag enableEsimAppFunctions;
    private static final PhenotypeFlag enableEsimD2dTransferInSetting;
    private static final PhenotypeFlag enableEsimSettingsSearchIndexing;
    private static final PhenotypeFlag enableEsimTransfer;
    private static final PhenotypeFlag enableEsimTransferInSetting;
    private static final PhenotypeFlag enableFixTransferLayoutOnConfigChange;
    private static final PhenotypeFlag enableForegroundServiceForTransfer;
    private static final PhenotypeFlag enableGmsCoreHalfSheetUpdate;
    private static final PhenotypeFlag enableGmsCoreUpdate;
    private static final PhenotypeFlag enableLearnMoreTextInTransferErrorScreen;
    private static final PhenotypeFlag enableListenerBasedSubscriptionNicknameUpdate;
    private static final PhenotypeFlag enableLpaHalfSheetUpdate;
    private static final PhenotypeFlag enableManualActivationCodeInput;
    private static final PhenotypeFlag enableNewConversionApi;
    private static final PhenotypeFlag enableOnDemandUpdate;
    private static final PhenotypeFlag enablePreserveWaitingUiStateOnConfigChange;
    private static final PhenotypeFlag enablePsimConversion;
    private static final PhenotypeFlag enablePsimTransferInSettingsForNonMepDevice;
    private static final PhenotypeFlag enableRoamingTransferInSetting;
    private static final PhenotypeFlag enableSetUpSimNotification;
    private static final PhenotypeFlag enableSmdsTriggerForDelayedTransfer;
    private static final PhenotypeFlag enableSuwPanAndroidMultiSimTransfer;
    private static final PhenotypeFlag enableTransferD2dReconnectInSuw;
    private static final PhenotypeFlag enableTransferRecoveryUxFlow;
    private static final PhenotypeFlag enableTransferResetForConversion;
    private static final PhenotypeFlag enableTs43PushNotification;
    private static final PhenotypeFlag enableUniversalLinkDownload;
    private static final PhenotypeFlag enableUseDifferentSimButtonOnSmdsDownloadFlow;
    private static final PhenotypeFlag enableWebviewPageMetrics;
    private static final PhenotypeFlag enableXosCarrierAppDownloadHalfSheet;
    private static final PhenotypeFlag enableXosCarrierSelectionSettingFlow;
    private static final PhenotypeFlag enableXosDelayedDownloadTempToken;
    private static final PhenotypeFlag enableXosTransfer;
    private static final PhenotypeFlag enlargeHeaderScrollViewHeightEnabled;
    private static final PhenotypeFlag esimConversionSupportedCarriersList;
    private static final PhenotypeFlag esimLatestEntitlementVersion;
    private static final PhenotypeFlag esimProvisioningProfileSupportedCountries;
    private static final PhenotypeFlag esimSwitchProfileRetryCount;
    private static final PhenotypeFlag esimTransferActivationRetryCount;
    private static final PhenotypeFlag esimTransferD2dReconnectRetryCount;
    private static final PhenotypeFlag esimTransferDownloadRetryCount;
    private static final PhenotypeFlag feliCaIdentifiers;
    private static final PhenotypeFlag fixCloudTransferTelemetry;
    private static final PhenotypeFlag fixTransferSwitchAfterDownloadShadowing;
    private static final PhenotypeFlag forceForegroundXosTransferInSuw;
    private static final PhenotypeFlag forcePushTokenRegistration;
    private static final PhenotypeFlag gmsCoreUpdatePollingIntervalMillis;
    private static final PhenotypeFlag gmsCoreUpdatePollingTimeoutMillis;
    private static final PhenotypeFlag hasCheckinHappened;
    private static final PhenotypeFlag hideAddCarrierButtonDevices;
    private static final PhenotypeFlag hideCarriersProfilesList;
    private static final PhenotypeFlag holdV8TransferBlockingUpdateUntilCredential;
    private static final PhenotypeFlag ignoreTransferCarrierListFromOverlay;
    private static final PhenotypeFlag improveRetrieveTokenMetric;
    private static final PhenotypeFlag improveRetrieveTokenMetricConversion;
    private static final PhenotypeFlag jobRescheduleTimeMillis;
    private static final PhenotypeFlag limitTransferBasedOnDeviceTypeCapabilities;
    private static final PhenotypeFlag maxEuiccActionsRecorded;
    private static final PhenotypeFlag maxSmdpConnectionRetryTimes;
    private static final PhenotypeFlag migrateTransferBlockingUpdateToTransferProfileActivity;
    private static final PhenotypeFlag minimumGmsCoreVersion;
    private static final PhenotypeFlag parseNonNullFields;
    private static final PhenotypeFlag postSetupSimPopupLatencyMillis;
    private static final PhenotypeFlag postSetupSimPopupPollingIntervalMillis;
    private static final PhenotypeFlag profileToggleNeededDuringWebPortalRestore;
    private static final PhenotypeFlag psimInsertionLayoutWithScrollView;
    private static final PhenotypeFlag pushServiceByRsps;
    private static final PhenotypeFlag qrScannerUiNeverUseCarrierName;
    private static final PhenotypeFlag readRestrictionStatusFromOemContentProvider;
    private static final PhenotypeFlag repeatSimPopup;
    private static final PhenotypeFlag replaceQrLib;
    private static final PhenotypeFlag restartTransferSessionOnBack;
    private static final PhenotypeFlag retrieveCloudProfilesTransferDataResponseTimeoutMs;
    private static final PhenotypeFlag reuseActiveDownloadSession;
    /**
     * Despite the List in its name, this flag is created with a String default and read back as a
     * single String. Any splitting into separate addresses is left to the caller.
     */
    private static final PhenotypeFlag rootSmdsAddressList;
    private static final PhenotypeFlag separateDownloadAndEnable;
    private static final PhenotypeFlag separateDownloadEnableTransfer;
    private static final PhenotypeFlag shouldStartInitialFlowOnce;
    private static final PhenotypeFlag showGeneralErrorTextWithoutContactInfoCarrierList;
    private static final PhenotypeFlag showXosStopSimTransferDialog;
    private static final PhenotypeFlag skipIsFirstTimeSuwFinishedCheck;
    private static final PhenotypeFlag skipSmdpMetadataQueryInDsFlow;
    private static final PhenotypeFlag skusNotAllowedToDeleteAram;
    private static final PhenotypeFlag subscriptionNicknameUpdateTimeoutMillis;
    private static final PhenotypeFlag supportCarrierListSort;
    private static final PhenotypeFlag supportDelayedWebviewInConvert;
    private static final PhenotypeFlag supportFallbackToLocalBarhopperLibForQrcode;
    private static final PhenotypeFlag supportEnterprisePolicyForSimTransfer;
    private static final PhenotypeFlag supportForEsimAutoEnable;
    private static final PhenotypeFlag supportGetPrimaryImeiApi;
    private static final PhenotypeFlag supportLockToMultipleCarriers;
    private static final PhenotypeFlag supportOemCustomization;
    private static final PhenotypeFlag supportParkedProfiles;
    private static final PhenotypeFlag supportPostSetUpSimPopup;
    private static final PhenotypeFlag supportUserInputInConversion;
    private static final PhenotypeFlag supportUserInputInTransfer;
    private static final PhenotypeFlag supportWebviewInConvert;
    private static final PhenotypeFlag supportWebviewInTransfer;
    private static final PhenotypeFlag supportWriteLockInSubscriptionsQueryApis;
    private static final PhenotypeFlag suwEsimTransferBlockingStatesList;
    private static final PhenotypeFlag tlsProtocol;
    private static final PhenotypeFlag transferRecoveryResponseTimeoutMillis;
    private static final PhenotypeFlag transferSupportedListWithoutGeolocation;
    private static final PhenotypeFlag useDefaultSmdpAddressOverrideOnly;
    private static final PhenotypeFlag validateIsUserCancel;
    private static final PhenotypeFlag webPortalPageLoadTimeoutMillis;
    private static final PhenotypeFlag webviewUrlAllowlistCarrierList;
    private static final PhenotypeFlag xosCleanupWithCancellationSignal;
    private static final PhenotypeFlag xosEnableTerminalStateReset;
    private static final PhenotypeFlag xosSilentSessionCleanup;

    static {
        // One factory carries the provider URI and the option chain, and every flag below is
        // created from it. Changing an option here therefore changes it for all flags at once. The
        // URI's package string decides which flag store is read.
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
        // createFlagRestricted is overloaded on the type of the default. A boolean default here
        // gives a flag that activationActivityLaunchesSettings() unboxes as Boolean. Passing 0L
        // instead would pick the long overload, and the getter's Boolean cast would then throw
        // ClassCastException.
        activationActivityLaunchesSettings = factory.createFlagRestricted("45754021", false);
        alsoCheckCurrentTransferRequestWhileAddingNew = factory.createFlagRestricted("45796508", false);
        // Unlike most boolean flags in this block, the default is true, so
        // avoidTransferEndSession() reports true unless a different value is set for this key.
        avoidTransferEndSession = factory.createFlagRestricted("45631947", true);
        // Bytes-valued flag: FlagBytesConverter(0) selects the Int32ListParam parse, which matches
        // the cast in cameraPermissionSupportedCarrierList(). The third argument is the encoded
        // default, and it must stay in a form that the chosen converter case can parse.
        cameraPermissionSupportedCarrierList = factory.createFlagRestricted("45782486", new FlagBytesConverter(0), "CgaTBskIygg"); // ints
        // Case 3 parses into CarrierAppNameMap, the class that
        // carrierAppNameMapForNotificationBasedXosTransfer() casts to. Changing the index to 0 or
        // 2 would make that getter throw ClassCastException on read.
        carrierAppNameMapForNotificationBasedXosTransfer = factory.createFlagRestricted("45721515", new FlagBytesConverter(3), "CgsKATESBlQtTGlmZQ"); // map
        // Index 2 is the converter case that the StringListParam getters depend on. Every field
        // created with index 2 in this block is cast to TypedFeatures$StringListParam by its
        // getter, so this index and those return types must change together.
        carrierAppsToNotify = factory.createFlagRestricted("104", new FlagBytesConverter(2), ""); // list_strings
        devicesWithAramApplet = factory.createFlagRestricted("29", new FlagBytesConverter(2), "CgVmbGFtZQoFY29yYWw"); // list_strings
        disableD2dEsimTransfer = factory.createFlagRestricted("45420663", false);
        domStorageSupportedCarrierList = factory.createFlagRestricted("45746726", new FlagBytesConverter(0), "CgS/B5oN"); // ints
        // Long flags take a long literal default such as 3L. The literal's type, not its size,
        // decides the overload, and the getter unboxes a Long. A plain int literal would not
        // necessarily select this overload.
        dontShowNotificationCountForSimSetupNotification = factory.createFlagRestricted("45712564", 3L);
        dsNotificationMaxDisplayCounter = factory.createFlagRestricted("45423475", 2L);
        // The default of 1440 is a count of minutes, which works out to 24 hours. A caller that
        // needs milliseconds multiplies by 60000, giving 86,400,000.
        dsNotificationRetryTimerInMin = factory.createFlagRestricted("45422937", 1440L);
        // A String default selects the String overload. dsds5gLearnMoreLink() casts get() to
        // String, so this flag must keep a String default for that cast to hold.
        dsds5gLearnMoreLink = factory.createFlagRestricted("47", "https://support.google.com/pixelphone?p=pixel_5G_and_DSDS");
        enableBidiPhoneNumber = factory.createFlagRestricted("45796404", false);
        enableBuildModelCheck = factory.createFlagRestricted("45730121", true);
        enableCarrierListDeduplication = factory.createFlagRestricted("45799976", false);
        enableCloudEsimDiscovery = factory.createFlagRestricted("45680182", false);
        enableCloudEsimTransfer = factory.createFlagRestricted("45781138", false);
        enableConversionXosCarrierIdFromTransferConfig = factory.createFlagRestricted("45737632", false);
        enableCosmicRayDownloadLogicMigration = factory.createFlagRestricted("45747784", false);
        enableCosmicRayTransfer = factory.createFlagRestricted("45736394", false);
        enableCustomMessageForTransferTimeout = factory.createFlagRestricted("45683881", false);
        enableDifferentNetworkButtonOnContactCarrierScreen = factory.createFlagRestricted("45711449", false);
        enableEsimAfterDownload = factory.createFlagRestricted("45417974", false);
        enableEsimAppFunctions = factory.createFlagRestricted("45791099", false);
        enableEsimD2dTransferInSetting = factory.createFlagRestricted("45425864", false);
        enableEsimSettingsSearchIndexing = factory.createFlagRestricted("45793677", true);
        enableEsimTransfer = factory.createFlagRestricted("45386022", false);
        enableEsimTransferInSetting = factory.createFlagRestricted("45412954", false);
        // This key is a word string rather than digits, and the factory takes it exactly as
        // written. The Java field can be renamed freely, but editing this string changes which
        // stored flag is read.
        enableFixTransferLayoutOnConfigChange = factory.createFlagRestricted("enableFixTransferLayoutOnConfigChange", false);
        enableForegroundServiceForTransfer = factory.createFlagRestricted("enableForegroundServiceForTransfer", false);
        enableGmsCoreHalfSheetUpdate = factory.createFlagRestricted("45709871", false);
        enableGmsCoreUpdate = factory.createFlagRestricted("45709620", false);
        enableLearnMoreTextInTransferErrorScreen = factory.createFlagRestricted("45693213", false);
        enableListenerBasedSubscriptionNicknameUpdate = factory.createFlagRestricted("enableListenerBasedSubscriptionNicknameUpdate", false);
        enableLpaHalfSheetUpdate = factory.createFlagRestricted("45709589", false);
        enableManualActivationCodeInput = factory.createFlagRestricted("45625330", false);
        enableNewConversionApi = factory.createFlagRestricted("45676421", false);
        enableOnDemandUpdate = factory.createFlagRestricted("45418522", false);
        enablePreserveWaitingUiStateOnConfigChange = factory.createFlagRestricted("enablePreserveWaitingUiStateOnConfigChange", false);
        enablePsimConversion = factory.createFlagRestricted("45615667", false);
        enablePsimTransferInSettingsForNonMepDevice = factory.createFlagRestricted("45630088", false);
        enableRoamingTransferInSetting = factory.createFlagRestricted("45628936", false);
        enableSetUpSimNotification = factory.createFlagRestricted("45712141", false);
        enableSmdsTriggerForDelayedTransfer = factory.createFlagRestricted("45781008", false);
        enableSuwPanAndroidMultiSimTransfer = factory.createFlagRestricted("45692729", false);
        enableTransferD2dReconnectInSuw = factory.createFlagRestricted("45633484", true);
        enableTransferRecoveryUxFlow = factory.createFlagRestricted("45651721", false);
        enableTransferResetForConversion = factory.createFlagRestricted("45792462", false);
        enableTs43PushNotification = factory.createFlagRestricted("45781007", false);
        enableUniversalLinkDownload = factory.createFlagRestricted("45678595", true);
        enableUseDifferentSimButtonOnSmdsDownloadFlow = factory.createFlagRestricted("45719381", false);
        enableWebviewPageMetrics = factory.createFlagRestricted("45631766", true);
        enableXosCarrierAppDownloadHalfSheet = factory.createFlagRestricted("45706986", false);
        enableXosCarrierSelectionSettingFlow = factory.createFlagRestricted("45698907", false);
        enableXosDelayedDownloadTempToken = factory.createFlagRestricted("enableXosDelayedDownloadTempToken", false);
        enableXosTransfer = factory.createFlagRestricted("45667815", false);
        factory.createFlagRestricted("45691423", true);
        enlargeHeaderScrollViewHeightEnabled = factory.createFlagRestricted("45794127", false);
        esimConversionSupportedCarriersList = factory.createFlagRestricted("45624397", new FlagBytesConverter(0), ""); // ints
        esimLatestEntitlementVersion = factory.createFlagRestricted("45689725", "");
        esimProvisioningProfileSupportedCountries = factory.createFlagRestricted("45617162", new FlagBytesConverter(2), ""); // list_strings
        esimSwitchProfileRetryCount = factory.createFlagRestricted("45627837", 3L);
        esimTransferActivationRetryCount = factory.createFlagRestricted("45390668", 1L);
        esimTransferD2dReconnectRetryCount = factory.createFlagRestricted("45633470", 1L);
        esimTransferDownloadRetryCount = factory.createFlagRestricted("45390662", 3L);
        factory.createFlagRestricted("45459964", new FlagBytesConverter(2), "CpoBMTozMTAwMjYsMzEwMTYwLDMxMDIwMCwzMTAyMTAsMzEwMjIwLDMxMDIzMCwzMTAyNDAsMzEwMjUwLDMxMDI2MCwzMTAyNiwzMTAyNzAsMzEwMzAwLDMxMDMxMCwzMTA0OTAsMzEwNTMwLDMxMDY0MCwzMTA2NjAsMzEwODAwLDMxMTQ5MCwzMTE2NjAsMzExODgyLDMxMjI1MA"); // list_strings
        factory.createFlagRestricted("45424672", new FlagBytesConverter(0), ""); // ints
        feliCaIdentifiers = factory.createFlagRestricted("32", new FlagBytesConverter(2), "Ch9BMDAwMDAwNjgwMDIwMDAwMDAwMzAwMDAwMDAwMDAw"); // list_strings
        fixCloudTransferTelemetry = factory.createFlagRestricted("fixCloudTransferTelemetry", false);
        fixTransferSwitchAfterDownloadShadowing = factory.createFlagRestricted("fixTransferSwitchAfterDownloadShadowing", true);
        forceForegroundXosTransferInSuw = factory.createFlagRestricted("45786945", false);
        forcePushTokenRegistration = factory.createFlagRestricted("45643473", false);
        gmsCoreUpdatePollingIntervalMillis = factory.createFlagRestricted("45709629", 3000L);
        // With the defaults, the 300000 ms timeout is 100 times the 3000 ms polling interval
        // (300000 / 3000). A loop that waits one interval per check therefore fits 100 checks
        // before the timeout.
        gmsCoreUpdatePollingTimeoutMillis = factory.createFlagRestricted("45709628", 300000L);
        hasCheckinHappened = factory.createFlagRestricted("46", false);
        // Created with converter index 2 and an encoded default, like the other string-list flags.
        // The getter hideAddCarrierButtonDevices() casts the parsed result to
        // TypedFeatures$StringListParam.
        hideAddCarrierButtonDevices = factory.createFlagRestricted("48", new FlagBytesConverter(2), "Cgd3YWxsZXllCgZ0YWltZW4"); // list_strings
        hideCarriersProfilesList = factory.createFlagRestricted("45423891", new FlagBytesConverter(0), "CgLFDw"); // ints
        holdV8TransferBlockingUpdateUntilCredential = factory.createFlagRestricted("holdV8TransferBlockingUpdateUntilCredential", false);
        ignoreTransferCarrierListFromOverlay = factory.createFlagRestricted("45623125", false);
        improveRetrieveTokenMetric = factory.createFlagRestricted("45643748", true);
        improveRetrieveTokenMetricConversion = factory.createFlagRestricted("45652152", true);
        // 30000 ms is 30 seconds. The getter returns the raw millisecond count, so callers that
        // schedule with other units must convert it themselves.
        jobRescheduleTimeMillis = factory.createFlagRestricted("45632430", 30000L);
        limitTransferBasedOnDeviceTypeCapabilities = factory.createFlagRestricted("45764018", true);
        maxEuiccActionsRecorded = factory.createFlagRestricted("5", 20L);
        maxSmdpConnectionRetryTimes = factory.createFlagRestricted("63", 3L);
        migrateTransferBlockingUpdateToTransferProfileActivity = factory.createFlagRestricted("45799726", false);
        minimumGmsCoreVersion = factory.createFlagRestricted("45709621", 253130000L);
        parseNonNullFields = factory.createFlagRestricted("45659370", false);
        postSetupSimPopupLatencyMillis = factory.createFlagRestricted("45709626", 3000L);
        // With the defaults, the 3000 ms latency spans three 1000 ms polling intervals (3000 /
        // 1000), so a poll at each interval checks three times within the latency.
        postSetupSimPopupPollingIntervalMillis = factory.createFlagRestricted("45709627", 1000L);
        profileToggleNeededDuringWebPortalRestore = factory.createFlagRestricted("31", new FlagBytesConverter(2), "CgYzMTAxMjAKBjMxMTQ5MAoGMzExODcwCgYzMTIxOTAKBjMxMjUzMA"); // list_strings
        psimInsertionLayoutWithScrollView = factory.createFlagRestricted("45637538", true);
        pushServiceByRsps = factory.createFlagRestricted("45418801", new FlagBytesConverter(2), ""); // list_strings
        qrScannerUiNeverUseCarrierName = factory.createFlagRestricted("45708982", false);
        readRestrictionStatusFromOemContentProvider = factory.createFlagRestricted("45545542", true);
        repeatSimPopup = factory.createFlagRestricted("45717426", false);
        replaceQrLib = factory.createFlagRestricted("45430050", false);
        restartTransferSessionOnBack = factory.createFlagRestricted("45761132", false);
        // 15000 ms is 15 seconds. The name ends in Ms rather than Millis, but the getter still
        // returns a long count of milliseconds.
        retrieveCloudProfilesTransferDataResponseTimeoutMs = factory.createFlagRestricted("45680437", 15000L);
        reuseActiveDownloadSession = factory.createFlagRestricted("45748062", false);
        factory.createFlagRestricted("45401862", "");
        rootSmdsAddressList = factory.createFlagRestricted("45421914", "");
        separateDownloadAndEnable = factory.createFlagRestricted("separateDownloadAndEnable", false);
        separateDownloadEnableTransfer = factory.createFlagRestricted("45744414", false);
        shouldStartInitialFlowOnce = factory.createFlagRestricted("45755900", true);
        showGeneralErrorTextWithoutContactInfoCarrierList = factory.createFlagRestricted("45691376", new FlagBytesConverter(0), "CgYCthDzEiA"); // ints
        showXosStopSimTransferDialog = factory.createFlagRestricted("45786259", false);
        skipIsFirstTimeSuwFinishedCheck = factory.createFlagRestricted("45717717", false);
        skipSmdpMetadataQueryInDsFlow = factory.createFlagRestricted("45693112", false);
        skusNotAllowedToDeleteAram = factory.createFlagRestricted("33", new FlagBytesConverter(2), "CgVHMDIwTgoFRzAyMFE"); // list_strings
        // Another word-string key taken as written. Its default of 30000 ms is 30 seconds.
        subscriptionNicknameUpdateTimeoutMillis = factory.createFlagRestricted("subscriptionNicknameUpdateTimeoutMillis", 30000L);
        supportCarrierListSort = factory.createFlagRestricted("45615566", true);
        supportDelayedWebviewInConvert = factory.createFlagRestricted("45644858", false);
        supportFallbackToLocalBarhopperLibForQrcode = factory.createFlagRestricted("45772903", false);
        supportEnterprisePolicyForSimTransfer = factory.createFlagRestricted("supportEnterprisePolicyForSimTransfer", false);
        supportForEsimAutoEnable = factory.createFlagRestricted("45624108", false);
        supportGetPrimaryImeiApi = factory.createFlagRestricted("45736632", true);
        supportLockToMultipleCarriers = factory.createFlagRestricted("45692339", false);
        supportOemCustomization = factory.createFlagRestricted("45647186", false);
        supportParkedProfiles = factory.createFlagRestricted("45617373", false);
        supportPostSetUpSimPopup = factory.createFlagRestricted("45679921", false);
        supportUserInputInConversion = factory.createFlagRestricted("45707535", false);
        supportUserInputInTransfer = factory.createFlagRestricted("45626745", true);
        supportWebviewInConvert = factory.createFlagRestricted("45639059", false);
        supportWebviewInTransfer = factory.createFlagRestricted("45618228", false);
        supportWriteLockInSubscriptionsQueryApis = factory.createFlagRestricted("45765234", false);
        suwEsimTransferBlockingStatesList = factory.createFlagRestricted("45792882", new FlagBytesConverter(0), ""); // ints
        // The default is the literal text "TLSv1.2". The getter returns it unchanged as a String,
        // so any mapping to a protocol setting is done by the caller.
        tlsProtocol = factory.createFlagRestricted("51", "TLSv1.2");
        // 120000 ms is 2 minutes, eight times the 15000 ms default of
        // retrieveCloudProfilesTransferDataResponseTimeoutMs.
        transferRecoveryResponseTimeoutMillis = factory.createFlagRestricted("45654228", 120000L);
        transferSupportedListWithoutGeolocation = factory.createFlagRestricted("45624580", false);
        // Although the name reads like a yes/no setting, the default is the long 0L. The getter
        // returns a long, so callers compare it numerically rather than treating it as a boolean.
        useDefaultSmdpAddressOverrideOnly = factory.createFlagRestricted("50", 0L);
        validateIsUserCancel = factory.createFlagRestricted("validateIsUserCancel", false);
        // 60000 ms is 1 minute.
        webPortalPageLoadTimeoutMillis = factory.createFlagRestricted("28", 60000L);
        // Uses the same converter index and the same encoded default string as
        // domStorageSupportedCarrierList. Both lists start out equal and only differ once either
        // key is given its own value.
        webviewUrlAllowlistCarrierList = factory.createFlagRestricted("45748121", new FlagBytesConverter(0), "CgS/B5oN"); // ints
        xosCleanupWithCancellationSignal = factory.createFlagRestricted("45780690", true);
        xosEnableTerminalStateReset = factory.createFlagRestricted("xosEnableTerminalStateReset", false);
        xosSilentSessionCleanup = factory.createFlagRestricted("45777945", true);
    }

    /**
     * Calls get() on every invocation, then casts and unboxes. If get() returned null,
     * booleanValue() would throw NullPointerException, and a non-Boolean value would throw
     * ClassCastException at the cast. Every boolean getter below follows this same pattern.
     */
    @Override
    public final boolean activationActivityLaunchesSettings() {
        return ((Boolean) activationActivityLaunchesSettings.get()).booleanValue();
    }

    @Override
    public final boolean alsoCheckCurrentTransferRequestWhileAddingNew() {
        return ((Boolean) alsoCheckCurrentTransferRequestWhileAddingNew.get()).booleanValue();
    }

    @Override
    public final boolean avoidTransferEndSession() {
        return ((Boolean) avoidTransferEndSession.get()).booleanValue();
    }

    /**
     * Returns the object produced by converter case 0 after a cast, without copying it in this
     * method. Callers share whatever instance get() hands back and should not rely on changes
     * staying local.
     */
    @Override
    public final TypedFeatures$Int32ListParam cameraPermissionSupportedCarrierList() {
        return (TypedFeatures$Int32ListParam) cameraPermissionSupportedCarrierList.get();
    }

    /**
     * The cast only holds because the flag was created with FlagBytesConverter(3). Any other index
     * would make this line throw ClassCastException.
     */
    @Override
    public final CarrierAppNameMap carrierAppNameMapForNotificationBasedXosTransfer() {
        return (CarrierAppNameMap) carrierAppNameMapForNotificationBasedXosTransfer.get();
    }

    /**
     * The cast assumes converter case 2 produces a TypedFeatures$StringListParam. That result
     * comes from the helper used for case 2 in FlagBytesConverter.
     */
    @Override
    public final TypedFeatures$StringListParam carrierAppsToNotify() {
        return (TypedFeatures$StringListParam) carrierAppsToNotify.get();
    }

    @Override
    public final TypedFeatures$StringListParam devicesWithAramApplet() {
        return (TypedFeatures$StringListParam) devicesWithAramApplet.get();
    }

    @Override
    public final boolean disableD2dEsimTransfer() {
        return ((Boolean) disableD2dEsimTransfer.get()).booleanValue();
    }

    @Override
    public final TypedFeatures$Int32ListParam domStorageSupportedCarrierList() {
        return (TypedFeatures$Int32ListParam) domStorageSupportedCarrierList.get();
    }

    /**
     * The long getters unbox with longValue(). A null from get() would throw NullPointerException
     * here, and the default 3L comes back as 3.
     */
    @Override
    public final long dontShowNotificationCountForSimSetupNotification() {
        return ((Long) dontShowNotificationCountForSimSetupNotification.get()).longValue();
    }

    @Override
    public final long dsNotificationMaxDisplayCounter() {
        return ((Long) dsNotificationMaxDisplayCounter.get()).longValue();
    }

    /**
     * Returns the count in minutes exactly as stored, for example 1440 by default. No unit
     * conversion happens in this method.
     */
    @Override
    public final long dsNotificationRetryTimerInMin() {
        return ((Long) dsNotificationRetryTimerInMin.get()).longValue();
    }

    /**
     * Casting a null to String does not throw, so unlike the boolean and long getters, this one
     * would pass a null from get() straight through to the caller.
     */
    @Override
    public final String dsds5gLearnMoreLink() {
        return (String) dsds5gLearnMoreLink.get();
    }

    @Override
    public final boolean enableBidiPhoneNumber() {
        return ((Boolean) enableBidiPhoneNumber.get()).booleanValue();
    }

    @Override
    public final boolean enableBuildModelCheck() {
        return ((Boolean) enableBuildModelCheck.get()).booleanValue();
    }

    @Override
    public final boolean enableCarrierListDeduplication() {
        return ((Boolean) enableCarrierListDeduplication.get()).booleanValue();
    }

    @Override
    public final boolean enableCloudEsimDiscovery() {
        return ((Boolean) enableCloudEsimDiscovery.get()).booleanValue();
    }

    @Override
    public final boolean enableCloudEsimTransfer() {
        return ((Boolean) enableCloudEsimTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableConversionXosCarrierIdFromTransferConfig() {
        return ((Boolean) enableConversionXosCarrierIdFromTransferConfig.get()).booleanValue();
    }

    @Override
    public final boolean enableCosmicRayDownloadLogicMigration() {
        return ((Boolean) enableCosmicRayDownloadLogicMigration.get()).booleanValue();
    }

    @Override
    public final boolean enableCosmicRayTransfer() {
        return ((Boolean) enableCosmicRayTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableCustomMessageForTransferTimeout() {
        return ((Boolean) enableCustomMessageForTransferTimeout.get()).booleanValue();
    }

    @Override
    public final boolean enableDifferentNetworkButtonOnContactCarrierScreen() {
        return ((Boolean) enableDifferentNetworkButtonOnContactCarrierScreen.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimAfterDownload() {
        return ((Boolean) enableEsimAfterDownload.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimAppFunctions() {
        return ((Boolean) enableEsimAppFunctions.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimD2dTransferInSetting() {
        return ((Boolean) enableEsimD2dTransferInSetting.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimSettingsSearchIndexing() {
        return ((Boolean) enableEsimSettingsSearchIndexing.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimTransfer() {
        return ((Boolean) enableEsimTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableEsimTransferInSetting() {
        return ((Boolean) enableEsimTransferInSetting.get()).booleanValue();
    }

    @Override
    public final boolean enableFixTransferLayoutOnConfigChange() {
        return ((Boolean) enableFixTransferLayoutOnConfigChange.get()).booleanValue();
    }

    @Override
    public final boolean enableForegroundServiceForTransfer() {
        return ((Boolean) enableForegroundServiceForTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableGmsCoreHalfSheetUpdate() {
        return ((Boolean) enableGmsCoreHalfSheetUpdate.get()).booleanValue();
    }

    @Override
    public final boolean enableGmsCoreUpdate() {
        return ((Boolean) enableGmsCoreUpdate.get()).booleanValue();
    }

    @Override
    public final boolean enableLearnMoreTextInTransferErrorScreen() {
        return ((Boolean) enableLearnMoreTextInTransferErrorScreen.get()).booleanValue();
    }

    @Override
    public final boolean enableListenerBasedSubscriptionNicknameUpdate() {
        return ((Boolean) enableListenerBasedSubscriptionNicknameUpdate.get()).booleanValue();
    }

    @Override
    public final boolean enableLpaHalfSheetUpdate() {
        return ((Boolean) enableLpaHalfSheetUpdate.get()).booleanValue();
    }

    @Override
    public final boolean enableManualActivationCodeInput() {
        return ((Boolean) enableManualActivationCodeInput.get()).booleanValue();
    }

    @Override
    public final boolean enableNewConversionApi() {
        return ((Boolean) enableNewConversionApi.get()).booleanValue();
    }

    @Override
    public final boolean enableOnDemandUpdate() {
        return ((Boolean) enableOnDemandUpdate.get()).booleanValue();
    }

    @Override
    public final boolean enablePreserveWaitingUiStateOnConfigChange() {
        return ((Boolean) enablePreserveWaitingUiStateOnConfigChange.get()).booleanValue();
    }

    @Override
    public final boolean enablePsimConversion() {
        return ((Boolean) enablePsimConversion.get()).booleanValue();
    }

    @Override
    public final boolean enablePsimTransferInSettingsForNonMepDevice() {
        return ((Boolean) enablePsimTransferInSettingsForNonMepDevice.get()).booleanValue();
    }

    @Override
    public final boolean enableRoamingTransferInSetting() {
        return ((Boolean) enableRoamingTransferInSetting.get()).booleanValue();
    }

    @Override
    public final boolean enableSetUpSimNotification() {
        return ((Boolean) enableSetUpSimNotification.get()).booleanValue();
    }

    @Override
    public final boolean enableSmdsTriggerForDelayedTransfer() {
        return ((Boolean) enableSmdsTriggerForDelayedTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableSuwPanAndroidMultiSimTransfer() {
        return ((Boolean) enableSuwPanAndroidMultiSimTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enableTransferD2dReconnectInSuw() {
        return ((Boolean) enableTransferD2dReconnectInSuw.get()).booleanValue();
    }

    @Override
    public final boolean enableTransferRecoveryUxFlow() {
        return ((Boolean) enableTransferRecoveryUxFlow.get()).booleanValue();
    }

    @Override
    public final boolean enableTransferResetForConversion() {
        return ((Boolean) enableTransferResetForConversion.get()).booleanValue();
    }

    @Override
    public final boolean enableTs43PushNotification() {
        return ((Boolean) enableTs43PushNotification.get()).booleanValue();
    }

    @Override
    public final boolean enableUniversalLinkDownload() {
        return ((Boolean) enableUniversalLinkDownload.get()).booleanValue();
    }

    @Override
    public final boolean enableUseDifferentSimButtonOnSmdsDownloadFlow() {
        return ((Boolean) enableUseDifferentSimButtonOnSmdsDownloadFlow.get()).booleanValue();
    }

    @Override
    public final boolean enableWebviewPageMetrics() {
        return ((Boolean) enableWebviewPageMetrics.get()).booleanValue();
    }

    @Override
    public final boolean enableXosCarrierAppDownloadHalfSheet() {
        return ((Boolean) enableXosCarrierAppDownloadHalfSheet.get()).booleanValue();
    }

    @Override
    public final boolean enableXosCarrierSelectionSettingFlow() {
        return ((Boolean) enableXosCarrierSelectionSettingFlow.get()).booleanValue();
    }

    @Override
    public final boolean enableXosDelayedDownloadTempToken() {
        return ((Boolean) enableXosDelayedDownloadTempToken.get()).booleanValue();
    }

    @Override
    public final boolean enableXosTransfer() {
        return ((Boolean) enableXosTransfer.get()).booleanValue();
    }

    @Override
    public final boolean enlargeHeaderScrollViewHeightEnabled() {
        return ((Boolean) enlargeHeaderScrollViewHeightEnabled.get()).booleanValue();
    }

    /**
     * Created with converter index 0, so the cast to TypedFeatures$Int32ListParam matches the
     * converter case.
     */
    @Override
    public final TypedFeatures$Int32ListParam esimConversionSupportedCarriersList() {
        return (TypedFeatures$Int32ListParam) esimConversionSupportedCarriersList.get();
    }

    @Override
    public final String esimLatestEntitlementVersion() {
        return (String) esimLatestEntitlementVersion.get();
    }

    @Override
    public final TypedFeatures$StringListParam esimProvisioningProfileSupportedCountries() {
        return (TypedFeatures$StringListParam) esimProvisioningProfileSupportedCountries.get();
    }

    /**
     * With the defaults, this returns 3. The sibling transfer retry getters below return 1, 1 and
     * 3.
     */
    @Override
    public final long esimSwitchProfileRetryCount() {
        return ((Long) esimSwitchProfileRetryCount.get()).longValue();
    }

    @Override
    public final long esimTransferActivationRetryCount() {
        return ((Long) esimTransferActivationRetryCount.get()).longValue();
    }

    @Override
    public final long esimTransferD2dReconnectRetryCount() {
        return ((Long) esimTransferD2dReconnectRetryCount.get()).longValue();
    }

    @Override
    public final long esimTransferDownloadRetryCount() {
        return ((Long) esimTransferDownloadRetryCount.get()).longValue();
    }

    @Override
    public final TypedFeatures$StringListParam feliCaIdentifiers() {
        return (TypedFeatures$StringListParam) feliCaIdentifiers.get();
    }

    @Override
    public final boolean fixCloudTransferTelemetry() {
        return ((Boolean) fixCloudTransferTelemetry.get()).booleanValue();
    }

    @Override
    public final boolean fixTransferSwitchAfterDownloadShadowing() {
        return ((Boolean) fixTransferSwitchAfterDownloadShadowing.get()).booleanValue();
    }

    @Override
    public final boolean forceForegroundXosTransferInSuw() {
        return ((Boolean) forceForegroundXosTransferInSuw.get()).booleanValue();
    }

    @Override
    public final boolean forcePushTokenRegistration() {
        return ((Boolean) forcePushTokenRegistration.get()).booleanValue();
    }

    /**
     * Returns milliseconds as stored (3000 by default). The 100-to-1 ratio with
     * gmsCoreUpdatePollingTimeoutMillis holds only while neither flag is changed.
     */
    @Override
    public final long gmsCoreUpdatePollingIntervalMillis() {
        return ((Long) gmsCoreUpdatePollingIntervalMillis.get()).longValue();
    }

    @Override
    public final long gmsCoreUpdatePollingTimeoutMillis() {
        return ((Long) gmsCoreUpdatePollingTimeoutMillis.get()).longValue();
    }

    @Override
    public final boolean hasCheckinHappened() {
        return ((Boolean) hasCheckinHappened.get()).booleanValue();
    }

    @Override
    public final TypedFeatures$StringListParam hideAddCarrierButtonDevices() {
        return (TypedFeatures$StringListParam) hideAddCarrierButtonDevices.get();
    }

    /**
     * Created with converter index 0, so this getter's Int32ListParam cast matches the converter.
     */
    @Override
    public final TypedFeatures$Int32ListParam hideCarriersProfilesList() {
        return (TypedFeatures$Int32ListParam) hideCarriersProfilesList.get();
    }

    @Override
    public final boolean holdV8TransferBlockingUpdateUntilCredential() {
        return ((Boolean) holdV8TransferBlockingUpdateUntilCredential.get()).booleanValue();
    }

    @Override
    public final boolean ignoreTransferCarrierListFromOverlay() {
        return ((Boolean) ignoreTransferCarrierListFromOverlay.get()).booleanValue();
    }

    @Override
    public final boolean improveRetrieveTokenMetric() {
        return ((Boolean) improveRetrieveTokenMetric.get()).booleanValue();
    }

    @Override
    public final boolean improveRetrieveTokenMetricConversion() {
        return ((Boolean) improveRetrieveTokenMetricConversion.get()).booleanValue();
    }

    @Override
    public final long jobRescheduleTimeMillis() {
        return ((Long) jobRescheduleTimeMillis.get()).longValue();
    }

    @Override
    public final boolean limitTransferBasedOnDeviceTypeCapabilities() {
        return ((Boolean) limitTransferBasedOnDeviceTypeCapabilities.get()).booleanValue();
    }

    @Override
    public final long maxEuiccActionsRecorded() {
        return ((Long) maxEuiccActionsRecorded.get()).longValue();
    }

    @Override
    public final long maxSmdpConnectionRetryTimes() {
        return ((Long) maxSmdpConnectionRetryTimes.get()).longValue();
    }

    @Override
    public final boolean migrateTransferBlockingUpdateToTransferProfileActivity() {
        return ((Boolean) migrateTransferBlockingUpdateToTransferProfileActivity.get()).booleanValue();
    }

    /**
     * Returned as a raw long, so callers compare it numerically against the value they hold.
     */
    @Override
    public final long minimumGmsCoreVersion() {
        return ((Long) minimumGmsCoreVersion.get()).longValue();
    }

    @Override
    public final boolean parseNonNullFields() {
        return ((Boolean) parseNonNullFields.get()).booleanValue();
    }

    @Override
    public final long postSetupSimPopupLatencyMillis() {
        return ((Long) postSetupSimPopupLatencyMillis.get()).longValue();
    }

    @Override
    public final long postSetupSimPopupPollingIntervalMillis() {
        return ((Long) postSetupSimPopupPollingIntervalMillis.get()).longValue();
    }

    @Override
    public final TypedFeatures$StringListParam profileToggleNeededDuringWebPortalRestore() {
        return (TypedFeatures$StringListParam) profileToggleNeededDuringWebPortalRestore.get();
    }

    @Override
    public final boolean psimInsertionLayoutWithScrollView() {
        return ((Boolean) psimInsertionLayoutWithScrollView.get()).booleanValue();
    }

    @Override
    public final TypedFeatures$StringListParam pushServiceByRsps() {
        return (TypedFeatures$StringListParam) pushServiceByRsps.get();
    }

    @Override
    public final boolean qrScannerUiNeverUseCarrierName() {
        return ((Boolean) qrScannerUiNeverUseCarrierName.get()).booleanValue();
    }

    @Override
    public final boolean readRestrictionStatusFromOemContentProvider() {
        return ((Boolean) readRestrictionStatusFromOemContentProvider.get()).booleanValue();
    }

    @Override
    public final boolean repeatSimPopup() {
        return ((Boolean) repeatSimPopup.get()).booleanValue();
    }

    @Override
    public final boolean replaceQrLib() {
        return ((Boolean) replaceQrLib.get()).booleanValue();
    }

    @Override
    public final boolean restartTransferSessionOnBack() {
        return ((Boolean) restartTransferSessionOnBack.get()).booleanValue();
    }

    @Override
    public final long retrieveCloudProfilesTransferDataResponseTimeoutMs() {
        return ((Long) retrieveCloudProfilesTransferDataResponseTimeoutMs.get()).longValue();
    }

    @Override
    public final boolean reuseActiveDownloadSession() {
        return ((Boolean) reuseActiveDownloadSession.get()).booleanValue();
    }

    /**
     * Returns one String, not a list type. Any splitting into separate entries is up to the
     * caller.
     */
    @Override
    public final String rootSmdsAddressList() {
        return (String) rootSmdsAddressList.get();
    }

    @Override
    public final boolean separateDownloadAndEnable() {
        return ((Boolean) separateDownloadAndEnable.get()).booleanValue();
    }

    @Override
    public final boolean separateDownloadEnableTransfer() {
        return ((Boolean) separateDownloadEnableTransfer.get()).booleanValue();
    }

    @Override
    public final boolean shouldStartInitialFlowOnce() {
        return ((Boolean) shouldStartInitialFlowOnce.get()).booleanValue();
    }

    @Override
    public final TypedFeatures$Int32ListParam showGeneralErrorTextWithoutContactInfoCarrierList() {
        return (TypedFeatures$Int32ListParam) showGeneralErrorTextWithoutContactInfoCarrierList.get();
    }

    @Override
    public final boolean showXosStopSimTransferDialog() {
        return ((Boolean) showXosStopSimTransferDialog.get()).booleanValue();
    }

    @Override
    public final boolean skipIsFirstTimeSuwFinishedCheck() {
        return ((Boolean) skipIsFirstTimeSuwFinishedCheck.get()).booleanValue();
    }

    @Override
    public final boolean skipSmdpMetadataQueryInDsFlow() {
        return ((Boolean) skipSmdpMetadataQueryInDsFlow.get()).booleanValue();
    }

    @Override
    public final TypedFeatures$StringListParam skusNotAllowedToDeleteAram() {
        return (TypedFeatures$StringListParam) skusNotAllowedToDeleteAram.get();
    }

    @Override
    public final long subscriptionNicknameUpdateTimeoutMillis() {
        return ((Long) subscriptionNicknameUpdateTimeoutMillis.get()).longValue();
    }

    @Override
    public final boolean supportCarrierListSort() {
        return ((Boolean) supportCarrierListSort.get()).booleanValue();
    }

    @Override
    public final boolean supportDelayedWebviewInConvert() {
        return ((Boolean) supportDelayedWebviewInConvert.get()).booleanValue();
    }

    @Override
    public final boolean supportFallbackToLocalBarhopperLibForQrcode() {
        return ((Boolean) supportFallbackToLocalBarhopperLibForQrcode.get()).booleanValue();
    }

    @Override
    public final boolean supportEnterprisePolicyForSimTransfer() {
        return ((Boolean) supportEnterprisePolicyForSimTransfer.get()).booleanValue();
    }

    @Override
    public final boolean supportForEsimAutoEnable() {
        return ((Boolean) supportForEsimAutoEnable.get()).booleanValue();
    }

    @Override
    public final boolean supportGetPrimaryImeiApi() {
        return ((Boolean) supportGetPrimaryImeiApi.get()).booleanValue();
    }

    @Override
    public final boolean supportLockToMultipleCarriers() {
        return ((Boolean) supportLockToMultipleCarriers.get()).booleanValue();
    }

    @Override
    public final boolean supportOemCustomization() {
        return ((Boolean) supportOemCustomization.get()).booleanValue();
    }

    @Override
    public final boolean supportParkedProfiles() {
        return ((Boolean) supportParkedProfiles.get()).booleanValue();
    }

    @Override
    public final boolean supportPostSetUpSimPopup() {
        return ((Boolean) supportPostSetUpSimPopup.get()).booleanValue();
    }

    @Override
    public final boolean supportUserInputInConversion() {
        return ((Boolean) supportUserInputInConversion.get()).booleanValue();
    }

    @Override
    public final boolean supportUserInputInTransfer() {
        return ((Boolean) supportUserInputInTransfer.get()).booleanValue();
    }

    @Override
    public final boolean supportWebviewInConvert() {
        return ((Boolean) supportWebviewInConvert.get()).booleanValue();
    }

    @Override
    public final boolean supportWebviewInTransfer() {
        return ((Boolean) supportWebviewInTransfer.get()).booleanValue();
    }

    @Override
    public final boolean supportWriteLockInSubscriptionsQueryApis() {
        return ((Boolean) supportWriteLockInSubscriptionsQueryApis.get()).booleanValue();
    }

    /**
     * Created with converter index 0 and an empty encoded default. The cast to
     * TypedFeatures$Int32ListParam matches that converter case.
     */
    @Override
    public final TypedFeatures$Int32ListParam suwEsimTransferBlockingStatesList() {
        return (TypedFeatures$Int32ListParam) suwEsimTransferBlockingStatesList.get();
    }

    /**
     * Returns the protocol text as stored, "TLSv1.2" by default. A null from get() would pass
     * through the String cast unchanged.
     */
    @Override
    public final String tlsProtocol() {
        return (String) tlsProtocol.get();
    }

    @Override
    public final long transferRecoveryResponseTimeoutMillis() {
        return ((Long) transferRecoveryResponseTimeoutMillis.get()).longValue();
    }

    @Override
    public final boolean transferSupportedListWithoutGeolocation() {
        return ((Boolean) transferSupportedListWithoutGeolocation.get()).booleanValue();
    }

    /**
     * Returns a long even though the name reads like a yes/no setting. The default is 0, so
     * callers must decide which numbers count as set.
     */
    @Override
    public final long useDefaultSmdpAddressOverrideOnly() {
        return ((Long) useDefaultSmdpAddressOverrideOnly.get()).longValue();
    }

    @Override
    public final boolean validateIsUserCancel() {
        return ((Boolean) validateIsUserCancel.get()).booleanValue();
    }

    @Override
    public final long webPortalPageLoadTimeoutMillis() {
        return ((Long) webPortalPageLoadTimeoutMillis.get()).longValue();
    }

    /**
     * Shares its converter index and default encoding with domStorageSupportedCarrierList(), so
     * both getters return the same type and, by default, equal content.
     */
    @Override
    public final TypedFeatures$Int32ListParam webviewUrlAllowlistCarrierList() {
        return (TypedFeatures$Int32ListParam) webviewUrlAllowlistCarrierList.get();
    }

    @Override
    public final boolean xosCleanupWithCancellationSignal() {
        return ((Boolean) xosCleanupWithCancellationSignal.get()).booleanValue();
    }

    @Override
    public final boolean xosEnableTerminalStateReset() {
        return ((Boolean) xosEnableTerminalStateReset.get()).booleanValue();
    }

    /**
     * Last getter. Like the others, it reads the static flag on each call and unboxes a Boolean,
     * returning true by default.
     */
    @Override
    public final boolean xosSilentSessionCleanup() {
        return ((Boolean) xosSilentSessionCleanup.get()).booleanValue();
    }

}
