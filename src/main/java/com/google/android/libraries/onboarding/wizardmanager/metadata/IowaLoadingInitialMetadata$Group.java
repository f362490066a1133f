/*
 * Lists the loading groups, each with the string key that IowaLoadingInitialMetadata stores under
 * "groupKey" in its bundle.
 */
package com.google.android.libraries.onboarding.wizardmanager.metadata;

public enum IowaLoadingInitialMetadata$Group {
  GROUP_WIFI_TRANSFER("group_wifi_transfer"),
  GROUP_DEVICE_UPDATE("group_device_update"),
  GROUP_ACCOUNT_TRANSFER("group_account_transfer"),
  GROUP_WORK_ACCOUNT_TRANSFER("group_work_account_transfer"),
  GROUP_ESIM_TRANSFER("group_esim_transfer"),
  GROUP_NETWORK_ACTIVATION("group_network_activation"),
  GROUP_DEMO("group_demo"),
  GROUP_RESTORE("group_restore"),
  GROUP_RESTORE_INDEXING("group_restore_indexing"),
  ;
  /**
   * For every current constant, the key is the constant's name in lower case.
   */
  public final String key;

  IowaLoadingInitialMetadata$Group(String key) {
    this.key = key;
  }
}
