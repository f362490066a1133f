package com.google.android.libraries.phenotype.client.lockdown.annotations.restricted;

/**
 * A placeholder annotation that marks code use allowed to get alternate (account/config/refresh)
 * Phenotype configuration snapshots.
 *
 */
public @interface LegacyGetAlternateConfigurationSnapshotCaller { }
