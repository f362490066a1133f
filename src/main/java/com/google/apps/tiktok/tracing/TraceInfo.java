/*
 * Holds a trace snapshot: its span names, extras, root trace UUID and root duration. The shown
 * constructor always sets the duration to -1. equals compares all four fields, and hashCode mixes
 * the same four, so equal instances hash alike. toString joins the span names with arrows; for
 * example, the names a and b give "a -> b".
 */
package com.google.apps.tiktok.tracing;

import android.text.TextUtils;

import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class TraceInfo {
    public final ImmutableList extras;
    public final long rootDurationMs;
    public final UUID rootTraceId;
    public final ImmutableList spansNames;

    public TraceInfo(ImmutableList spansNames, ImmutableList extras, UUID rootTraceId) {
        this.spansNames = spansNames;
        this.extras = extras;
        this.rootTraceId = rootTraceId;
        // Since equals and hashCode include this field, instances differing only in duration would
        // not match, but the shown constructor always uses -1.
        this.rootDurationMs = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TraceInfo) {
            TraceInfo traceInfo = (TraceInfo) obj;
            if (WizardActionDependency$Companion.equalsImpl(this.spansNames, traceInfo.spansNames) && WizardActionDependency$Companion.equalsImpl(this.extras, traceInfo.extras) && this.rootTraceId.equals(traceInfo.rootTraceId) && this.rootDurationMs == traceInfo.rootDurationMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long rootDurationMs = this.rootDurationMs;
        // Each step XORs in a field and multiplies by 1000003. The long duration is folded into an
        // int by XORing its high 32 bits into its low 32 bits.
        return ((((((this.spansNames.hashCode() ^ 1000003) * 1000003) ^ this.extras.hashCode()) * 1000003) ^ this.rootTraceId.hashCode()) * 1000003) ^ ((int) (rootDurationMs ^ (rootDurationMs >>> 32)));
    }

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", this.spansNames);
    }

    public TraceInfo() {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
