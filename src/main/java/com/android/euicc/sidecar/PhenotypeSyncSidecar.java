/*
 * Builds and fetches the phenotype sync sidecar, which hands its work to a
 * PhenotypeSyncSidecarLogic. get packs three values into the fragment arguments: the caller name,
 * the root Smds address as read before any sync, and whether phenotype is available. It then
 * returns the fragment registered under the PhenotypeSyncSidecar tag.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;

public final class PhenotypeSyncSidecar extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractPhenotypeSyncSidecar {
    public PhenotypeSyncSidecar() {
        // The constructor must run on the main thread.
        super(new PhenotypeSyncSidecarLogic(null, true));
        RecyclerView$Api35Impl.assertOnMainThread();
    }

    public static PhenotypeSyncSidecar get(FragmentManager fm, String callerName) {
        Bundle args = new Bundle();
        args.putString("caller_name", callerName);
        // Captured when get is called and stored as a string in the arguments.
        args.putString(
                "root_smds_before_sync",
                AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .getRootSmdsAddress());
        args.putBoolean(
                "is_phenotype_available", EsimPhenotype.isAvailable());
        return SidecarFragment.get(fm, "PhenotypeSyncSidecar", PhenotypeSyncSidecar.class, args);
    }
}
