// Stand-in for Play services' GoogleApi.Settings: the looper an API client delivers on.
package com.google.android.gms.common.api;

import android.os.Looper;

public class GoogleApi$Settings {
    public static final GoogleApi$Settings DEFAULT_SETTINGS = new GoogleApi$Settings(null, null);

    public final Object mapper;
    public final Looper looper;

    public GoogleApi$Settings(Object mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
