package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.OnboardingActivityApiContract$Companion;
import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.encoding.WithInputDecoder;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.pending.BackgroundLaunchableForResult;

public abstract class BaseOnboardingTaskContract<I, O>
        implements BackgroundLaunchableForResult<I, O>, WithInputDecoder<PersistableBundle, I> {
  @InternalOnboardingApi
  public BaseOnboardingTaskContract() {}

  @Override
  public final ComponentRef$Stable asComponentRef() {
    // Each call builds a new wrapper around this contract, so repeated calls return distinct ref
    // objects for the same contract.
    return new ComponentRef$StableImpl(this);
  }

  @Override
  public final NodeRef$Stable asNodeRef() {
    return new NodeRef$StableImpl(this);
  }

  @Override
  public final String getNodePackage() {
    return OnboardingActivityApiContract$Companion.$default$getNodePackage(this);
  }

  @Override
  public final String getSubcomponent() {
    return OnboardingActivityApiContract$Companion.$default$getSubcomponent(this);
  }

  @Override
  public final String identity() {
    return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this);
  }

  /**
   * Has no default here, so every concrete contract must give an answer for each InterruptReason.
   */
  public abstract boolean canAcceptInterrupt(InterruptReason reason);
}
