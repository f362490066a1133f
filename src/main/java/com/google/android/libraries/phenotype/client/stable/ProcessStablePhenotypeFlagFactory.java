/*
 * Builds ProcessStablePhenotypeFlag objects for boolean, long, double and byte-backed values. Each
 * builder wraps a CombinedFlagSource around two converters. One reads String input, either by
 * parsing text or by decoding Base64 and then converting. The other takes the value in its native
 * form, either by a Class cast or by handing bytes straight to a converter. The first boolean
 * given to CombinedFlagSource comes from requiredVersion in four builders and is fixed in two.
 */
package com.google.android.libraries.phenotype.client.stable;

import java.util.Set;

/** @noinspection ALL*/
public final class ProcessStablePhenotypeFlagFactory {

    /**
     * The package name, key and the 1.0 default are fixed here, and only the version set comes
     * from the caller. Text is read with parseDouble, and any other input must already be a
     * Double.
     */
    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing(String key, double defaultValue, String packageName, Set supportedVersions, boolean treatment, boolean requiredVersion) {
        return new ProcessStablePhenotypeFlag("com.google.android.libraries.consentverifier", "CollectionBasisVerifierFeatures__log_sampling_rate", 1.0, new CombinedFlagSource(false, supportedVersions, ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2.INSTANCE$ar$class_merging$e164aa91_0, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(Double.class, 2)));
    }

    /**
     * Text like "30" becomes 30L through parseLong; any other input must already be a Long or the
     * cast throws.
     */
    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing$64c97a1b_0(String key, long defaultValue, String packageName, Set supportedVersions, boolean treatment, boolean requiredVersion) {
        return new ProcessStablePhenotypeFlag(packageName, key, defaultValue, new CombinedFlagSource(requiredVersion, supportedVersions, ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2.INSTANCE$ar$class_merging$214bdcb3_0, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(Long.class, 4)));
    }

    /**
     * The default is stored as given, without conversion. Served values arrive as Base64 text or
     * as bytes, and both paths end in the caller's converter.
     */
    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing$ab20b764_0(String key, Object defaultValue, ProcessStablePhenotypeFlagFactory$Converter converter, String packageName, Set supportedVersions, boolean treatment, boolean requiredVersion) {
        return new ProcessStablePhenotypeFlag("com.google.android.libraries.performance.primes", key, defaultValue, new CombinedFlagSource(true, supportedVersions, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(converter, 1), new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(converter, 0)));
    }

    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing$c42f40f1_0(String key, boolean defaultValue, String packageName, Set supportedVersions, boolean treatment, boolean requiredVersion) {
        return new ProcessStablePhenotypeFlag(packageName, key, defaultValue, new CombinedFlagSource(requiredVersion, supportedVersions, ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2.INSTANCE, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(Boolean.class, 3)));
    }

    /**
     * Builds a flag whose value is bytes, given and served as Base64 text, that the converter
     * parses; the default is parsed the same way.
     */
    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing$be53cf2a_0(String key, ProcessStablePhenotypeFlagFactory$Converter converter, String base64Default, String packageName, Set logSourceNames, boolean treatment, boolean requiredVersion, boolean autoSubpackage) {
        // One decoding converter serves both the default and later text, so both decode alike; a
        // malformed base64Default throws here, when the flag is built.
        ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11 fromString = new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(converter, 1);
        return new ProcessStablePhenotypeFlag(packageName, key, fromString.convert(base64Default), new CombinedFlagSource(requiredVersion, logSourceNames, fromString, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(converter, 0)));
    }

    public static final ProcessStablePhenotypeFlag createFlagRestricted$ar$objectUnboxing$9a09e9af_0(String key, boolean defaultValue, String packageName, Set logSourceNames, boolean treatment, boolean requiredVersion, boolean autoSubpackage) {
        // Wired like the other boolean builder; through parseBoolean, any text other than "true",
        // in any case, reads as false.
        return new ProcessStablePhenotypeFlag(packageName, key, defaultValue, new CombinedFlagSource(requiredVersion, logSourceNames, ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda2.INSTANCE, new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(Boolean.class, 3)));
    }
}
