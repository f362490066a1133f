// Stand-in for Play services' LogSamplerResult: only the members the app calls.
package com.google.android.gms.clearcut;

public class LogSamplerResult {
    public static com.google.android.gms.clearcut.LogSamplerResult ALWAYS_UPLOAD_NO_SAMPLER = new LogSamplerResult();
}
