/*
 * Persistable enum of node specification types whose id is the constant's name, such as
 * "BASELINE". Writing goes through AndroidNodeIdKt's default bundle conversion.
 */
package com.android.onboarding.contracts.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableEnum;
import com.google.mlkit.logging.schema.OnDeviceSegmentationLogEvent;

import kotlin.enums.EnumEntries;

public enum OnboardingNode$SpecificationType implements PersistableEnum {
    LIGHT,
    BASELINE,
    V1;

    private final String id = name();
    public static final EnumEntries $ENTRIES = OnDeviceSegmentationLogEvent.enumEntries(values());

    @Override
    public final PersistableBundle toPersistableBundle() {
        return AndroidNodeIdKt.$default$toPersistableBundle(this);
    }

    /**
     * Must stay after $ENTRIES: the Companion constructor reads $ENTRIES and LIGHT during class
     * initialization, so declaring it first would hand it a null entries list.
     */
    public static final OnboardingNode$SpecificationType$Companion Companion = new OnboardingNode$SpecificationType$Companion();

    @Override // com.android.onboarding.utils.persistable.PersistableId
    public final String getId() {
        return this.id;
    }
}
