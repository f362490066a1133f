/*
 * Holds four injected values in public fields and has no behaviour of its own. Two constructors
 * fill the same fields from different kinds of arguments, so a field's runtime type depends on
 * which constructor built the object.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;

import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import dagger.Lazy;

import javax.inject.Provider;

public final class JankPerfettoTrigger {
    /**
     * Typed as Object so it can hold either the Lazy from the first constructor or the String from
     * the second.
     */
    public final Object JankPerfettoTrigger$ar$perfettoTrigger;
    public final Object JankPerfettoTrigger$ar$context;
    public final Provider perfettoConfigurations;
    public final Object JankPerfettoTrigger$ar$jankConfigurations;

    public JankPerfettoTrigger(Context context, Provider provider, Lazy lazy, Lazy lazy2) {
        this.JankPerfettoTrigger$ar$perfettoTrigger = lazy;
        this.JankPerfettoTrigger$ar$context = context;
        this.perfettoConfigurations = provider;
        this.JankPerfettoTrigger$ar$jankConfigurations = lazy2;
    }

    /**
     * Here the context field holds a FocusRingDrawable_IA and the jank-configurations field holds
     * a registration object, so readers must not assume the types the field names suggest.
     */
    public JankPerfettoTrigger(String str, RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, FocusRingDrawable_IA focusRingDrawable_IA, Provider provider) {
        this.JankPerfettoTrigger$ar$perfettoTrigger = str;
        this.JankPerfettoTrigger$ar$jankConfigurations = remoteModelManager$RemoteModelManagerRegistration;
        this.JankPerfettoTrigger$ar$context = focusRingDrawable_IA;
        this.perfettoConfigurations = provider;
    }
}
