/*
 * Decides, for each event, whether it should be logged, based on its source name, event code and
 * QoS tier.
 */
package com.google.android.gms.clearcut;

public interface LogSampler {
    boolean shouldLog(String logSourceName, int eventCode, int qosTier);
}
