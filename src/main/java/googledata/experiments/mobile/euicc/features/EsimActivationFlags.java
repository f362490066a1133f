/*
 * Declares the read-only accessors that eSIM activation, transfer, conversion and notification
 * code uses to read its tunable settings. Booleans switch behaviour on or off, longs carry numeric
 * settings, Strings carry single text values, and protobuf messages carry lists and maps. Callers
 * depend only on this interface, so where the values come from stays inside whichever class
 * implements it. Every abstract method must be implemented, while the default methods at the end
 * return fixed answers until an implementer overrides them. No method takes arguments, so each
 * value is global rather than chosen per carrier or per call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;

/**
 * Adding an abstract method here breaks every implementing class until that class adds the method;
 * adding a default method, as the final group does, compiles against existing implementers
 * unchanged.
 */
public interface EsimActivationFlags {
  boolean activationActivityLaunchesSettings();

  boolean alsoCheckCurrentTransferRequestWhileAddingNew();

  boolean avoidTransferEndSession();

  /**
   * List-valued settings come back as TypedFeatures protobuf messages rather than Java lists, so
   * callers read the repeated values out of the message; Int32 variants hold int values and
   * StringList variants hold strings.
   */
  TypedFeatures$Int32ListParam cameraPermissionSupportedCarrierList();

  /**
   * Returns a CarrierAppNameMap message, so the caller does any lookup by key on the message
   * itself.
   */
  CarrierAppNameMap carrierAppNameMapForNotificationBasedXosTransfer();

  TypedFeatures$StringListParam carrierAppsToNotify();

  TypedFeatures$StringListParam devicesWithAramApplet();

  boolean disableD2dEsimTransfer();

  TypedFeatures$Int32ListParam domStorageSupportedCarrierList();

  /**
   * The interface fixes only the long type: range, sign and unit are whatever the implementation
   * returns, so code that uses this as a count or a delay should not assume it is positive.
   */
  long dontShowNotificationCountForSimSetupNotification();

  long dsNotificationMaxDisplayCounter();

  long dsNotificationRetryTimerInMin();

  /**
   * A single String; nothing here guarantees that it is non-empty or well formed, so callers that
   * open or parse it must do that check themselves.
   */
  String dsds5gLearnMoreLink();

  boolean enableBidiPhoneNumber();

  boolean enableBuildModelCheck();

  boolean enableCarrierListDeduplication();

  boolean enableCloudEsimDiscovery();

  boolean enableCloudEsimTransfer();

  boolean enableConversionXosCarrierIdFromTransferConfig();

  boolean enableCosmicRayDownloadLogicMigration();

  boolean enableCosmicRayTransfer();

  boolean enableCustomMessageForTransferTimeout();

  boolean enableDifferentNetworkButtonOnContactCarrierScreen();

  boolean enableEsimAfterDownload();

  boolean enableEsimAppFunctions();

  boolean enableEsimD2dTransferInSetting();

  boolean enableEsimSettingsSearchIndexing();

  boolean enableEsimTransfer();

  boolean enableEsimTransferInSetting();

  boolean enableFixTransferLayoutOnConfigChange();

  boolean enableForegroundServiceForTransfer();

  boolean enableGmsCoreHalfSheetUpdate();

  boolean enableGmsCoreUpdate();

  boolean enableLearnMoreTextInTransferErrorScreen();

  boolean enableListenerBasedSubscriptionNicknameUpdate();

  boolean enableLpaHalfSheetUpdate();

  boolean enableManualActivationCodeInput();

  boolean enableNewConversionApi();

  boolean enableOnDemandUpdate();

  boolean enablePreserveWaitingUiStateOnConfigChange();

  boolean enablePsimConversion();

  boolean enablePsimTransferInSettingsForNonMepDevice();

  boolean enableRoamingTransferInSetting();

  boolean enableSetUpSimNotification();

  boolean enableSmdsTriggerForDelayedTransfer();

  boolean enableSuwPanAndroidMultiSimTransfer();

  boolean enableTransferD2dReconnectInSuw();

  boolean enableTransferRecoveryUxFlow();

  boolean enableTransferResetForConversion();

  boolean enableTs43PushNotification();

  boolean enableUniversalLinkDownload();

  boolean enableUseDifferentSimButtonOnSmdsDownloadFlow();

  boolean enableWebviewPageMetrics();

  boolean enableXosCarrierAppDownloadHalfSheet();

  boolean enableXosCarrierSelectionSettingFlow();

  boolean enableXosDelayedDownloadTempToken();

  boolean enableXosTransfer();

  boolean enlargeHeaderScrollViewHeightEnabled();

  TypedFeatures$Int32ListParam esimConversionSupportedCarriersList();

  String esimLatestEntitlementVersion();

  TypedFeatures$StringListParam esimProvisioningProfileSupportedCountries();

  long esimSwitchProfileRetryCount();

  long esimTransferActivationRetryCount();

  long esimTransferD2dReconnectRetryCount();

  long esimTransferDownloadRetryCount();

  TypedFeatures$StringListParam feliCaIdentifiers();

  boolean fixCloudTransferTelemetry();

  boolean fixTransferSwitchAfterDownloadShadowing();

  boolean forceForegroundXosTransferInSuw();

  boolean forcePushTokenRegistration();

  /**
   * Interval and timeout are two independent values, and nothing here keeps the interval below the
   * timeout, so polling code must cope with either order.
   */
  long gmsCoreUpdatePollingIntervalMillis();

  long gmsCoreUpdatePollingTimeoutMillis();

  boolean hasCheckinHappened();

  TypedFeatures$StringListParam hideAddCarrierButtonDevices();

  TypedFeatures$Int32ListParam hideCarriersProfilesList();

  boolean holdV8TransferBlockingUpdateUntilCredential();

  boolean ignoreTransferCarrierListFromOverlay();

  boolean improveRetrieveTokenMetric();

  boolean improveRetrieveTokenMetricConversion();

  long jobRescheduleTimeMillis();

  boolean limitTransferBasedOnDeviceTypeCapabilities();

  long maxEuiccActionsRecorded();

  long maxSmdpConnectionRetryTimes();

  boolean migrateTransferBlockingUpdateToTransferProfileActivity();

  long minimumGmsCoreVersion();

  boolean parseNonNullFields();

  long postSetupSimPopupLatencyMillis();

  long postSetupSimPopupPollingIntervalMillis();

  TypedFeatures$StringListParam profileToggleNeededDuringWebPortalRestore();

  boolean psimInsertionLayoutWithScrollView();

  TypedFeatures$StringListParam pushServiceByRsps();

  boolean qrScannerUiNeverUseCarrierName();

  boolean readRestrictionStatusFromOemContentProvider();

  boolean repeatSimPopup();

  boolean replaceQrLib();

  boolean restartTransferSessionOnBack();

  long retrieveCloudProfilesTransferDataResponseTimeoutMs();

  boolean reuseActiveDownloadSession();

  /**
   * Named as a list but typed as one String, unlike the proto list params above, so any splitting
   * into separate addresses happens in the caller.
   */
  String rootSmdsAddressList();

  boolean separateDownloadAndEnable();

  boolean separateDownloadEnableTransfer();

  boolean shouldStartInitialFlowOnce();

  TypedFeatures$Int32ListParam showGeneralErrorTextWithoutContactInfoCarrierList();

  boolean showXosStopSimTransferDialog();

  boolean skipIsFirstTimeSuwFinishedCheck();

  boolean skipSmdpMetadataQueryInDsFlow();

  TypedFeatures$StringListParam skusNotAllowedToDeleteAram();

  long subscriptionNicknameUpdateTimeoutMillis();

  boolean supportCarrierListSort();

  boolean supportDelayedWebviewInConvert();

  boolean supportFallbackToLocalBarhopperLibForQrcode();

  boolean supportEnterprisePolicyForSimTransfer();

  boolean supportForEsimAutoEnable();

  boolean supportGetPrimaryImeiApi();

  boolean supportLockToMultipleCarriers();

  boolean supportOemCustomization();

  boolean supportParkedProfiles();

  boolean supportPostSetUpSimPopup();

  boolean supportUserInputInConversion();

  boolean supportUserInputInTransfer();

  boolean supportWebviewInConvert();

  boolean supportWebviewInTransfer();

  boolean supportWriteLockInSubscriptionsQueryApis();

  TypedFeatures$Int32ListParam suwEsimTransferBlockingStatesList();

  String tlsProtocol();

  long transferRecoveryResponseTimeoutMillis();

  boolean transferSupportedListWithoutGeolocation();

  /**
   * Returns a long rather than a boolean, so callers compare its value instead of testing it as
   * true or false.
   */
  long useDefaultSmdpAddressOverrideOnly();

  boolean validateIsUserCancel();

  long webPortalPageLoadTimeoutMillis();

  TypedFeatures$Int32ListParam webviewUrlAllowlistCarrierList();

  boolean xosCleanupWithCancellationSignal();

  boolean xosEnableTerminalStateReset();

  boolean xosSilentSessionCleanup();

  /** Not served by this version's flag set: off unless an implementation says otherwise. */
  default boolean enablePsimGuideDialogAlwaysScroll() { return false; }
  /**
   * Like the method above, these return the constant false; an implementer turns one on only by
   * overriding it.
   */
  default boolean enablePsimGuideDialogAnimationAccessibility() { return false; }
  default boolean enableTransferRetryInBootstrap() { return false; }
  default boolean guardActivityIntentAndThemeEdgeCases() { return false; }
  default boolean enableCarrierLockStatusLogging() { return false; }
  default boolean enableCosmicRaySmdsDownload() { return false; }
  /** On: the boot profile is disabled before another is enabled (as EuiccActivationFlags has it). */
  default boolean disableProfileBeforeSwitch() { return true; }
  /**
   * Returns false, unlike disableProfileBeforeSwitch just above, whose constant default is true;
   * overriding either one changes only that one answer.
   */
  default boolean shouldHandleSimPinLock() { return false; }
}
