// Stand-in for ML Kit's SystemInfo: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SystemInfo {
}
