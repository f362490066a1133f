/*
 * Gathers the settings for a memoized flag-store function and fixes them into a new
 * FlagStore$Config on each build. These settings are the config-package function, direct-boot
 * awareness, invalidation and log source names.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import java.util.Set;

public final class FlagStoreFunctionBuilder {
    public boolean canInvalidate;
    private final Function configPackageFunction;
    private ImmutableSet logSourceNames;
    public boolean directBootAware;

    public FlagStoreFunctionBuilder(Function function) {
        // Defaults are no log source names, not direct-boot aware, and no invalidation.
        this.logSourceNames = RegularImmutableSet.EMPTY;
        this.directBootAware = false;
        this.canInvalidate = false;
        this.configPackageFunction = function;
    }

    public final FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction build$ar$class_merging$7382118e_0() {
        // Each call builds a new config and function, so later setter calls leave functions
        // already built unchanged.
        return new FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction(new FlagStore$Config(this.configPackageFunction, this.directBootAware, this.canInvalidate, this.logSourceNames));
    }

    public final void canInvalidate$ar$ds() {
        this.canInvalidate = true;
    }

    public final void withLogSourceNames$ar$ds(Set set) {
        // Duplicate names collapse into one.
        this.logSourceNames = ImmutableSet.copyOf(set);
    }
}
