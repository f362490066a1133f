/*
 * Describes one fixed mobile spec named "esim_android", with its Clearcut log sources, an optional
 * Primes log source and an optional product id. The static block validates these values and builds
 * the single shared instance ESIM_ANDROID. equals compares the same fields that hashCode combines,
 * so equal specs hash alike.
 */
package com.google.prod.mobile.mobilespec;

import _COROUTINE._BOUNDARY;

import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.LogSourceEnum$LogSource;

import j$.util.Optional;

public final class EsimAndroidMobilespec extends Mobilespec {
    public static final EsimAndroidMobilespec ESIM_ANDROID;
    private final ImmutableList clearcutLogSources;
    private final String name;
    public final Optional primesLogSource;
    public final int platform$ar$edu;
    private final Optional productId;

    static {
        ImmutableList immutableList = ImmutableList.of(LogSourceEnum$LogSource.EUICC, LogSourceEnum$LogSource.EUICC_ANDROID_PRIMES);
        Optional optional = Optional.of(LogSourceEnum$LogSource.EUICC_ANDROID_PRIMES);
        Optional optional2 = Optional.of(112163216);
        FocusRingDrawable_IA.checkArgument(!FocusRingDrawable_IA.stringIsNullOrEmpty("esim_android"), "`name` must be non-empty");
        // Passes only when no Primes source is given or its enum name ends in "_ANDROID_PRIMES";
        // EUICC_ANDROID_PRIMES meets this, so the check passes.
        FocusRingDrawable_IA.checkArgument(optional.isEmpty() || ((LogSourceEnum$LogSource) optional.get()).name.endsWith("_ANDROID_PRIMES"));
        ESIM_ANDROID = new EsimAndroidMobilespec(immutableList, optional, optional2);
    }

    /**
     * Sets name to "esim_android" and platform to 1 whatever the arguments are; a null list throws
     * NullPointerException before the list and optionals are stored.
     */
    public EsimAndroidMobilespec(ImmutableList immutableList, Optional optional, Optional optional2) {
        this.name = "esim_android";
        this.platform$ar$edu = 1;
        if (immutableList != null) {
            this.clearcutLogSources = immutableList;
            this.primesLogSource = optional;
            this.productId = optional2;
            return;
        }
        throw new NullPointerException("Null clearcutLogSources");
    }

    public EsimAndroidMobilespec() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EsimAndroidMobilespec) {
            EsimAndroidMobilespec esimAndroidMobilespec = (EsimAndroidMobilespec) obj;
            // Platform is not compared, and every instance from the constructor has it set to 1.
            if (this.name.equals(esimAndroidMobilespec.name) && WizardActionDependency$Companion.equalsImpl(this.clearcutLogSources, esimAndroidMobilespec.clearcutLogSources) && this.primesLogSource.equals(esimAndroidMobilespec.primesLogSource) && this.productId.equals(esimAndroidMobilespec.productId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() ^ 1000003;
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_5$ar$ds(1);
        // Folds the fields in with the multiplier 1000003 and XOR, in the order name, the constant
        // 1, Clearcut sources, Primes source and product id; the constant 1 equals the value the
        // constructor assigns to platform$ar$edu.
        int combined = ((((hashCode * 1000003) ^ 1) * 1000003) ^ this.clearcutLogSources.hashCode()) * 1000003 ^ this.primesLogSource.hashCode();
        return this.productId.hashCode() ^ (combined * 1000003);
    }
}
