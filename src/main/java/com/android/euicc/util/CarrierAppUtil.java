/*
 * Checks an installed carrier app against configured certificate hashes, builds explicit intents
 * to its activation activity and provisioning service, and wakes carrier apps with a
 * setup-incomplete broadcast. Before resolving an intent or sending the broadcast, each public
 * intent or notify method first force-enables the package, so a disabled carrier app can still be
 * found. A resolved component is returned only when it declares the WRITE_EMBEDDED_SUBSCRIPTIONS
 * permission; otherwise the caller receives null.
 */
package com.android.euicc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Utility methods for working with carrier apps and services
 */
public final class CarrierAppUtil {
    private CarrierAppUtil() {
    }

    /**
     * Returns true on the first signing certificate whose hex SHA-256 is in info.mCarrierAppCerts.
     * Returns false if the package is missing, SHA-256 is unavailable, or no certificate matches.
     */
    public static boolean carrierAppMatchesConfig(Context context, CarrierInfo info) {
        String carrierPkgName = info.mCarrierApp;

        PackageInfo carrierPkgInfo;
        try {
            // MATCH_DISABLED_COMPONENTS lets a disabled carrier package still be found and
            // checked.
            carrierPkgInfo = context.getPackageManager()
                    .getPackageInfo(carrierPkgName,
                            PackageManager.MATCH_DISABLED_COMPONENTS
                                    | PackageManager.GET_SIGNING_CERTIFICATES
                    );
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e(e, "Failed to get app info for " + carrierPkgName);
            return false;
        }

        Signature[] signatures;
        // With several signers, only the current APK signers are checked. With one signer, the
        // full rotation history is checked, so a past certificate of that lineage also matches.
        if (carrierPkgInfo.signingInfo.hasMultipleSigners()) {
            EuiccLog.get().i("Package has multiple signers");
            signatures = carrierPkgInfo.signingInfo.getApkContentsSigners();
        } else {
            signatures = carrierPkgInfo.signingInfo.getSigningCertificateHistory();
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(SHA_256);
        } catch (NoSuchAlgorithmException e) {
            EuiccLog.get().e(e, "No SHA-256");
            return false;
        }

        boolean foundMatch = false;
        for (Signature cert : signatures) {
            // digest() resets the MessageDigest after each call, so one instance is reused for
            // every certificate. The entries in mCarrierAppCerts must be in the same hex form that
            // bytesToHex produces.
            byte[] certHash = digest.digest(cert.toByteArray());
            String certHashStr = Asn1Converter.bytesToHex(certHash);
            if (info.mCarrierAppCerts.contains(certHashStr)) {
                foundMatch = true;
                break;
            }
        }

        if (!foundMatch) {
            EuiccLog.get().e("Installed app does not match " + carrierPkgName);
        }
        return foundMatch;
    }

    public static Intent getCarrierAppOwnUiIntent(Context context, String carrierPkgName) {
        enableCarrierAppIfNeeded(context, carrierPkgName);
        // On R and later this uses the platform activation action; earlier releases use the action
        // string defined by EuiccServiceImpl.
        Intent ownUiIntent = new Intent(
                BuildUtil.isAtLeastR() ? ACTION_START_CARRIER_ACTIVATION
                        : EuiccServiceImpl.ACTION_START_CARRIER_ACTIVATION_ACTIVITY).setPackage(carrierPkgName);
        ResolveInfo option =
                context.getPackageManager().resolveActivity(
                        ownUiIntent, 0);
        // Returns null when the package has no matching activity, for example because enabling it
        // failed.
        if (option == null) {
            EuiccLog.get().e("No activity resolved");
            return null;
        }
        // The activity must be protected by WRITE_EMBEDDED_SUBSCRIPTIONS, or no intent is
        // returned.
        if (!TextUtils.equals(option.activityInfo.permission,
                "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS")) {
            EuiccLog.get().e("Resolved activity does not declare permission in manifest");
            return null;
        }
        // An explicit component is required.
        ownUiIntent.setClassName(option.activityInfo.packageName, option.activityInfo.name);

        return ownUiIntent;
    }

    public static Intent getCarrierEuiccProvisioningServiceIntent(
            Context context, String carrierPkgName) {
        enableCarrierAppIfNeeded(context, carrierPkgName);
        // Follows the same enable, resolve, permission check and explicit-component steps as the
        // activity lookup, but for a bound service.
        Intent provServiceIntent = new Intent(EuiccServiceImpl.ACTION_BIND_CARRIER_PROVISIONING_SERVICE)
                .setPackage(carrierPkgName);
        ResolveInfo option = context.getPackageManager()
                .resolveService(provServiceIntent, 0);
        if (option == null) {
            EuiccLog.get().e("No service resolved");
            return null;
        }
        if (!TextUtils.equals(option.serviceInfo.permission,
                "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS")) {
            EuiccLog.get().e("Resolved service does not declare permission in manifest");
            return null;
        }
        // An explicit component is required.
        provServiceIntent.setClassName(option.serviceInfo.packageName, option.serviceInfo.name);

        return provServiceIntent;
    }

    /**
     * Each name is handled in list order; an empty list does nothing.
     */
    public static void enableAndNotifyCarrierApps(Context context, List<String> carrierPkgNames) {
        for (String carrierPkgName : carrierPkgNames) {
            enableAndNotifyCarrierApp(context, carrierPkgName);
        }
    }

    public static void enableAndNotifyCarrierApp(Context context, String carrierPkgName) {
        // Null or empty package names are skipped without enabling anything or sending a
        // broadcast.
        if (TextUtils.isEmpty(carrierPkgName)) {
            return;
        }

        EuiccLog.get().i("Enable and send broadcast to carrier app: %s", carrierPkgName);

        // Enable the carrier.
        enableCarrierAppIfNeeded(context, carrierPkgName);

        // Send carrier broadcast.
        Intent carrierBroadcast =
                new Intent("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE");
        carrierBroadcast.setPackage(carrierPkgName);
        // setPackage limits delivery to the carrier app, and the null receiver permission puts no
        // permission requirement on receivers.
        context.sendBroadcast(carrierBroadcast, null);
    }

    // Force enable the carrier app, which may have been disabled, so that it can be used.
    private static void enableCarrierAppIfNeeded(Context context, String carrierPkgName) {
        EuiccLog.get().i("Enable carrier app: %s", carrierPkgName);
        try {
            // DONT_KILL_APP keeps a running app alive while its state changes. An
            // IllegalArgumentException, such as for an unknown package, is only logged, so the
            // callers go on and their later resolve step fails instead.
            context.getPackageManager().setApplicationEnabledSetting(
                    carrierPkgName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException e) {
            EuiccLog.get().e(e, "Failed to enable carrier app: %s", carrierPkgName);
        }
    }

    private static final String SHA_256 = "SHA-256";
    private static final String ACTION_START_CARRIER_ACTIVATION =
            "android.service.euicc.action.START_CARRIER_ACTIVATION";
}
