/*
 * Tests whether push service is supported for a single root SM-DS address string, using the
 * discovery service's application context; the task uses it to filter a comma-split address list.
 */
package com.android.euicc.service;

import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ProfileDiscoveryPushPredicate implements java.util.function.Predicate {
  public final ProfileDiscoveryTask task;

  public ProfileDiscoveryPushPredicate(ProfileDiscoveryTask task) {
    this.task = task;
  }

  /**
   * The combinators delegate to the j$ library's default implementations.
   */
  public final Predicate and(Predicate p1) {
    return Predicate$_CC.$default$and(this, p1);
  }
  @Override
  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }
  public final Predicate or(Predicate p1) {
    return Predicate$_CC.$default$or(this, p1);
  }

  @Override
  public final boolean test(Object obj) {
    String nullableRootAddress = (String) obj;
    return SdkFullVersionCompat$Api36Impl.isPushServiceSupported(
        task.discoveryService.getApplicationContext(), nullableRootAddress);
  }
}
