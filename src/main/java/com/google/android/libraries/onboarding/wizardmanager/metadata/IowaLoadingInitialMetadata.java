/*
 * Onboarding metadata that carries one group choice. It serializes to a PersistableBundle holding
 * only the group's key under "groupKey". Equality and hashing depend on the group alone, so two
 * instances with the same group are interchangeable. The Context-taking toString delegates to a
 * shared default in AndroidNodeIdKt.
 */
package com.google.android.libraries.onboarding.wizardmanager.metadata;

import android.content.Context;
import android.os.PersistableBundle;

import com.android.onboarding.common.annotations.UniqueKey;
import com.android.onboarding.metadata.OnboardingMetadata;
import com.android.onboarding.nodes.AndroidNodeIdKt;

@UniqueKey(key = "IowaLoadingInitialMetadata")
public final class IowaLoadingInitialMetadata implements OnboardingMetadata {

  private final IowaLoadingInitialMetadata$Group group;

  public IowaLoadingInitialMetadata(IowaLoadingInitialMetadata$Group group) {
    this.group = group;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle persistableBundle = new PersistableBundle();
    // The constructor accepts null, but a null group throws NullPointerException here and in
    // hashCode.
    persistableBundle.putString("groupKey", group.key);
    return persistableBundle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IowaLoadingInitialMetadata)) {
      return false;
    }
    IowaLoadingInitialMetadata that = (IowaLoadingInitialMetadata) other;
    // Reference comparison is enough because each enum constant exists only once.
    return group == that.group;
  }

  @Override
  public int hashCode() {
    return group.hashCode();
  }

  @Override
  public String toString() {
    // Prints the enum name rather than its key, for example
    // IowaLoadingInitialMetadata(group=GROUP_DEMO).
    return "IowaLoadingInitialMetadata(group=" + group + ")";
  }

  @Override
  public String toString(Context context) {
    return AndroidNodeIdKt.$default$toString$ar$ds(this);
  }
}
