// Stand-in for datatransport's LogRequest: one batch of log events sent to the backend.
package com.google.android.datatransport.cct.internal;

import java.util.List;

public abstract class LogRequest {
    public abstract ClientInfo getClientInfo();

    public abstract List getLogEvents();

    public abstract Integer getLogSource();

    public abstract String getLogSourceName();

    public abstract QosTier getQosTier();

    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();
}
