/*
 * An immutable pair of a subscription id and whether to enable its UICC applications, passed as
 * one value.
 */
package com.android.euicc.sidecar;

final class SetUiccApplicationsEnabledSidecar$UiccApplicationParam {
  final int subId;
  final boolean enableUiccApp;

  public SetUiccApplicationsEnabledSidecar$UiccApplicationParam(int subId, boolean enableUiccApp) {
    this.subId = subId;
    this.enableUiccApp = enableUiccApp;
  }
}
