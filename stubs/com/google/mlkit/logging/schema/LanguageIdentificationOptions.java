// Stand-in for ML Kit's LanguageIdentificationOptions: only the members the app calls.
package com.google.mlkit.logging.schema;

public class LanguageIdentificationOptions {
}
