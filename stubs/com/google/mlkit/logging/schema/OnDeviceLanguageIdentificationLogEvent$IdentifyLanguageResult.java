// Stand-in for ML Kit's OnDeviceLanguageIdentificationLogEvent.IdentifyLanguageResult: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult {
    public static kotlin.enums.EnumEntries enumEntries(com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadataGroup[] a0) { return (kotlin.enums.EnumEntries) kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) a0); }
    public static kotlin.coroutines.CoroutineContext plus(java.lang.Object a0, java.lang.Object a1) { return (kotlin.coroutines.CoroutineContext) ((kotlin.coroutines.CoroutineContext) a0).plus((kotlin.coroutines.CoroutineContext) a1); }
}
