/*
 * Holds the outcome of a certificate check: whether it is allowed, a first-party status, a status
 * value, and an optional message and cause. Static factories build allowed results, error results
 * with a fixed message, and not-allowed results whose message comes from a callable. The
 * no-argument allowed() reuses one shared instance. logIfNotAllowed reads the message through the
 * overridable getErrorMessage, and only when debug logging is enabled for its tag, so a lazy
 * message is computed only if it will be logged.
 */
package com.google.android.gms.common;

import android.util.Log;

import com.google.android.gms.common.internal.BuildConstants;

import java.util.concurrent.Callable;

class GoogleCertificatesResult {

    /**
     * Returned by the no-argument allowed(); sharing one instance works because every field is
     * final and set once.
     */
    private static final GoogleCertificatesResult ALLOWED_INSTANCE =
            new GoogleCertificatesResult(true, FirstPartyStatus.AUTHORIZED, GoogleCertificatesStatus.DEFAULT, null, null);

    final boolean allowed;
    final FirstPartyStatus firstPartyStatus;
    final GoogleCertificatesStatus status;
    final String staticErrorMessage;
    final Throwable cause;

    GoogleCertificatesResult(boolean allowed, FirstPartyStatus firstPartyStatus, GoogleCertificatesStatus status, String staticErrorMessage, Throwable cause) {
        this.allowed = allowed;
        this.firstPartyStatus = firstPartyStatus;
        this.status = status;
        this.staticErrorMessage = staticErrorMessage;
        this.cause = cause;
    }

    @Deprecated
    static GoogleCertificatesResult allowed() {
        return ALLOWED_INSTANCE;
    }

    /**
     * For example, with debugCertRejected true the text starts "debug cert rejected: pkg=",
     * followed by the package name, the certificate's SHA-256 string, allowTestKeys as true or
     * false, and APK_BUILD_VERSION_CODE joined to IS_PACKAGE_SIDE by a dot. certData must be
     * non-null, since toSha256String is called on it.
     */
    static String computeErrorMessage(String packageName, GoogleCertificates$CertData certData, boolean allowTestKeys, boolean debugCertRejected) {
        Object[] objArr = new Object[5];
        objArr[0] = debugCertRejected ? "debug cert rejected" : "not allowed";
        objArr[1] = packageName;
        objArr[2] = certData.toSha256String();
        objArr[3] = Boolean.valueOf(allowTestKeys);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BuildConstants.APK_BUILD_VERSION_CODE);
        stringBuilder.append(".");
        stringBuilder.append(BuildConstants.IS_PACKAGE_SIDE);
        objArr[4] = stringBuilder.toString();
        return String.format("%s: pkg=%s, sha256=%s, atk=%s, ver=%s", objArr);
    }

    /**
     * The shorter error overloads fix the first-party status to UNKNOWN and the status to
     * GENERIC_ERROR.
     */
    static GoogleCertificatesResult error(FirstPartyStatus firstPartyStatus, GoogleCertificatesStatus googleCertificatesStatus, String message, Throwable cause) {
        return new GoogleCertificatesResult(false, firstPartyStatus, googleCertificatesStatus, message, cause);
    }

    static GoogleCertificatesResult notAllowed(Callable callable) {
        return new GoogleCertificatesResult$NotAllowedResult(callable);
    }

    /**
     * Returns the fixed message, which may be null; the not-allowed subclass overrides this to run
     * its callable instead.
     */
    String getErrorMessage() {
        return this.staticErrorMessage;
    }

    final boolean isAllowed() {
        return this.allowed;
    }

    /**
     * Does nothing for allowed results or when the tag is not loggable at DEBUG; the cause is
     * attached only when one is set.
     */
    final void logIfNotAllowed() {
        if (!this.allowed) {
            boolean loggable = Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG);
            boolean hasCause = this.cause != null;
            if (loggable) {
                if (hasCause) {
                    Log.d("GoogleCertificatesRslt", getErrorMessage(), this.cause);
                } else {
                    Log.d("GoogleCertificatesRslt", getErrorMessage());
                }
            }
        }
    }

    /**
     * Unlike the shared instance, this carries the caller's first-party status, which may differ
     * from AUTHORIZED.
     */
    static GoogleCertificatesResult allowed(FirstPartyStatus firstPartyStatus) {
        return new GoogleCertificatesResult(true, firstPartyStatus, GoogleCertificatesStatus.DEFAULT, null, null);
    }

    static GoogleCertificatesResult error(String message) {
        return new GoogleCertificatesResult(false, FirstPartyStatus.UNKNOWN, GoogleCertificatesStatus.GENERIC_ERROR, message, null);
    }

    static GoogleCertificatesResult error(String message, Throwable cause) {
        return new GoogleCertificatesResult(false, FirstPartyStatus.UNKNOWN, GoogleCertificatesStatus.GENERIC_ERROR, message, cause);
    }
}
