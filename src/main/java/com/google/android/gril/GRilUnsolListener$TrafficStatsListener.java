/*
 * Callback interface that receives TrafficStatsIndication objects with traffic statistics
 * indications.
 */
package com.google.android.gril;

public interface GRilUnsolListener$TrafficStatsListener
{

    void onTrafficStatsInd(TrafficStatsIndication trafficstatsindication);
}
