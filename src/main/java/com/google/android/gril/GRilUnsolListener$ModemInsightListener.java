/*
 * Callback interface for modem insight events: congestion status, last call KPI, marginal coverage
 * info and radio link condition changes.
 */
package com.google.android.gril;

public interface GRilUnsolListener$ModemInsightListener
{

    void onCongestionStatusChanged(CongestionStatus congestionstatus);

    void onLastCallKpiStatus(CallKpi callkpi);

    void onMarginalCoverageInfoChanged(MarginalCoverageInfo marginalcoverageinfo);

    void onRadioLinkConditionChanged(RadioLinkConditionInfo radiolinkconditioninfo);
}
