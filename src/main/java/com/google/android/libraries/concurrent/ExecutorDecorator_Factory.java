/*
 * Dagger factory whose get wraps the provider's stored value in a new SavedStateHandle on each
 * call.
 */
package com.google.android.libraries.concurrent;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ExecutorDecorator_Factory implements Factory {
  private final Provider internalDecoratorProvider;

  public ExecutorDecorator_Factory(Provider internalDecoratorProvider) {
    this.internalDecoratorProvider = internalDecoratorProvider;
  }

  @Override
  public final SavedStateHandle get() {
    // Assumes the provider is an InstanceFactory holding an Optional; any other provider or value
    // throws ClassCastException.
    return new SavedStateHandle((Optional) ((InstanceFactory) this.internalDecoratorProvider).instance);
  }
}
