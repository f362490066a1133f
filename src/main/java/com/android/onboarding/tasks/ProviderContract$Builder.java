package com.android.onboarding.tasks;

import com.android.onboarding.nodes.ComponentRef;

/** Builds implementation of a {@link ProviderContract}. */
public interface ProviderContract$Builder {

  /** Creates a {@link ProviderContract} for the given {@code component}. */
  ProviderContract build(ComponentRef component);
}
