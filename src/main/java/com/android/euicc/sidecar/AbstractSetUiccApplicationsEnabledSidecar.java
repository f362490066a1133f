package com.android.euicc.sidecar;

/**
 * Sidecar that turns the UICC applications of one subscription on or off.
 */
public interface AbstractSetUiccApplicationsEnabledSidecar extends AbstractSidecar {
  /**
   * Enables or disables the UICC applications of the given subscription.
   * @param subscriptionId The subscription ID to enable or disable the UICC applications for.
   * @param enableUiccApplication whether the UICC applications should be enabled.
   */
  void setUiccApplication(int subscriptionId, boolean enableUiccApplication);
}
