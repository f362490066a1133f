/*
 * Declares a final, memberless class that holds no state and cannot be subclassed.
 */
package com.google.mlkit.logging.schema;

public final class LanguageIdentificationOptionalModuleLogEvent {
}
