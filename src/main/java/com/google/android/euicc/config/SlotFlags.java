/*
 * Declares one public boolean flag that callers read directly, since no getter wraps it. It is
 * keyed "Slot__enable_restore_slot_mapping_on_boot" and paired with false.
 */
package com.google.android.euicc.config;

import com.google.android.flib.phenotype.ExperimentFlag;

public class SlotFlags {
    private static final String FEATURE_PREFIX = "Slot__";
    public static final ExperimentFlag<Boolean> enableRestoreSlotMappingOnBoot =
            value("enable_restore_slot_mapping_on_boot", false);

    private static ExperimentFlag<Boolean> value(String key, boolean v) {
        String prefix = FEATURE_PREFIX;
        // The prefix goes in first, so every flag name built here starts with "Slot__".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }
}
