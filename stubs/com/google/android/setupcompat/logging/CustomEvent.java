// Stand-in for setupcompat's CustomEvent: a timed custom metric with its values and the values
// that may hold personal data.
package com.google.android.setupcompat.logging;

import android.os.Bundle;
import android.os.PersistableBundle;

public final class CustomEvent {
    static final int MAX_STR_LENGTH = 50;

    private final long timestampMillis;
    private final MetricKey metricKey;
    private final PersistableBundle values;
    private final PersistableBundle piiValues;

    private CustomEvent(long timestampMillis, MetricKey metricKey, PersistableBundle values,
            PersistableBundle piiValues) {
        this.timestampMillis = timestampMillis;
        this.metricKey = metricKey;
        this.values = values;
        this.piiValues = piiValues;
    }

    public static CustomEvent create(MetricKey metricKey, PersistableBundle values,
            PersistableBundle piiValues) {
        PersistableBundle trimmed = new PersistableBundle(values);
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value instanceof String) {
                trimmed.putString(key, trimsStringOverMaxLength((String) value, MAX_STR_LENGTH));
            }
        }
        return new CustomEvent(System.currentTimeMillis(), metricKey, trimmed,
                piiValues == null ? PersistableBundle.EMPTY : piiValues);
    }

    /** Cuts a string to at most maxLength characters, ending it with "…" when cut. */
    public static String trimsStringOverMaxLength(String input, int maxLength) {
        if (input == null || input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength - 1) + "…";
    }

    public MetricKey getMetricKey() {
        return metricKey;
    }

    public PersistableBundle getValues() {
        return values;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("CustomEvent_timestamp", timestampMillis);
        bundle.putString("CustomEvent_metricKey_name", metricKey.name());
        bundle.putString("CustomEvent_metricKey_screenName", metricKey.screenName());
        bundle.putParcelable("CustomEvent_bundleValues", values);
        bundle.putParcelable("CustomEvent_pii_bundleValues", piiValues);
        return bundle;
    }
}
