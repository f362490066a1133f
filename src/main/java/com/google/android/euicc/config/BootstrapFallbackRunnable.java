/*
 * Fetches fallback eSIM configuration from a content provider and copies it onto a shared
 * BootstrapAvailableFallbackFlags object, then logs those flags and the elapsed time. run sends
 * the requested config keys and the network to the provider's getLpaConfigs method. Protobuf byte
 * arrays in the reply are parsed into carrier-list messages, and scalar flags are read with
 * per-key defaults. An error key in the reply, or any exception, turns provisioningProfileEnabled
 * off instead. run mutates the flags object in place, so its results are visible only through that
 * same instance.
 */
package com.google.android.euicc.config;

import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.proto.CarrierList;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import googledata.experiments.mobile.euicc.proto.Carriers;

import j$.time.Instant;

/**
 * Holds the flags object to fill, the network to hand to the provider and the start time for the
 * closing timing log.
 */
public final class BootstrapFallbackRunnable implements Runnable {
    /**
     * Both the output of run and the source of the provider URI and the logger.
     */
    private final BootstrapAvailableFallbackFlags flags;
    private final Network network;
    /**
     * The closing log line treats this as epoch milliseconds.
     */
    private final long startTimeMillis;

    public BootstrapFallbackRunnable(BootstrapAvailableFallbackFlags bootstrapAvailableFallbackFlags, Network network, long startTimeMillis) {
        this.flags = bootstrapAvailableFallbackFlags;
        this.network = network;
        this.startTimeMillis = startTimeMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BootstrapAvailableFallbackFlags bootstrapAvailableFallbackFlags = this.flags;
        Network network = this.network;
        try {
            Bundle extras = new Bundle();
            // The provider is asked only for the keys in LPA_FALLBACK_CONFIG_KEYS and receives the
            // Network as a parcelable extra.
            extras.putStringArray("config_keys", BootstrapAvailableFallbackFlags.LPA_FALLBACK_CONFIG_KEYS);
            extras.putParcelable("network", network);
            // ContentResolver.call may return null; that throws at containsKey below, and the
            // catch then disables provisioning.
            Bundle call = EuiccApplication.sInstance.getApplicationContext().getContentResolver().call(Uri.parse(bootstrapAvailableFallbackFlags.fallbackFlagContentProviderUri), "getLpaConfigs", (String) null, extras);
            // A reply that carries an error key counts as a failure even if other keys are
            // present.
            if (!call.containsKey("error")) {
                // Proto bytes take priority: the OEM JSON string below is read only when this
                // array is null or empty.
                if (BootstrapAvailableFallbackFlags.isNonNullOrEmpty(call.getByteArray("transfer_carrier_list"))) {
                    byte[] bytes = call.getByteArray("transfer_carrier_list");
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                    GeneratedMessageLite defaultInstance = TransferCarrierList.DEFAULT_INSTANCE;
                    // parsePartialFrom accepts messages that lack required fields, so the check
                    // that follows rejects them by throwing; the catch handles it, and fields
                    // already assigned keep their new values.
                    GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                    bootstrapAvailableFallbackFlags.transferCarrierList = (TransferCarrierList) parsed;
                } else if (!TextUtils.isEmpty(call.getString("oem_bootstrap_transfer_carrier_list"))) {
                    String carrierListJson = call.getString("oem_bootstrap_transfer_carrier_list");
                    // Converts the JSON into the same TransferCarrierList type that the byte path
                    // produces.
                    TransferCarrierList build = CarrierInfoStore.convertCarrierListToTransferListProto(carrierListJson);
                    bootstrapAvailableFallbackFlags.transferCarrierList = build;
                    EuiccLog euiccLog = bootstrapAvailableFallbackFlags.euiccLogger;
                    // An unset message field reads as null here, so the default instance is
                    // substituted and an empty name list is logged.
                    CarrierList carrierList = build.carrierList_;
                    if (carrierList == null) {
                        carrierList = CarrierList.DEFAULT_INSTANCE;
                    }
                    euiccLog.i("transferCarrierList from oem json: " + carrierList.carriersConfigNames_);
                }
                // Each optional list is parsed only when its key is present; an absent key leaves
                // the field at whatever value it already held.
                if (BootstrapAvailableFallbackFlags.isNonNullOrEmpty(call.getByteArray("EsimDistributionCarrierList__distribution_carrier_list"))) {
                    byte[] bytes = call.getByteArray("EsimDistributionCarrierList__distribution_carrier_list");
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                    GeneratedMessageLite defaultInstance = DistributionCarrierList.DEFAULT_INSTANCE;
                    GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                    bootstrapAvailableFallbackFlags.distributionCarrierList = (DistributionCarrierList) parsed;
                }
                // Missing keys fall back to the defaults given in each call: most are false, but
                // webview support, QR replacement and the switch-logic change default to true, and
                // the wait timeout defaults to 25000 ms.
                bootstrapAvailableFallbackFlags.enableEsimTransfer = call.getBoolean("EsimActivation__enable_esim_transfer", false);
                // getString returns null for an absent key, so rootSmdsAddress can become null.
                bootstrapAvailableFallbackFlags.rootSmdsAddress = call.getString("EsimActivation__root_smds_address_list");
                bootstrapAvailableFallbackFlags.enableEsimTransferInSettings = call.getBoolean("EsimActivation__enable_esim_transfer_in_setting_key", false);
                bootstrapAvailableFallbackFlags.enableRoamingTransferInSetting = call.getBoolean("EsimActivation__enable_roaming_transfer_in_setting", false);
                bootstrapAvailableFallbackFlags.supportParkedProfiles = call.getBoolean("EsimActivation__support_parked_profiles", false);
                bootstrapAvailableFallbackFlags.enableEsimAfterDownload = call.getBoolean("EsimActivation__enable_esim_after_download", false);
                bootstrapAvailableFallbackFlags.supportForEsimAutoEnable = call.getBoolean("EsimActivation__support_for_esim_auto_enable", false);
                bootstrapAvailableFallbackFlags.supportWebviewInTransfer = call.getBoolean("EsimActivation__support_webview_in_transfer", true);
                bootstrapAvailableFallbackFlags.enableEsimD2DTransferInSetting = call.getBoolean("EsimActivation__enable_esim_d2d_transfer_in_setting", false);
                if (BootstrapAvailableFallbackFlags.isNonNullOrEmpty(call.getByteArray("EsimCarrier__carriers"))) {
                    byte[] bytes = call.getByteArray("EsimCarrier__carriers");
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                    GeneratedMessageLite defaultInstance = Carriers.DEFAULT_INSTANCE;
                    GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                    bootstrapAvailableFallbackFlags.carrierProtos = (Carriers) parsed;
                }
                if (BootstrapAvailableFallbackFlags.isNonNullOrEmpty(call.getByteArray("EsimCountryCarrierList__country_carrier_lists"))) {
                    byte[] bytes = call.getByteArray("EsimCountryCarrierList__country_carrier_lists");
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                    GeneratedMessageLite defaultInstance = CountryCarrierLists.DEFAULT_INSTANCE;
                    GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                    bootstrapAvailableFallbackFlags.countryCarrierLists = (CountryCarrierLists) parsed;
                }
                bootstrapAvailableFallbackFlags.replaceQrLibrary = call.getBoolean("EsimActivation__replace_qr_lib", true);
                bootstrapAvailableFallbackFlags.enableXosTransfer = call.getBoolean("EsimActivation__enable_xos_transfer", false);
                bootstrapAvailableFallbackFlags.waitAfterSwitchTimeoutMillis = call.getLong("EsimTimeout__wait_after_switch_timeout_millis", 25000L);
                bootstrapAvailableFallbackFlags.enableBootstrapSwitchLogicChange = call.getBoolean("EsimSwitch__enable_bootstrap_switch_logic_change", true);
                // Set only on the success path, so a failed fetch leaves isBootstrapFlow
                // unchanged.
                bootstrapAvailableFallbackFlags.isBootstrapFlow = true;
            } else {
                // A provider-reported error disables provisioning but, unlike the success branch,
                // updates no other flag.
                bootstrapAvailableFallbackFlags.euiccLogger.e("esim_bootstrap: Retrieving fallback LPA configs failed: " + call.getString("error"));
                bootstrapAvailableFallbackFlags.provisioningProfileEnabled = false;
            }
        } catch (Exception e) {
            EuiccLog euiccLog2 = bootstrapAvailableFallbackFlags.euiccLogger;
            String message = String.valueOf(e.getMessage());
            euiccLog2.e("esim_bootstrap: Retrieving fallback LPA configs failed: ".concat(message), new Object[0]);
            bootstrapAvailableFallbackFlags.provisioningProfileEnabled = false;
        }
        // Runs after both success and failure. For example, a start of 1000 and a current time of
        // 1450 ms log a TimeTaken of 450.
        long startTimeMillis = this.startTimeMillis;
        BootstrapAvailableFallbackFlags bootstrapAvailableFallbackFlags2 = this.flags;
        EuiccLog euiccLog3 = bootstrapAvailableFallbackFlags2.euiccLogger;
        String flagsText = bootstrapAvailableFallbackFlags2.toString();
        euiccLog3.i("esim_bootstrap: " + flagsText + "   TimeTaken for content provider =" + Instant.now().minusMillis(startTimeMillis).toEpochMilli());
    }
}
