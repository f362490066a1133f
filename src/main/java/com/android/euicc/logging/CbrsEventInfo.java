/*
 * Immutable record of one CBRS session event, holding its event type and result codes, carrier,
 * TS.43 session ID, failure code and HTTP status. A zero type or result is treated as unset:
 * toString prints the word null for it, while equals throws NullPointerException. ts43SessionId
 * must be non-null for equals and hashCode, since both call methods on it.
 */
package com.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import com.google.common.flogger.context.ContextDataProvider;

/** Class to hold event information if the CBRS session is initiated. */
public final class CbrsEventInfo {
    public final int eventType;

    public final int eventResult;

    public final int carrierId;

    public final String ts43SessionId;

    public final int failureCode;

    public final int httpStatusCode;

    public CbrsEventInfo(
            int eventType,
            int eventResult,
            int carrierId,
            String ts43SessionId,
            int failureCode,
            int httpStatusCode
    ) {
        this.eventType = eventType;
        this.eventResult = eventResult;
        this.carrierId = carrierId;
        this.ts43SessionId = ts43SessionId;
        this.failureCode = failureCode;
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The zero checks look only at this object's own values. The result check runs only after
        // the types match, so a differing type returns false without examining eventResult.
        if (other instanceof CbrsEventInfo) {
            CbrsEventInfo that = (CbrsEventInfo) other;
            // A zero event type or result stands for an unset value and is rejected.
            if (eventType == 0) {
                throw null;
            }
            if (eventType == that.eventType) {
                if (eventResult == 0) {
                    throw null;
                }
                // The remaining fields are compared by value, and the session ID with
                // String.equals, so two events with equal session text match.
                if (eventResult == that.eventResult && carrierId == that.carrierId
                        && ts43SessionId.equals(that.ts43SessionId)
                        && failureCode == that.failureCode
                        && httpStatusCode == that.httpStatusCode) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds(eventType);
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds(eventResult);
        // Each step XORs in one field and multiplies by 1000003 (0xf4243 is that same number),
        // with int overflow wrapping. Fields are mixed in the order equals compares them, so equal
        // records give equal hashes.
        int hash = (((((eventType ^ 0xf4243) * 1000003 ^ eventResult) * 1000003 ^ carrierId)
                * 1000003 ^ ts43SessionId.hashCode()) * 1000003 ^ failureCode) * 1000003;
        return httpStatusCode ^ hash;
    }

    @Override
    public final String toString() {
        // Nonzero type and result codes are turned into text by helper methods, while zero prints
        // as the word null instead of a number.
        String eventTypeText = eventType != 0
                ? ContextDataProvider.toString$ar$edu$3a9e7691_0(eventType) : "null";
        return "CbrsEventInfo{eventType=" + eventTypeText + ", eventResult="
                + (eventResult != 0
                        ? ContextDataProvider.toString$ar$edu$e20846b2_0(eventResult) : "null")
                + ", carrierId=" + carrierId
                + ", ts43SessionId=" + ts43SessionId + ", failureCode=" + failureCode
                + ", httpStatusCode=" + httpStatusCode + "}";
    }

    // Not usable; always throws.
    public CbrsEventInfo() {
        throw null;
    }
}
