// Stand-in for Play services' GoogleCertificatesLookupQuery: a package's certificate check request.
package com.google.android.gms.common;

import android.os.IBinder;

/**
 * A plain class here, not parcelable as in Play services, so it cannot cross a binder.
 */
public class GoogleCertificatesLookupQuery {
    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final IBinder callingContextBinder;
    public final boolean isChimeraPackage;
    public final boolean includeHashesInErrorMessage;
    public final boolean isGoogleOrPlatformOnly;

    public GoogleCertificatesLookupQuery(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride,
            IBinder callingContextBinder, boolean isChimeraPackage, boolean includeHashesInErrorMessage,
            boolean isGoogleOrPlatformOnly) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.callingContextBinder = callingContextBinder;
        this.isChimeraPackage = isChimeraPackage;
        this.includeHashesInErrorMessage = includeHashesInErrorMessage;
        this.isGoogleOrPlatformOnly = isGoogleOrPlatformOnly;
    }
}
