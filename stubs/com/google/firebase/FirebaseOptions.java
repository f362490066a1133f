// Stand-in for Firebase's FirebaseOptions: the identifiers a FirebaseApp is created with.
package com.google.firebase;

import java.util.Objects;

/**
 * This stub has no toString, unlike Firebase's, which lists the options, so printing an instance
 * shows only the class name and hash code. Its fields are public and set by a public constructor,
 * where Firebase keeps them private behind getters and builds instances through a Builder.
 */
public final class FirebaseOptions {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    public FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
            String gcmSenderId, String storageBucket, String projectId) {
        if (applicationId == null || applicationId.trim().isEmpty()) {
            throw new IllegalStateException("ApplicationId must be set.");
        }
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseOptions)) {
            return false;
        }
        FirebaseOptions other = (FirebaseOptions) o;
        return applicationId.equals(other.applicationId) && Objects.equals(apiKey, other.apiKey)
                && Objects.equals(databaseUrl, other.databaseUrl) && Objects.equals(gaTrackingId, other.gaTrackingId)
                && Objects.equals(gcmSenderId, other.gcmSenderId) && Objects.equals(storageBucket, other.storageBucket)
                && Objects.equals(projectId, other.projectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId);
    }
}
