// Stand-in for Play services' RestrictedByteStringClearcutLogger: a Clearcut logger for events whose
// payload is given as bytes. Its API client is the tree's ClearcutLoggerApiImpl, made by name so
// that this stand-in does not depend on it to compile.
package com.google.android.gms.clearcut;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RestrictedByteStringClearcutLogger extends AbstractClearcutLogger {
    public static int RestrictedByteStringClearcutLogger$ar$NoOp;
    public final Context context;
    public final List eventModifiers = new CopyOnWriteArrayList();
    public final Object loggerApi;
    public final String packageName;
    public final String logSourceName;
    public final PIILevel$PIILevelSet piiLevelSet;

    public RestrictedByteStringClearcutLogger(Context context, String logSourceName, PIILevel$PIILevelSet piiLevelSet) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.logSourceName = logSourceName;
        this.piiLevelSet = piiLevelSet;
        try {
            this.loggerApi = Class.forName("com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl")
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Clearcut logger API client is missing", e);
        }
    }
}
