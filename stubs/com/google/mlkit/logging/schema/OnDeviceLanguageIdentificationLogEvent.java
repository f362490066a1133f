// Stand-in for ML Kit's OnDeviceLanguageIdentificationLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceLanguageIdentificationLogEvent {
    public static kotlin.enums.EnumEntries enumEntries(java.lang.Object entries) { return (kotlin.enums.EnumEntries) kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) entries); }
}
