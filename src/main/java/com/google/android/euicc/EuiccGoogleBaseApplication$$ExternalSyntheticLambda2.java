/*
 * Supplies Primes performance-library configuration objects through one Provider, with an integer
 * fixed at construction choosing what get builds. Each get call runs the builder or constructor
 * again rather than handing back a stored result, so a caller that needs one shared instance must
 * cache it. Indices 0 to 4 turn on the timer, crash and battery builders and assign the memory and
 * storage builders' enablement field. Indices 11 to 14 build timer, battery, trace and crash
 * settings switched off. The other indices up to 16 return settings built with no options.
 */
package com.google.android.euicc;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitConfigurations;
import com.google.android.libraries.performance.primes.metrics.cui.CuiConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.trace.TikTokTraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations$Builder;
import com.google.common.base.Absent;

import javax.inject.Provider;

public final /* synthetic */ class EuiccGoogleBaseApplication$$ExternalSyntheticLambda2 implements Provider {
	/**
	 * Set once by the constructor and never reassigned, so a given instance always yields the same
	 * kind of configuration.
	 */
	private final /* synthetic */ int switching_field;

	public /* synthetic */ EuiccGoogleBaseApplication$$ExternalSyntheticLambda2(int i) {
		switching_field = i;
	}

	@Override
	public final /* synthetic */ Object get() {
		int i = switching_field;
		// Several indices pair up by type: timer is 0 and 11, crash 2 and 14, battery 4 and 12,
		// memory 1 and 16, storage 3 and 9, differing only in the enable step.
		switch (i) {
			case 0: {
				int unused = EuiccGoogleBaseApplication.EuiccGoogleBaseApplication$ar$NoOp;
				TimerConfigurations$Builder timerBuilder = TimerConfigurations.newBuilder();
				timerBuilder.setEnabled$ar$ds$62aa3650_0(true);
				return timerBuilder.build_2();
			}
			case 1: {
				int unused = EuiccGoogleBaseApplication.EuiccGoogleBaseApplication$ar$NoOp;
				MemoryConfigurations$Builder memoryBuilder = MemoryConfigurations.newBuilder();
				// Assigned directly on the builder; case 16 builds the same type without this
				// assignment.
				memoryBuilder.enablement$ar$edu = 3;
				return memoryBuilder.build();
			}
			case 2: {
				int unused = EuiccGoogleBaseApplication.EuiccGoogleBaseApplication$ar$NoOp;
				// The crash factory returns a builder declared as TimerConfigurations$Builder, and
				// here it finishes with build rather than the build_2 used for the timer in case
				// 0.
				TimerConfigurations$Builder crashBuilder = CrashConfigurations.newBuilder$ar$class_merging$a37d6a6_0();
				crashBuilder.setEnabled$ar$ds$45faa6c0_0(true);
				return crashBuilder.build();
			}
			case 3: {
				int unused = EuiccGoogleBaseApplication.EuiccGoogleBaseApplication$ar$NoOp;
				StorageConfigurations$Builder storageBuilder = StorageConfigurations.newBuilder();
				storageBuilder.enablement$ar$edu = 3;
				return storageBuilder.build_2();
			}
			case 4: {
				int unused = EuiccGoogleBaseApplication.EuiccGoogleBaseApplication$ar$NoOp;
				// The battery factory returns a builder declared as StorageConfigurations$Builder,
				// and here it finishes with build rather than build_2.
				StorageConfigurations$Builder batteryBuilder = BatteryConfigurations.newBuilder$ar$class_merging();
				batteryBuilder.setEnabled$ar$ds$d12ec07a_0(true);
				return batteryBuilder.build();
			}
			case 5:
				// Cases 5 to 8 pass null straight to a constructor instead of going through a
				// builder.
				return new CpuProfilingConfigurations(null);
			case 6:
				return new CuiConfigurations(null);
			case 7:
				return new ApplicationExitConfigurations(null);
			case 8:
				return new JankConfigurations(null);
			case 9:
				return StorageConfigurations.newBuilder().build_2();
			case 10: {
				// Absent is Guava's empty Optional, so the network settings get no value for this
				// constructor argument.
				Absent absent = Absent.INSTANCE;
				NetworkConfigurations networkConfigurations = new NetworkConfigurations(absent);
				// The condition is the literal true, so this check cannot throw here and the
				// message is never used.
				JankObserverFactory.checkArgument(true, "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
				return networkConfigurations;
			}
			case 11: {
				TimerConfigurations$Builder timerBuilder = TimerConfigurations.newBuilder();
				timerBuilder.setEnabled$ar$ds$62aa3650_0(false);
				return timerBuilder.build_2();
			}
			case 12: {
				StorageConfigurations$Builder batteryBuilder = BatteryConfigurations.newBuilder$ar$class_merging();
				batteryBuilder.setEnabled$ar$ds$d12ec07a_0(false);
				return batteryBuilder.build();
			}
			case 13: {
				TraceConfigurations$Builder traceBuilder = TraceConfigurations.newBuilder();
				traceBuilder.setEnabled$ar$ds$a3bf9b2e_0(false);
				return traceBuilder.build();
			}
			case 14: {
				TimerConfigurations$Builder crashBuilder = CrashConfigurations.newBuilder$ar$class_merging$a37d6a6_0();
				crashBuilder.setEnabled$ar$ds$45faa6c0_0(false);
				return crashBuilder.build();
			}
			case 15:
				// The trace settings wrap a JankMetricService constructed with a null char array.
				return new TikTokTraceConfigurations(new JankMetricService((char[]) null));
			case 16:
				return MemoryConfigurations.newBuilder().build();
			// Any index outside 0 to 16 yields a boxed Integer.MAX_VALUE, so a caller that casts
			// the result to a configuration type would get a ClassCastException.
			default:
				return Integer.MAX_VALUE;
		}
	}
}
