// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: only the members the app calls.
package com.google.android.gms.dynamite;

public class DynamiteModule$VersionPolicy$SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
    public DynamiteModule$VersionPolicy$SelectionResult(java.lang.Object marker) { }
    protected DynamiteModule$VersionPolicy$SelectionResult() { }
}
