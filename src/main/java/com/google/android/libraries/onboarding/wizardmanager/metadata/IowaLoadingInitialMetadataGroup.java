/*
 * Lists nine metadata groups, each holding a lowercase string key equal to its constant name, e.g.
 * GROUP_DEMO holds "group_demo".
 */
package com.google.android.libraries.onboarding.wizardmanager.metadata;

import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult;

public enum IowaLoadingInitialMetadataGroup {
    GROUP_WIFI_TRANSFER("group_wifi_transfer"),
    GROUP_DEVICE_UPDATE("group_device_update"),
    GROUP_ACCOUNT_TRANSFER("group_account_transfer"),
    GROUP_WORK_ACCOUNT_TRANSFER("group_work_account_transfer"),
    GROUP_ESIM_TRANSFER("group_esim_transfer"),
    GROUP_NETWORK_ACTIVATION("group_network_activation"),
    GROUP_DEMO("group_demo"),
    GROUP_RESTORE("group_restore"),
    GROUP_RESTORE_INDEXING("group_restore_indexing");

    public final String key;

    static {
        // Runs once when the class initializes, passing every constant, in declaration order, to
        // enumEntries.
        OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult.enumEntries(values());
    }

    IowaLoadingInitialMetadataGroup(String key) {
        this.key = key;
    }
}
