/*
 * Supplies a flight-record mutation that records the app version name, version code, GMS Core
 * version code and SDK level, by handing its three providers to MetricExtensionPullDataSource$1.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;

import javax.inject.Provider;

final class VersionPullDataSource implements PullDataSource {
    final Provider gmsCoreVersionCodeProvider;
    final Provider versionCodeProvider;
    final Provider versionNameProvider;

    public VersionPullDataSource(
            Provider versionNameProvider,
            Provider versionCodeProvider,
            Provider gmsCoreVersionCodeProvider) {
        this.versionNameProvider = versionNameProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.gmsCoreVersionCodeProvider = gmsCoreVersionCodeProvider;
    }

    @Override
    public final ListenableFuture createMutation() {
        // Kind 2 selects the version branch; the future is already complete, and the providers are
        // read only when the mutation runs, not here.
        return DataCollectionDefaultChange.immediateFuture(new MetricExtensionPullDataSource$1(this, 2));
    }

}
