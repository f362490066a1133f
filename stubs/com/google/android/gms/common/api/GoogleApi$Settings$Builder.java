// Stand-in for Play services' GoogleApi.Settings.Builder (a merged holder too: the app's slot
// switch keeps its result and error in these two fields).
package com.google.android.gms.common.api;

import android.os.Looper;

public class GoogleApi$Settings$Builder {
    public Object GoogleApi$Settings$Builder$ar$looper;
    public Object GoogleApi$Settings$Builder$ar$mapper$ar$class_merging;
    public Object GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging;
    private String backendName;

    public GoogleApi$Settings$Builder(int unused) {
    }

    protected GoogleApi$Settings$Builder() {
    }

    /** Settings with the mapper set here (either name) and the looper, when one was given. */
    public GoogleApi$Settings build() {
        Object mapper = GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging != null
                ? GoogleApi$Settings$Builder$ar$mapper$ar$class_merging$ar$class_merging
                : GoogleApi$Settings$Builder$ar$mapper$ar$class_merging;
        Looper looper = GoogleApi$Settings$Builder$ar$looper instanceof Looper ? (Looper) GoogleApi$Settings$Builder$ar$looper : null;
        return new GoogleApi$Settings(mapper, looper);
    }

    public void build$ar$ds() {
        build();
    }

    public void setBackendName$ar$ds(String backendName) {
        this.backendName = backendName;
    }
}
