/*
 * Wraps a PersistableBundle as a task token whose node, component, target and id values are read
 * from fixed keys on each call rather than cached. Parcelling writes only the bundle, and the
 * paired CREATOR reads a bundle back and wraps it, so a token survives a round trip through a
 * Parcel or a PersistableBundle. Equality and hashing both follow the bundle's contents, which
 * keeps them consistent with each other.
 */
package com.android.onboarding.tasks;


import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.nodes.UniqueNodeRef$Stable;
import com.android.onboarding.nodes.UniqueNodeRef$StableImpl;
import com.android.onboarding.utils.BundleKt;

public final class ErasedOnboardingTaskToken
    implements UnresolvedOnboardingTaskToken, Parcelable {

  public ErasedOnboardingTaskToken(PersistableBundle bundle) {

    // The bundle is stored as given, not copied, so later changes to it show through every getter,
    // equals and hashCode.
    this.bundle = bundle;
  }

  public final PersistableBundle bundle;

  @Override
  public final String getNodeName() {
    // Node name and component are required: a missing key fails with IllegalStateException instead
    // of returning null.
    String name = bundle.getString("com.android.onboarding.task.NODE");
    if (name == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return name;
  }

  @Override
  public final String getNodeComponent() {
    String component = bundle.getString("com.android.onboarding.task.COMPONENT");
    if (component == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return component;
  }

  @Override
  public final int getTargetUserId() {
    // An absent target user reads as -1, and an absent package name reads as the fixed placeholder
    // below, so neither getter fails on a sparse bundle.
    return bundle.getInt("com.android.onboarding.task.TARGET_USER", -1);
  }

  @Override
  public final String getTargetPackageName() {
    String packageName = bundle.getString("com.android.onboarding.task.TARGET_PACKAGE_NAME");
    return packageName == null ? "unknown_target_package_name" : packageName;
  }

  @Override
  public final long getNodeId() {
    return AndroidNodeIdKt.getNodeId(bundle);
  }

  /** The time the task may take to complete, or null where the token carries none. */
  public final java.time.Duration getTimeout() {
    long millis = bundle.getLong("com.android.onboarding.task.TIMEOUT_MILLIS", -1L);
    return millis < 0 ? null : java.time.Duration.ofMillis(millis);
  }

  /**
   * Returns the task manager id stored in the bundle, or -1 if none is set.
   */
  @Override
  public final long getTaskManagerId() {
    return bundle.getLong("com.android.onboarding.task.TASK_MANAGER_ID", -1L);
  }

  @Override
  public final int describeContents() {
    return bundle.describeContents();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The getClass call only forces a NullPointerException on a null parcel before anything is
    // written.
    parcel.getClass();
    bundle.writeToParcel(parcel, flags);
  }

  @Override
  public final String toString() {
    return "ErasedOnboardingTaskToken(" + identity() + ")";
  }

  @Override
  public final int hashCode() {
    // The hash is built from the bundle's contents, so two tokens with deep-equal bundles, which
    // equals treats as equal, also hash alike.
    return BundleKt.generateHash(bundle);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ErasedOnboardingTaskToken
        && BundleKt.contentDeepEquals(
            bundle, ((ErasedOnboardingTaskToken) obj).bundle);
  }

  @Override
  public final PersistableBundle toPersistableBundle() {
    // Returns a new bundle built from the wrapped one, so adding or replacing keys in the result
    // leaves this token unchanged.
    return new PersistableBundle(bundle);
  }

  @Override
  public final String identity() {
    return DefaultActivityLauncherKt.identity(this);
  }

  @Override
  public final ComponentRef$Stable asComponentRef() {
    return new ComponentRef$StableImpl(this);
  }

  @Override
  public final NodeRef$Stable asNodeRef() {
    return new NodeRef$StableImpl(this);
  }

  @Override
  public final UniqueNodeRef$Stable asUniqueNodeRef() {
    return new UniqueNodeRef$StableImpl(this);
  }

  @Override
  public final String getNodePackage() {
    throw null;
  }

  @Override
  public final String getSubcomponent() {
    throw null;
  }

  public static final ErasedOnboardingTaskToken$CREATOR CREATOR = new ErasedOnboardingTaskToken$CREATOR();
}
