package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.encoding.WithResultDecoder;
import com.android.onboarding.metadata.OnboardingMetadataStore;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.android.onboarding.utils.persistable.Persistable;

/** State of an onboarding task before encoding or result decoding has been performed. */
public interface UnresolvedOnboardingTaskState extends UniqueNodeRef, Persistable  {
  /** Metadata of the last state. */
  OnboardingMetadataStore getLastMetadata();

  /** Indicates, whether a task has been completed. */
  boolean isCompleted();

  /** Resolves this state using provided {@code encoder}. */
  OnboardingTaskState resolve(Encoder encoder);

  /** Resolves this state using provided {@code resultDecoder}. */
  OnboardingTaskState resolve(WithResultDecoder resultDecoder);

  /** Converts this state to type-erased variant. */
  ErasedOnboardingTaskState toErased();

  @Override
  @InternalOnboardingApi
  PersistableBundle toPersistableBundle();
}
