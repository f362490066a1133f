// Stand-in for ML Kit's OnDeviceLanguageIdentificationLogEvent.IdentifyLanguageResult: only the members the app calls.
package com.google.mlkit.logging.schema;

/**
 * Forwards to Kotlin's enumEntries and CoroutineContext.plus, casting the untyped arguments.
 */
public class OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult {
    public static kotlin.enums.EnumEntries enumEntries(com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadataGroup[] entries) { return (kotlin.enums.EnumEntries) kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) entries); }
    public static kotlin.coroutines.CoroutineContext plus(java.lang.Object context, java.lang.Object other) { return (kotlin.coroutines.CoroutineContext) ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other); }
}
