/*
 * Acts as a set of two provider tasks built from one component reference, and forwards every
 * ComponentRef member to that reference.
 */
package com.android.onboarding.tasks

import com.android.onboarding.nodes.ComponentRef

/**
 * The metadata task gets presented contracts followed by pending ones as one list, so a class in
 * both sets appears twice.
 */
internal class ProviderManager(
  ref: ComponentRef,
  presentedContracts: Set<Class<*>>,
  pendingContracts: Set<Class<*>>,
) : Set<ProviderTask> by setOf(
  ContractMetadataProviderTask(ref, presentedContracts.map { it } + pendingContracts.map { it }),
  PendingContractProviderTask(ref, presentedContracts, pendingContracts),
),
  ComponentRef by ref
