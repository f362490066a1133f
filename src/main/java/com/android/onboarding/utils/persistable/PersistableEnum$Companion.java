package com.android.onboarding.utils.persistable;

import kotlin.enums.EnumEntries;

/** Builds the deserializer of a persistable enum. */
public final class PersistableEnum$Companion {
    private PersistableEnum$Companion() {}

    /** Reads a constant of {@code entries} back by its id; an unknown id gives {@code defaultValue}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PersistableDeserializer deserializer$ar$ds$cfcea089_0(EnumEntries entries, Enum defaultValue) {
        return new PersistableEnumDeserializer(entries, defaultValue);
    }
}
