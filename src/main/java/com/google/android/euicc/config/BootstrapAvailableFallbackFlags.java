/*
 * Supplies LPA feature flags that fall back to values fetched from a content provider while the
 * device is in the eSIM bootstrap flow and phenotype configuration is not yet loaded. Each field
 * starts with the live flag value read at construction. initializeFallbackLpaConfigs then calls
 * the provider on a background executor and overwrites the fields from the returned Bundle; only
 * on success does it set isBootstrapFlow, as its last step. Every getter except
 * provisioningProfileEnabled asks phenotypeFallBackRequired whether to return its field or reread
 * the live flag. The fallback values therefore take effect only after a successful load, and stop
 * being used once phenotype is available and checkin has happened.
 */
package com.google.android.euicc.config;

import android.net.Network;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.protobuf.ExtensionRegistryLite;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimCarrier;
import googledata.experiments.mobile.euicc.features.EsimCountryCarrierList;
import googledata.experiments.mobile.euicc.features.EsimDistributionCarrierList;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimSwitch;
import googledata.experiments.mobile.euicc.features.EsimTimeout;
import googledata.experiments.mobile.euicc.features.EsimTransferCarrierList;
import googledata.experiments.mobile.euicc.features.EsimTransferSupportedCarrierList;
import googledata.experiments.mobile.euicc.proto.Carriers;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

/**
 * Serves LPA flags during the eSIM bootstrap flow. While phenotype values are not available yet,
 * the values are read once from a fallback content provider and returned instead.
 */
public final class BootstrapAvailableFallbackFlags extends ReportFragment$LifecycleCallbacks$Companion {
    /**
     * This class sets it to true only at the end of a successful provider load, after every other
     * fallback field is written. Because it is volatile, a getter thread that reads true also sees
     * those earlier writes made on the worker thread, so any new fallback field must be assigned
     * before this flag is set.
     */
    public volatile boolean isBootstrapFlow;

    /**
     * Parsed into a Uri and called with method getLpaConfigs inside the background task; it is
     * also printed in the start log line.
     */
    public final String fallbackFlagContentProviderUri;
    public final EuiccLog euiccLogger;

    /**
     * Each key is a flag prefix plus a flag name. The same strings are sent to the provider and
     * used to read its reply Bundle, so renaming a key changes which entry the provider must
     * return.
     */
    public static final String LPA_FQN_PREFIX = "EsimActivation__";
    public static final String LPA_ENABLE_ESIM_TRANSFER = LPA_FQN_PREFIX + "enable_esim_transfer";
    public static final String LPA_ENABLE_ROAMING_TRANSFER_IN_SETTING =
            LPA_FQN_PREFIX + "enable_roaming_transfer_in_setting";
    public static final String LPA_ROOT_SMDS_ADDRESS_LIST =
            LPA_FQN_PREFIX + "root_smds_address_list";
    public static final String LPA_ENABLE_ESIM_TRANSFER_IN_SETTING_KEY =
            LPA_FQN_PREFIX + "enable_esim_transfer_in_setting_key";
    public static final String LPA_SUPPORT_PARKED_PROFILES =
            LPA_FQN_PREFIX + "support_parked_profiles";
    /**
     * This key and LPA_WHITELIST_TK_CARRIER_LIST carry no prefix, unlike the other keys.
     */
    public static final String LPA_TRANSFER_CARRIER_LIST = "transfer_carrier_list";
    public static final String LPA_ENABLE_ESIM_AFTER_DOWNLOAD =
            LPA_FQN_PREFIX + "enable_esim_after_download";
    public static final String LPA_SUPPORT_FOR_ESIM_AUTO_ENABLE =
            LPA_FQN_PREFIX + "support_for_esim_auto_enable";
    public static final String LPA_SUPPORT_WEBVIEW_IN_TRANSFER =
            LPA_FQN_PREFIX + "support_webview_in_transfer";
    public static final String LPA_ENABLE_ESIM_D2D_TRANSFER_IN_SETTING =
            LPA_FQN_PREFIX + "enable_esim_d2d_transfer_in_setting";

    public static final String LPA_ESIM_FQN_PREFIX = "EsimCarrier__";
    public static final String LPA_ESIM_CARRIER = LPA_ESIM_FQN_PREFIX + "carriers";

    public static final String LPA_COUNTRY_CARRIER_FQN_PREFIX = "EsimCountryCarrierList__";
    public static final String LPA_COUNTRY_CARRIER_LISTS =
            LPA_COUNTRY_CARRIER_FQN_PREFIX + "country_carrier_lists";

    public static final String LPA_DISTRIBUTION_CARRIER_FQN_PREFIX = "EsimDistributionCarrierList__";
    public static final String LPA_DISTRIBUTION_CARRIER_LIST =
            LPA_DISTRIBUTION_CARRIER_FQN_PREFIX + "distribution_carrier_list";
    public static final String LPA_REPLACE_QR_LIB = LPA_FQN_PREFIX + "replace_qr_lib";
    /**
     * Holds a carrier list string that CarrierInfoStore.convertCarrierListToTransferListProto
     * turns into a TransferCarrierList. It is read only when the LPA_TRANSFER_CARRIER_LIST byte
     * array is absent or empty.
     */
    public static final String LPA_WHITELIST_TK_CARRIER_LIST = "oem_bootstrap_transfer_carrier_list";
    public static final String LPA_ENABLE_XOS_TRANSFER = LPA_FQN_PREFIX + "enable_xos_transfer";
    public static final String LPA_WAIT_AFTER_SWITCH_TIMEOUT_PREFIX = "EsimTimeout__";
    /**
     * When the reply lacks this key, the fallback timeout becomes 25000 ms, that is 25 seconds.
     */
    public static final String LPA_WAIT_AFTER_SWITCH_TIMEOUT_MILL_SECONDS =
            LPA_WAIT_AFTER_SWITCH_TIMEOUT_PREFIX + "wait_after_switch_timeout_millis";
    public static final String LPA_ENABLE_BOOTSTRAP_SWITCH_LOGIC_CHANGE =
            "EsimSwitch__enable_bootstrap_switch_logic_change";
    /**
     * Sent to the provider under config_keys, naming the 18 values to return. When a listed key is
     * missing from the reply, boolean and long fields take the defaults hard-coded in the load,
     * while proto fields keep their constructor-time value.
     */
    public static final String[] LPA_FALLBACK_CONFIG_KEYS = {
            LPA_ENABLE_ESIM_TRANSFER,
            LPA_ENABLE_ROAMING_TRANSFER_IN_SETTING,
            LPA_ROOT_SMDS_ADDRESS_LIST,
            LPA_ENABLE_ESIM_TRANSFER_IN_SETTING_KEY,
            LPA_SUPPORT_PARKED_PROFILES,
            LPA_TRANSFER_CARRIER_LIST,
            LPA_ENABLE_ESIM_AFTER_DOWNLOAD,
            LPA_SUPPORT_FOR_ESIM_AUTO_ENABLE,
            LPA_SUPPORT_WEBVIEW_IN_TRANSFER,
            LPA_ENABLE_ESIM_D2D_TRANSFER_IN_SETTING,
            LPA_ESIM_CARRIER,
            LPA_COUNTRY_CARRIER_LISTS,
            LPA_DISTRIBUTION_CARRIER_LIST,
            LPA_REPLACE_QR_LIB,
            LPA_WHITELIST_TK_CARRIER_LIST,
            LPA_ENABLE_XOS_TRANSFER,
            LPA_WAIT_AFTER_SWITCH_TIMEOUT_MILL_SECONDS,
            LPA_ENABLE_BOOTSTRAP_SWITCH_LOGIC_CHANGE,
    };

    /**
     * Fields from here on are initialized from live flags when the instance is constructed. For
     * the proto and list fields, an absent or empty reply entry leaves that constructor-time value
     * in place. A failed or error load forces this particular field to false.
     */
    public boolean provisioningProfileEnabled =
            EsimSetupFunctions.isEsimProvisioningProfileEnabled();
    public boolean enableEsimTransfer = EsimActivation.enableEsimTransfer();
    public boolean enableRoamingTransferInSetting =
            EsimActivation.enableRoamingTransferInSetting();

    public String rootSmdsAddress = EsimActivation.rootSmdsAddressList();
    public boolean enableEsimTransferInSettings = EsimActivation.enableEsimTransferInSetting();
    public boolean supportParkedProfiles = EsimActivation.supportParkedProfiles();
    public TransferCarrierList transferCarrierList = EsimTransferCarrierList.transferCarrierList();
    public boolean enableEsimAfterDownload = EsimActivation.enableEsimAfterDownload();
    public boolean supportForEsimAutoEnable = EsimActivation.supportForEsimAutoEnable();
    public boolean supportWebviewInTransfer = EsimActivation.supportWebviewInTransfer();
    public boolean enableEsimD2DTransferInSetting =
            EsimActivation.enableEsimD2dTransferInSetting();
    public Carriers carrierProtos = EsimCarrier.carriers();
    public CountryCarrierLists countryCarrierLists = EsimCountryCarrierList.countryCarrierLists();
    public DistributionCarrierList distributionCarrierList =
            EsimDistributionCarrierList.distributionCarrierList();
    public boolean replaceQrLibrary = EsimActivation.replaceQrLib();
    public boolean enableXosTransfer = EsimActivation.enableXosTransfer();
    public long waitAfterSwitchTimeoutMillis = EsimTimeout.waitAfterSwitchTimeoutMillis();
    public boolean enableBootstrapSwitchLogicChange =
            EsimSwitch.enableBootstrapSwitchLogicChange();

    /**
     * Nothing is loaded here. isBootstrapFlow starts false, so every gated getter reads live flags
     * until a load succeeds.
     */
    public BootstrapAvailableFallbackFlags(
            String contentProviderContentUri, EuiccLog eusimLogger) {
        super(null);
        this.fallbackFlagContentProviderUri = contentProviderContentUri;
        this.euiccLogger = eusimLogger;
    }

    /** Fallback values are used only in the bootstrap flow while phenotype is not yet usable. */
    private boolean phenotypeFallBackRequired() {
        // Config counts as loaded only when phenotype is available and checkin has happened. For
        // example, if phenotype is available but checkin has not happened yet, the method still
        // returns isBootstrapFlow, so a completed load keeps serving fallback values.
        boolean isConfigLoaded = EsimPhenotype.isAvailable() && EsimActivation.hasCheckinHappened();
        return isConfigLoaded ? false : isBootstrapFlow;
    }

    @Override
    public boolean provisioningProfileEnabled() {
        // Unlike the other getters, this one checks only phenotype availability, not checkin or
        // isBootstrapFlow. The field, which is false after a failed load, is therefore returned
        // whenever phenotype is unavailable, even outside bootstrap.
        boolean enabled =
                EsimPhenotype.isAvailable() ? EsimSetupFunctions.isEsimProvisioningProfileEnabled() :
                        provisioningProfileEnabled;
        // Logs on every call, not only during bootstrap.
        euiccLogger.i("esim_bootstrap: provisioningProfileEnabled=" + enabled);
        return enabled;
    }

    @Override
    public boolean enableEsimTransfer() {
        return phenotypeFallBackRequired() ? enableEsimTransfer : EsimActivation.enableEsimTransfer();
    }

    @Override
    public String getRootSmdsAddress() {
        return phenotypeFallBackRequired() ? rootSmdsAddress : EsimActivation.rootSmdsAddressList();
    }

    @Override
    public boolean enableEsimTransferInSetting() {
        return phenotypeFallBackRequired() ? enableEsimTransferInSettings
                : EsimActivation.enableEsimTransferInSetting();
    }

    @Override
    public boolean supportParkedProfiles() {
        return phenotypeFallBackRequired() ? supportParkedProfiles : EsimActivation
                .supportParkedProfiles();
    }

    @Override
    public TransferCarrierList transferCarrierList() {
        if (phenotypeFallBackRequired()) {
            return transferCarrierList;
        }
        // With live config, the source depends on a further flag:
        // transferSupportedListWithoutGeolocation true reads EsimTransferSupportedCarrierList,
        // otherwise EsimTransferCarrierList. The fallback field was seeded only from
        // EsimTransferCarrierList.
        return EsimActivation.transferSupportedListWithoutGeolocation()
                ? EsimTransferSupportedCarrierList.transferCarrierList()
                : EsimTransferCarrierList.transferCarrierList();
    }

    @Override
    public boolean getEnableEsimAfterDownload() {
        return phenotypeFallBackRequired() ? enableEsimAfterDownload : EsimActivation
                .enableEsimAfterDownload();
    }

    @Override
    public boolean supportForEsimAutoEnable() {
        return phenotypeFallBackRequired() ? supportForEsimAutoEnable : EsimActivation
                .supportForEsimAutoEnable();
    }

    @Override
    public boolean supportWebviewInTransfer() {
        return phenotypeFallBackRequired() ? supportWebviewInTransfer : EsimActivation
                .supportWebviewInTransfer();
    }

    @Override
    public boolean getEnableEsimD2DTransferInSetting() {
        return phenotypeFallBackRequired() ? enableEsimD2DTransferInSetting
                : EsimActivation.enableEsimD2dTransferInSetting();
    }

    @Override
    public boolean enableRoamingTransferInSetting() {
        return phenotypeFallBackRequired()
                ? enableRoamingTransferInSetting : EsimActivation.enableRoamingTransferInSetting();
    }

    @Override
    public Carriers getEsimCarriersProto() {
        return phenotypeFallBackRequired() ? carrierProtos : EsimCarrier.carriers();
    }

    @Override
    public CountryCarrierLists getCountryCarrierListsProto() {
        return phenotypeFallBackRequired()
                ? countryCarrierLists : EsimCountryCarrierList.countryCarrierLists();
    }

    @Override
    public DistributionCarrierList distributionCarrierList() {
        return phenotypeFallBackRequired()
                ? distributionCarrierList : EsimDistributionCarrierList.distributionCarrierList();
    }

    @Override
    public boolean replaceQrLib() {
        return phenotypeFallBackRequired() ? replaceQrLibrary : EsimActivation.replaceQrLib();
    }

    @Override
    public boolean enableXosTransfer() {
        return phenotypeFallBackRequired()
                ? enableXosTransfer : EsimActivation.enableXosTransfer();
    }

    @Override
    public long waitAfterSwitchTimeoutMillis() {
        return phenotypeFallBackRequired() ? waitAfterSwitchTimeoutMillis :
                EsimTimeout.waitAfterSwitchTimeoutMillis();
    }

    @Override
    public boolean enableBootstrapSwitchLogicChange() {
        return phenotypeFallBackRequired() ? enableBootstrapSwitchLogicChange :
                EsimSwitch.enableBootstrapSwitchLogicChange();
    }

    /**
     * Returns the future from DataCollectionDefaultChange.submit, which runs the load on
     * AsyncTask.THREAD_POOL_EXECUTOR. Exceptions are caught and logged inside the task. Gated
     * getters keep returning live flags until the task reaches its final isBootstrapFlow write, so
     * callers needing the fallback values should wait on this future first.
     */
    @Override
    public ListenableFuture initializeFallbackLpaConfigs(Network network) {
        euiccLogger.i("esim_bootstrap: initializeFallbackLpaConfigs CP-PATH="
                + fallbackFlagContentProviderUri + ", network=" + network);
        // Taken before submission, so the logged duration also covers any time spent waiting for a
        // pool thread.
        long startTime = SystemClock.elapsedRealtime();
        return DataCollectionDefaultChange.submit(() -> {
            try {
                Uri contentProviderUri = Uri.parse(fallbackFlagContentProviderUri);
                Bundle queryArgs = new Bundle();
                // Tell it which configs are desired.
                queryArgs.putStringArray("config_keys", LPA_FALLBACK_CONFIG_KEYS);
                // Also pass the Network (if any) in this bundle.
                queryArgs.putParcelable("network", network);
                // ContentResolver.call may return null. containsKey on a null Bundle then throws,
                // and the catch below handles it like any other failure.
                Bundle configs =
                        EuiccApplication.sInstance.getApplicationContext().getContentResolver()
                                .call(contentProviderUri, "getLpaConfigs", null, queryArgs);
                // An error entry changes only provisioningProfileEnabled and leaves
                // isBootstrapFlow unset, so the gated getters keep reading live flags.
                if (configs.containsKey("error")) {
                    euiccLogger.e("esim_bootstrap: Retrieving fallback LPA configs failed: "
                            + configs.getString("error"));
                    provisioningProfileEnabled = false;
                } else {
                    // Source precedence: a non-empty proto byte array wins; otherwise a non-empty
                    // carrier list string is converted. If neither is present, the
                    // constructor-time list stays.
                    if (isNonNullOrEmpty(configs.getByteArray(LPA_TRANSFER_CARRIER_LIST))) {
                        final byte[] transferCarrierBytes =
                                configs.getByteArray(LPA_TRANSFER_CARRIER_LIST);
                        transferCarrierList = TransferCarrierList.parseFrom(
                                transferCarrierBytes, ExtensionRegistryLite.getGeneratedRegistry());
                    } else if (!TextUtils.isEmpty(
                            configs.getString(LPA_WHITELIST_TK_CARRIER_LIST))) {
                        transferCarrierList = CarrierInfoStore.convertCarrierListToTransferListProto(
                                configs.getString(LPA_WHITELIST_TK_CARRIER_LIST));
                        euiccLogger.i(
                                "transferCarrierList from oem json: "
                                        + transferCarrierList.getCarrierList().getCarriersConfigNamesList());
                    }
                    // An absent or empty array keeps the constructor-time distribution list rather
                    // than parsing zero bytes.
                    if (isNonNullOrEmpty(
                            configs.getByteArray(LPA_DISTRIBUTION_CARRIER_LIST))) {
                        final byte[] distributionCarrierListBytes =
                                configs.getByteArray(LPA_DISTRIBUTION_CARRIER_LIST);
                        distributionCarrierList =
                                DistributionCarrierList.parseFrom(
                                        distributionCarrierListBytes,
                                        ExtensionRegistryLite.getGeneratedRegistry());
                    }

                    // Booleans always take the reply value or the default given in each call,
                    // never the constructor-time value. Most default to false;
                    // supportWebviewInTransfer, replaceQrLibrary and
                    // enableBootstrapSwitchLogicChange default to true.
                    enableEsimTransfer =
                            configs.getBoolean(LPA_ENABLE_ESIM_TRANSFER, false);
                    // getString yields null for a missing key, so getRootSmdsAddress can return
                    // null while fallback is active.
                    rootSmdsAddress =
                            configs.getString(LPA_ROOT_SMDS_ADDRESS_LIST);

                    enableEsimTransferInSettings =
                            configs.getBoolean(LPA_ENABLE_ESIM_TRANSFER_IN_SETTING_KEY, false);
                    enableRoamingTransferInSetting =
                            configs.getBoolean(LPA_ENABLE_ROAMING_TRANSFER_IN_SETTING, false);
                    supportParkedProfiles = configs.getBoolean(LPA_SUPPORT_PARKED_PROFILES, false);
                    enableEsimAfterDownload =
                            configs.getBoolean(LPA_ENABLE_ESIM_AFTER_DOWNLOAD, false);
                    supportForEsimAutoEnable =
                            configs.getBoolean(LPA_SUPPORT_FOR_ESIM_AUTO_ENABLE, false);
                    supportWebviewInTransfer =
                            configs.getBoolean(LPA_SUPPORT_WEBVIEW_IN_TRANSFER, true);
                    enableEsimD2DTransferInSetting =
                            configs.getBoolean(LPA_ENABLE_ESIM_D2D_TRANSFER_IN_SETTING, false);

                    // As with the other proto entries, a missing or empty carriers array keeps the
                    // constructor-time Carriers message.
                    if (isNonNullOrEmpty(
                            configs.getByteArray(LPA_ESIM_CARRIER))) {
                        final byte[] carrierProtosBytes =
                                configs.getByteArray(LPA_ESIM_CARRIER);
                        carrierProtos =
                                Carriers.parseFrom(
                                        carrierProtosBytes, ExtensionRegistryLite.getGeneratedRegistry());
                    }

                    if (isNonNullOrEmpty(
                            configs.getByteArray(LPA_COUNTRY_CARRIER_LISTS))) {
                        final byte[] countryCarrierListsBytes =
                                configs.getByteArray(LPA_COUNTRY_CARRIER_LISTS);
                        countryCarrierLists =
                                CountryCarrierLists.parseFrom(
                                        countryCarrierListsBytes,
                                        ExtensionRegistryLite.getGeneratedRegistry());
                    }

                    // Defaults to true when the key is missing.
                    replaceQrLibrary = configs.getBoolean(LPA_REPLACE_QR_LIB, true);
                    enableXosTransfer = configs.getBoolean(LPA_ENABLE_XOS_TRANSFER, false);
                    waitAfterSwitchTimeoutMillis =
                            configs.getLong(LPA_WAIT_AFTER_SWITCH_TIMEOUT_MILL_SECONDS, 25000L);
                    // Defaults to true when the key is missing.
                    enableBootstrapSwitchLogicChange =
                            configs.getBoolean(LPA_ENABLE_BOOTSTRAP_SWITCH_LOGIC_CHANGE, true);

                    // Must stay the last write in the success path: this volatile store publishes
                    // all fields above and switches the gated getters to fallback values.
                    isBootstrapFlow = true;
                }
            } catch (Exception e) {
                // Reached on a parse failure from any parseFrom call, a null reply, or a provider
                // exception. isBootstrapFlow is not changed here, so after a first-time failure
                // any fields already overwritten stay unused by the gated getters.
                euiccLogger.e("esim_bootstrap: Retrieving fallback LPA configs failed: "
                        + e.getMessage(), new Object[0]);
                provisioningProfileEnabled = false;
            }
            // Runs after both the success and failure paths, logging the full field state from
            // toString and the elapsed time since startTime.
            euiccLogger.i("esim_bootstrap: " + toString() + "   TimeTaken for content provider ="
                    + GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime));
        }, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Treats an empty array the same as a missing one, so the caller keeps the existing value
     * instead of parsing zero bytes.
     */
    public static boolean isNonNullOrEmpty(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    @Override
    public String toString() {
        // Expects carrierProtos and countryCarrierLists to be non-null, reading the carriers_ list
        // directly for the count. The transfer and distribution lists may be null and then print
        // as null.
        int carrierCount = carrierProtos.carriers_.size();
        // The map's key set itself is printed under the countryCarrierLists label, not a number.
        Set<String> countryKeys =
                Collections.unmodifiableMap(countryCarrierLists
                        .getCountryCarrierListsMap()).keySet();
        List<String> transferCarrierListContent = transferCarrierList == null ? null :
                transferCarrierList.getCarrierList().getCarriersConfigNamesList();
        List<String> distributionCarrierListContent = distributionCarrierList == null ? null :
                distributionCarrierList.getCarrierList().getCarriersConfigNamesList();
        return
                "isBootstrapFlow = "
                        + isBootstrapFlow
                        + "\tprovisioningProfileEnabled ="
                        + provisioningProfileEnabled
                        + "\tesimTransfer = "
                        + enableEsimTransfer
                        + "\trootSmdsKey = "
                        + rootSmdsAddress
                        + "\teSimtransferInSetting = "
                        + enableEsimTransferInSettings
                        + "\tenableRoamingTransferInSetting = "
                        + enableRoamingTransferInSetting
                        + "\tsupportParkedProfiles = "
                        + supportParkedProfiles
                        + "\tenableEsimAfterDownload = "
                        + enableEsimAfterDownload
                        + "\tsupportForEsimAutoEnable = "
                        + supportForEsimAutoEnable
                        + "\tsupportWebviewInTransfer = "
                        + supportWebviewInTransfer
                        + "\tenableEsimD2DTransferInSetting = "
                        + enableEsimD2DTransferInSetting
                        + "\tcarrierProtos count = "
                        + carrierCount
                        + "\tcountryCarrierLists count = "
                        + countryKeys
                        + "\ttransferCarrierList = "
                        + transferCarrierListContent
                        + "\tdistributionCarrierList = "
                        + distributionCarrierListContent
                        + "\treplaceQrLibrary = "
                        + replaceQrLibrary
                        + "\tenableXosTransfer = "
                        + enableXosTransfer
                        + "\twaitAfterSwitchTimeoutMillis = "
                        + waitAfterSwitchTimeoutMillis
                        + "\tenableBootstrapSwitchLogicChange = "
                        + enableBootstrapSwitchLogicChange;
    }
}
