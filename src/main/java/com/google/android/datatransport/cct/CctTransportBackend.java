package com.google.android.datatransport.cct;

import android.content.Context;
import android.net.ConnectivityManager;

import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Backend whose constructor sets up a JSON encoder configuration and checks the default endpoint.
 */
final class CctTransportBackend implements TransportBackend {

    public CctTransportBackend(Context appContext) {
        final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        builder.configureWith$ar$ds(AutoBatchedLogRequestEncoder.CONFIG);
        builder.ignoreNullValues$ar$ds();

        final ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Construction fails with IllegalArgumentException if the default endpoint is not a
        // parseable URL, so a bad endpoint surfaces as soon as the backend is built.
        parseUrlOrThrow(OnboardingTaskContractKt.DEFAULT_END_POINT);
    }

    /**
     * Helper method to check that a url string parses, or throw if it fails to parse.
     *
     * @param urlString the url string to parse
     * @throws IllegalArgumentException if the url string is malformed
     */
    private static void parseUrlOrThrow(String urlString) {
        try {
            // The parsed URL is discarded; only whether parsing succeeds matters.
            new URL(urlString);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + urlString, e);
        }
    }


}
