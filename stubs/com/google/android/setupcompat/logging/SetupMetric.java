// Stand-in for setupcompat's SetupMetric: one metric event (name, type and values) of a screen.
package com.google.android.setupcompat.logging;

import android.os.Bundle;
import android.os.PersistableBundle;

public final class SetupMetric {
    private final String name;
    private final int type;
    private final PersistableBundle values;

    public SetupMetric(String name, int type, PersistableBundle values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public PersistableBundle getValues() {
        return values;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("SetupMetric_name", name);
        bundle.putInt("SetupMetric_type", type);
        bundle.putParcelable("SetupMetric_values", values);
        return bundle;
    }
}
