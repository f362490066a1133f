/*
 * Static helpers for onboarding contracts. They build launcher registrations from a context and a
 * launchable, turn contract results into an ActivityResult, and identify and compare node
 * references together with their node id. They also serialize chained contracts into bundles
 * tagged with their kind, and order events by timestamp. The methods after compareTo forward
 * unchanged to DefaultActivityLauncherFunctions under the names their callers use, so the behavior
 * lives there. No state is kept, and every method is static.
 */
package com.android.onboarding.contracts;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.control.chained.ChainedContract;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.OnboardingEvent;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.android.onboarding.pending.Launchable;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.time.Instant;
import j$.util.Objects;

import java.util.UUID;

public final class DefaultActivityLauncherKt {

  /** Creates a launcher for the given launchable. */
  public static final GmsLogger registerForActivityLaunch(final Context context,
      final Launchable launchable) {
    // A null context fails here with NullPointerException before the launcher is built; the
    // launchable gets no such check.
    context.getClass();
    return new GmsLogger(context, launchable);
  }

  /**
   * The same launch registration in the form the optimizer gave its Java callers: the launchable
   * in the first field, the context in the second.
   */
  public static final RemoteModelManager$RemoteModelManagerRegistration
      registerForActivityLaunch$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(
          final Context context, final Launchable launchable) {
    // Throws NullPointerException for a null context before the registration is built.
    context.getClass();
    return new RemoteModelManager$RemoteModelManagerRegistration(launchable, context);
  }

  /** Returns a new random outgoing id. */
  public static final long newOutgoingId() {
    // Keeps only the low 64 bits of a random version 4 UUID. The top two of those bits are the
    // fixed variant bits 10, so the result is always negative and carries 62 random bits.
    return UUID.randomUUID().getLeastSignificantBits();
  }

  /**
   * Convert a contract result to an ActivityResult.
   *
   * @param resultType the contract result
   * @return an {@link ActivityResult}.
   */
  public static ActivityResult toActivityResult(
      final ContractResult resultType) {
    int resultCode = resultType.getResultCode();
    Intent resultData = resultType.getIntent();
    return new ActivityResult(resultCode, resultData);
  }

  /** Unique identifier for a node reference, including its node id. */
  public static String identity(final UniqueNodeRef node) {
    // Appends a colon and the node id to the base identity, so two references to the same node
    // with ids 3 and 4 end in ":3" and ":4".
    return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(node) + ":"
        + node.getNodeId();
  }

  /**
   * Returns whether both references refer to the same node and have the same node id.
   */
  public static final boolean refersTo(final UniqueNodeRef uniqueNodeRef,
      final UniqueNodeRef other) {
    // A null first reference throws NullPointerException here. Because && short-circuits,
    // other.getNodeId() is read only after AndroidNodeIdKt.refersTo has already matched.
    uniqueNodeRef.getClass();
    return AndroidNodeIdKt.refersTo(uniqueNodeRef, other) && uniqueNodeRef.getNodeId() == other
        .getNodeId();
  }

  public static PersistableBundle toPersistableBundle(ChainedContract.Activity activity) {
    PersistableBundle persistableBundle = OnboardingActivityApiContract$PreparedResultReturner.$default$toPersistableBundle(activity);
    // The "cc.TYPE" key records which chained-contract kind produced the bundle: "Activity" here
    // and "Task" in the overload below. The other entries come from the shared default
    // serialization.
    persistableBundle.putString("cc.TYPE", "Activity");
    return persistableBundle;
  }

  public static PersistableBundle toPersistableBundle(ChainedContract.Task task) {
    PersistableBundle persistableBundle = OnboardingActivityApiContract$PreparedResultReturner.$default$toPersistableBundle(task);
    persistableBundle.putString("cc.TYPE", "Task");
    return persistableBundle;
  }

  public static final int generateHash(UniqueNodeRef ref) {
      // Mixes the node-level hash with the node id, the same two parts refersTo compares, so
      // references that differ only in node id usually hash differently.
      return Objects.hash(AndroidNodeIdKt.generateHash(ref), ref.getNodeId());
  }

  public static int compareTo(OnboardingEvent onboardingGraphLog$OnboardingEventData, Instant other) {
      // Orders the event by its timestamp. The result is negative if the timestamp is earlier than
      // other, zero if equal and positive if later; a null other throws NullPointerException.
      other.getClass();
      return onboardingGraphLog$OnboardingEventData.getTimestamp().compareTo(other);
  }

  public static int compareTo(OnboardingEvent onboardingGraphLog$OnboardingEventData, Object other) {
      // Untyped form: any argument that is not an Instant throws ClassCastException, and an
      // Instant is passed on to the event's own compareTo.
      return onboardingGraphLog$OnboardingEventData.compareTo((Instant) other);
  }

  // The functions of DefaultActivityLauncher.kt (class DefaultActivityLauncherFunctions), under the
  // names the Java callers use.
  public static String get$ar$objectUnboxing(java.util.List path, String key, java.util.Map response) {
    return DefaultActivityLauncherFunctions.get(path, key, response);
  }

  public static void parseXmlResponse$ar$objectUnboxing(String xml, java.util.Map response) {
    DefaultActivityLauncherFunctions.parseXmlResponse(xml, response);
  }

  public static void logPii(String message) {
    DefaultActivityLauncherFunctions.logPii(message);
  }

  public static String nullToEmpty(String value) {
    return DefaultActivityLauncherFunctions.nullToEmpty(value);
  }

  public static String inputStreamToStringSafe(java.io.InputStream stream) {
    return DefaultActivityLauncherFunctions.inputStreamToStringSafe(stream);
  }

  public static boolean compatGetBoolean(android.os.BaseBundle bundle, String key, boolean defaultValue) {
    return DefaultActivityLauncherFunctions.compatGetBoolean(bundle, key, defaultValue);
  }

  public static boolean compatGetBoolean(android.os.BaseBundle bundle, String key) {
    return compatGetBoolean(bundle, key, false);
  }

  public static void trySetResultOrApiException(com.google.android.gms.common.api.Status status, Object result,
      com.airbnb.lottie.network.NetworkFetcher source) {
    DefaultActivityLauncherFunctions.trySetResultOrApiException(status, result, source);
  }

  public static void trySetResultOrApiException$ar$ds$ar$class_merging(com.google.android.gms.common.api.Status status,
      Object result, com.airbnb.lottie.network.NetworkFetcher source) {
    // Both trySetResultOrApiException names pass the same arguments to one implementation, so they
    // behave identically.
    DefaultActivityLauncherFunctions.trySetResultOrApiException(status, result, source);
  }

  public static void $default$runWithUiRestartingIfNeeded(com.android.onboarding.control.CanRelaunchWithUi control,
      Runnable runnable) {
    DefaultActivityLauncherFunctions.runWithUiRestartingIfNeeded(control, runnable);
  }

  public static Intent $default$createRestartWithUiIntent(com.android.onboarding.control.CanRelaunchWithUi control) {
    return DefaultActivityLauncherFunctions.createRestartWithUiIntent(control);
  }
}
