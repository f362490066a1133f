/*
 * Supplies the objects that set up Primes monitoring for EuiccGoogleBaseApplication, choosing by
 * an index fixed at construction and using one captured object. Index 0 builds the top-level
 * PrimesConfigurations and wires two more instances of this class into it. In that chain, index 1
 * asks the application for its metric transmitter and index 2 wraps its captured provider's result
 * in a one-element set. The remaining indices unwrap a captured Provider or Lazy.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.GlobalConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;

import dagger.Lazy;

import javax.inject.Provider;

public final /* synthetic */ class EuiccGoogleBaseApplication$$ExternalSyntheticLambda6 implements Provider {
	private final /* synthetic */ int switching_field;
	/**
	 * Its type depends on the index: the application for 0 and 1, a Lazy for 4, and a Provider for
	 * 2, 3 and any other index.
	 */
	public final /* synthetic */ Object EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0;

	public /* synthetic */ EuiccGoogleBaseApplication$$ExternalSyntheticLambda6(Object obj, int i) {
		switching_field = i;
		EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0 = obj;
	}

	@Override
	public final /* synthetic */ Object get() {
		int i = switching_field;
		switch (i) {
			case 0:
				Object application = EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0;
				Absent absent = Absent.INSTANCE;
				// Both steps are providers, so the transmitter is fetched again each time the set
				// provider's get runs, not when this configuration is built.
				EuiccGoogleBaseApplication$$ExternalSyntheticLambda6 metricTransmitterProvider = new EuiccGoogleBaseApplication$$ExternalSyntheticLambda6(application, 1);
				EuiccGoogleBaseApplication$$ExternalSyntheticLambda6 metricTransmittersProvider = new EuiccGoogleBaseApplication$$ExternalSyntheticLambda6(metricTransmitterProvider, 2);
				// Only the memory, timer, crash, storage and battery slots get factories; every
				// other slot receives Absent, Guava's empty Optional.
				Optional memoryConfigurations = Optional.of(new PrimesConfigFactory(1));
				Optional timerConfigurations = Optional.of(new PrimesConfigFactory(0));
				Optional crashConfigurations = Optional.of(new PrimesConfigFactory(2));
				Optional storageConfigurations = Optional.of(new PrimesConfigFactory(3));
				Optional batteryConfigurations = Optional.of(new PrimesConfigFactory(4));
				return new PrimesConfigurations(metricTransmittersProvider, absent, memoryConfigurations, timerConfigurations, crashConfigurations, absent, absent, absent, storageConfigurations, absent, absent, absent, absent, batteryConfigurations, absent);
			case 1:
				return ((EuiccGoogleBaseApplication) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).getMetricTransmitter$ar$class_merging$ar$class_merging();
			case 2:
				return new SingletonImmutableSet(((Provider) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).get());
			case 3:
				// On the present path the captured provider's get runs twice, once to test and
				// once to read, and the branch returns null either way.
				if (((Optional) ((Provider) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).get()).isPresent()) {
					GlobalConfigurations presentConfigurations = (GlobalConfigurations) ((Optional) ((Provider) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).get()).get();
				}
				return null;
			case 4:
				// Guava's or supplies a new GlobalConfigurations when the lazily loaded Optional
				// is empty; the branch returns false in both cases.
				GlobalConfigurations globalConfigurations = (GlobalConfigurations) ((Optional) ((Lazy) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).get()).or(new GlobalConfigurations());
				return false;
			default:
				// Any other index casts the captured provider's result to TraceMetricServiceImpl,
				// which throws ClassCastException if the provider yields another type.
				return (TraceMetricServiceImpl) ((Provider) EuiccGoogleBaseApplication$$ExternalSyntheticLambda6$ar$f$0).get();
		}
	}
}
