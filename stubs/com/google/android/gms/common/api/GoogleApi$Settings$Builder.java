// Stand-in for Play services' GoogleApi.Settings.Builder: only the members the app calls.
package com.google.android.gms.common.api;

public class GoogleApi$Settings$Builder {
    public Object GoogleApi$Settings$Builder$ar$looper;
    public com.android.euicc.telephony.PhysicalUiccSlotStatus[] GoogleApi$Settings$Builder$ar$mapper$ar$class_merging;
    public com.android.euicc.telephony.PhysicalUiccSlotStatus[] GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging;
    public GoogleApi$Settings$Builder(int a0) { }
    protected GoogleApi$Settings$Builder() { }
    public com.google.android.gms.common.api.GoogleApi$Settings build() { return null; }
    public void build$ar$ds() {}
    public void setBackendName$ar$ds(java.lang.String a0) {}
}
