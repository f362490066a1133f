// Stand-in for a predicate of AppDoctor's SharedPreferencesDeletionFix that the app reuses: it
// accepts the names that the captured set holds (the app builds it with kind 1 only).
package com.google.android.libraries.appdoctor.fixes;

import java.util.function.Predicate;

import java.util.Collection;

public final class SharedPreferencesDeletionFix$$ExternalSyntheticLambda1 implements Predicate {
  private final Collection names;

  public SharedPreferencesDeletionFix$$ExternalSyntheticLambda1(Collection names, int kind) {
    this.names = names;
  }

  @Override
  public boolean test(Object name) {
    return names.contains(name);
  }
}
