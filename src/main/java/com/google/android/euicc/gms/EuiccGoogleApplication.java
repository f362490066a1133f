/*
 * Supplies the application's startup and its collaborators for the base eSIM application class. It
 * sets up Phenotype flags before base startup, returns a Clearcut-backed Primes metric wrapper and
 * a NetworkCache for the slots-manager hook, and reads a modem system property as a tri-state
 * value about profiles surviving factory reset.
 */
package com.google.android.euicc.gms;

import android.os.SystemProperties;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.EuiccGoogleBaseApplication;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public class EuiccGoogleApplication extends EuiccGoogleBaseApplication {

    public EuiccGoogleApplication() {}

    /**
     * Each call logs and builds a new wrapper from this application, Optional.of(false), a
     * snapshot builder keyed by the package name, and a Clearcut transmitter.
     */
    @Override
    protected final SnapshotHandler$SnapshotWrapper
            getMetricTransmitter$ar$class_merging$ar$class_merging() {
        EuiccLog.get().i("Primes clearcut transmitter is enabled");
        return new SnapshotHandler$SnapshotWrapper(
                this,
                Optional.of(false),
                new ClearcutMetricSnapshotBuilder(getPackageName()),
                new ClearcutMetricSnapshotTransmitter());
    }

    /**
     * A null or empty property gives Integer.MIN_VALUE, "false" in any case gives 0, and any other
     * text gives 1. For example, "False" gives 0 and "yes" gives 1.
     */
    @Override
    public final int getEsimProfilesExistAcrossFdr() {
        // The SKU list is read but not otherwise used here.
        ImmutableSet esimOnlySkus = DeviceInfo.ESIM_ONLY_SKUS;
        int i = 1;
        String property = SystemProperties.get("persist.modem.esim_profiles_exist");
        if (property == null) {
            return Integer.MIN_VALUE;
        }
        if (property.isEmpty()) {
            i = Integer.MIN_VALUE;
        } else if ("FALSE".equalsIgnoreCase(property)) {
            return 0;
        }
        return i;
    }

    @Override
    public final void getEuiccUpdater$ar$ds() {}

    @Override
    public final NetworkCache getUiccSlotsManager$ar$class_merging() {
        return new NetworkCache(this);
    }

    @Override
    public final void onCreate() {
        // Phenotype setup runs before super.onCreate(), so it is already in place when the base
        // class's startup code runs.
        PhenotypeFlag.maybeInit(this);
        PhenotypeContext.setContext(this);
        super.onCreate();
    }
}
