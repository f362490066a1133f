// Stand-in for Play services' GoogleCertificatesQuery: an older form of the certificate check.
package com.google.android.gms.common;

import android.os.IBinder;

/**
 * Not parcelable here, unlike the Play services class of this name.
 */
public class GoogleCertificatesQuery {
    public final String callingPackage;
    public final IBinder callingCertificateBinder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public GoogleCertificatesQuery(String callingPackage, IBinder callingCertificateBinder, boolean allowTestKeys,
            boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.callingCertificateBinder = callingCertificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }
}
