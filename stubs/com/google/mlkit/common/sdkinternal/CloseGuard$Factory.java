// Stand-in for ML Kit's CloseGuard.Factory: only the members the app calls.
package com.google.mlkit.common.sdkinternal;

public class CloseGuard$Factory {
    public CloseGuard$Factory() { }
}
