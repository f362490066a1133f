/*
 * Prints the current eSIM feature-flag values as a diagnostic dump, one "name = value" line each
 * after an "EuiccFlags:" header. Values come from the application's activation, SM-DP and SM-DS
 * flag holders, the EsimActivation and EsimTelephony experiment flags, and ProfileUtil; nothing is
 * cached between calls.
 */
package com.android.euicc.util;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccActivationFlags;
import com.android.euicc.config.EuiccSmdpFlags;
import com.android.euicc.config.EuiccSmdsFlags;
import com.android.euicc.data.JsonUtil;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTelephony;

import java.io.PrintWriter;

/** Utility class for Euicc flags. */
public class EuiccFlagUtil {
    /**
     * Writes to the caller's writer without flushing or closing it, so the caller keeps ownership
     * of the stream.
     */
    public static void dump(PrintWriter writer) {
        // Fetches each flag holder once from the application singleton and reuses it for every
        // line below.
        EuiccActivationFlags activationFlags = EuiccApplication.get().getActivationFlags();
        EuiccSmdpFlags smdpFlags = EuiccApplication.get().getSmdpFlags();
        EuiccSmdsFlags smdsFlags = EuiccApplication.get().getSmdsFlags();

        writer.println("EuiccFlags:");
        writer.println("showAddCarrierButton = " + ProfileUtil.showAddCarrierButton());
        // The boolean picks which carrier list to print, true for the line labelled SUW and false
        // for the Settings line, and the list is serialized to JSON.
        writer.println(
                "getFullCarrierList in SUW = " +
                        JsonUtil.toJsonString(activationFlags.getFullCarrierList(true)));
        writer.println(
                "getFullCarrierList in Settings = " +
                        JsonUtil.toJsonString(activationFlags.getFullCarrierList(false)));
        writer.println(
                "getCarrierAppNotifyList = " + activationFlags.getCarrierAppNotifyList());
        writer.println(
                "getDevicesWithAraMApplet = " + EsimActivation.devicesWithAramApplet().getElementList());
        writer.println(
                "disableProfileBeforeSwitch = " + EsimActivation.disableProfileBeforeSwitch());
        writer.println("shouldHandleSimPinLock = " + EsimActivation.shouldHandleSimPinLock());
        // Country lists are joined with commas, so an empty list prints nothing after the equals
        // sign.
        writer.println(
                "getEsimSupportedCountries = "
                        + Strings.join(",", activationFlags.getEsimSupportedCountryList()));
        writer.println(
                "getEsimUnsupportedCountries = "
                        + Strings.join(",", activationFlags.getEsimUnsupportedCountryList()));
        writer.println("getDsds5GLearnMoreLink = " + EsimActivation.dsds5gLearnMoreLink());
        writer.println("showSimIllustration = " + activationFlags.showSimIllustration());
        // Both address lookups take the application as their Context argument.
        writer.println(
                "getDefaultSmdpAddressOverride = "
                        + smdpFlags.getDefaultSmdpAddressOverride(EuiccApplication.get()));
        writer.println("getRootSmdsAddress = " + smdsFlags.getRootSmdsAddress(EuiccApplication.get()));
        writer.println(
                "disableTestProfileWhenActivateEuicc = " +
                        EsimTelephony.disableTestProfileWhenActivateEuicc());
        writer.println(
                "resetRadioOnSwitchToBootProfile = " +
                        EsimTelephony.INSTANCE.get().resetRadioOnSwitchToBootProfile());
    }
}
