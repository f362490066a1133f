/*
 * Final concrete subclass of LogRequest that overrides seven of its accessors (client info, log
 * events, log source id and name, QoS tier, request time and request uptime) together with equals,
 * hashCode and toString. Being final, no further subclass can replace any of these methods.
 */
package com.google.android.datatransport.cct.internal;

import java.util.List;

public final class AutoValue_LogRequest extends LogRequest {

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final ClientInfo getClientInfo() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final List getLogEvents() {
        throw null;
    }

    /**
     * The log source has two forms: this boxed Integer id and the String name from
     * getLogSourceName.
     */
    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final Integer getLogSource() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final String getLogSourceName() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final QosTier getQosTier() {
        throw null;
    }

    /**
     * Both request times are primitive longs in milliseconds, so unlike the boxed log source they
     * cannot be null.
     */
    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final long getRequestTimeMs() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final long getRequestUptimeMs() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final int hashCode() {
        throw null;
    }

    @Override // com.google.android.datatransport.cct.internal.LogRequest
    public final String toString() {
        throw null;
    }
}
