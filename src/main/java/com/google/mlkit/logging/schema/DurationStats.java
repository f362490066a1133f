/*
 * Holds six untyped values, filled either from Firebase messaging dependencies or from a
 * DurationStats$Builder, and derives a hashed app name from the first one. The hash is SHA-1 of
 * the app name, Base64-encoded URL-safe with no padding or line wraps.
 */
package com.google.mlkit.logging.schema;

import android.util.Base64;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.Metadata;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DurationStats {

  // The fields are shared between the two constructors, so their contents depend on which one was used.
  public final Object DurationStats$ar$firstQuartileMs;

  public final Object DurationStats$ar$maxMs;

  public final Object DurationStats$ar$avgMs;

  public final Object DurationStats$ar$minMs;

  public final Object DurationStats$ar$medianMs;

  public final Object DurationStats$ar$thirdQuartileMs;

  /**
   * Stores the arguments in parameter order: app, metadata, rpc, both providers, then the
   * installations API.
   */
  public DurationStats(
      FirebaseApp app,
      Metadata metadata,
      Rpc rpc,
      Provider provider,
      Provider secondProvider,
      FirebaseInstallationsApi installationsApi) {
    DurationStats$ar$firstQuartileMs = app;
    DurationStats$ar$maxMs = metadata;
    DurationStats$ar$avgMs = rpc;
    DurationStats$ar$minMs = provider;
    DurationStats$ar$medianMs = secondProvider;
    DurationStats$ar$thirdQuartileMs = installationsApi;
  }

  /**
   * Copies each builder value into the same-named field without checks.
   */
  public DurationStats(DurationStats$Builder builder) {
    DurationStats$ar$maxMs = builder.DurationStats$Builder$ar$maxMs;
    DurationStats$ar$minMs = builder.DurationStats$Builder$ar$minMs;
    DurationStats$ar$avgMs = builder.DurationStats$Builder$ar$avgMs;
    DurationStats$ar$firstQuartileMs = builder.DurationStats$Builder$ar$firstQuartileMs;
    DurationStats$ar$medianMs = builder.DurationStats$Builder$ar$medianMs;
    DurationStats$ar$thirdQuartileMs = builder.DurationStats$Builder$ar$thirdQuartileMs;
  }

  public final String getHashedFirebaseAppName() {
    // The cast throws ClassCastException unless this field holds a FirebaseApp.
    String name = ((FirebaseApp) DurationStats$ar$firstQuartileMs).getName();
    // Returned unchanged when SHA-1 is unavailable.
    String encoded = "[HASH-ERROR]";
    try {
      // getBytes uses the platform default charset, so the digest depends on it.
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(name.getBytes());
      // 11 = URL_SAFE | NO_WRAP | NO_PADDING
      encoded = Base64.encodeToString(digest, 11);
    } catch (NoSuchAlgorithmException ignored) {
    }
    return encoded;
  }
}
