// Stand-in for ML Kit's SapiImageDescriptionCloseEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class SapiImageDescriptionCloseEvent {
    public static java.lang.Object from(java.lang.Object executor) { return kotlinx.coroutines.ExecutorsKt.from((java.util.concurrent.Executor) executor); }
}
