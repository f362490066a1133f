/*
 * Supplies test-profile cleanup and download-blocking settings, each resolved by precedence. A
 * feature flag from EsimProfile or EsimBoot comes first, then a partner overlay resource, then an
 * empty or false default. Comma-separated overlay strings are split without trimming. Every
 * decision is logged and nothing is cached, so each call re-reads the flags and overlays.
 */
package com.google.android.euicc.config;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import googledata.experiments.mobile.euicc.features.EsimBoot;
import googledata.experiments.mobile.euicc.features.EsimProfile;

import j$.util.Collection$_EL;

import java.util.List;

public final class ProfileFlags extends EuiccNtnProfileClassOverrideMapping {
    public ProfileFlags() {
        super(null);
    }

    @Override
    public final boolean blockProvisioningProfileDownloadOnUserBuild() {
        // Flag only, with no overlay fallback, unlike the delete settings below.
        boolean blockProvisioningProfileDownloadOnUserBuild = EsimProfile.INSTANCE.get().blockProvisioningProfileDownloadOnUserBuild();
        EuiccLog.get().i("EsimProfile blockProvisioningProfileDownloadOnUserBuild: " + blockProvisioningProfileDownloadOnUserBuild);
        return blockProvisioningProfileDownloadOnUserBuild;
    }

    @Override
    public final boolean blockTestProfileDownloadOnUserBuild() {
        boolean blockTestProfileDownloadOnUserBuild = EsimProfile.INSTANCE.get().blockTestProfileDownloadOnUserBuild();
        EuiccLog.get().i("EsimProfile blockTestProfileDownloadOnUserBuild: " + blockTestProfileDownloadOnUserBuild);
        return blockTestProfileDownloadOnUserBuild;
    }

    @Override
    public final ImmutableList getTs48TestProfileIccidList() {
        // A non-empty flag list wins outright; the overlay is read only when the flag list is
        // empty.
        List element_ = EsimProfile.INSTANCE.get().ts48TestProfileIccidList().element_;
        if (!element_.isEmpty()) {
            EuiccLog.get().i("ts48TestProfileIccidList PH flag is not empty");
            return ImmutableList.copyOf(element_);
        }
        EuiccLog.get().i("ts48TestProfileIccidList is empty, falling back to partner overlay");
        String iccidList = Partner.getString(EuiccApplication.sInstance, R.string.delete_ts48_test_profile_iccid_list);
        // A blank or whitespace-only overlay counts as no list and returns the shared empty list,
        // not a list holding one blank string.
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(iccidList)) {
            EuiccLog.get().i("Partner overlay string for ICCID list is also empty.");
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            return RegularImmutableList.EMPTY;
        }
        EuiccLog.get().i("Found ICCID list in partner overlay.");
        // For example, "111,222" becomes ["111", "222"], while "111, 222" keeps the leading space
        // in " 222". Trailing empty pieces, as from "111,", are dropped by split.
        return ImmutableList.copyOf(iccidList.split(","));
    }

    @Override
    public final boolean shouldDeleteAllTestProfiles() {
        boolean deleteAllTestProfiles = EsimBoot.INSTANCE.get().deleteAllTestProfiles();
        EuiccLog.get().i("EsimBoot deleteAllTestProfiles: " + deleteAllTestProfiles);
        // Either source can only turn deletion on: a true flag short-circuits, and the overlay is
        // consulted only when the flag is false.
        if (deleteAllTestProfiles) {
            return true;
        }
        boolean overlayValue = Partner.getBoolean(EuiccApplication.sInstance, R.bool.delete_all_test_profiles);
        EuiccLog.get().i("deleteAllTestProfiles from partner overlay: " + overlayValue);
        return overlayValue;
    }

    @Override
    public final boolean shouldDeleteTs48TestProfile() {
        ImmutableList revisionList;
        EsimBoot esimBoot = EsimBoot.INSTANCE;
        boolean deleteTs48TestProfile = esimBoot.get().deleteTs48TestProfile();
        EuiccLog.get().i("EsimBoot deleteTs48TestProfile: " + deleteTs48TestProfile);
        // Deletion passes this gate when the flag or, failing that, the overlay is true. When both
        // are false it returns false before any revision list is read.
        if (!deleteTs48TestProfile) {
            boolean overlayValue = Partner.getBoolean(EuiccApplication.sInstance, R.bool.delete_ts48_test_profile);
            EuiccLog.get().i("deleteTs48TestProfile from partner overlay: " + overlayValue);
            if (!overlayValue) {
                EuiccLog.get().i("deleteTs48TestProfile is false from PH or partner overlay");
                return false;
            }
        }
        // The revision list uses the same flag-then-overlay precedence and comma splitting as the
        // ICCID list.
        List element_ = esimBoot.get().deleteTestProfileRevisionList().element_;
        if (!element_.isEmpty()) {
            EuiccLog.get().i("deleteTestProfileRevisionList PH flag is not empty");
            revisionList = ImmutableList.copyOf(element_);
        } else {
            EuiccLog.get().i("deleteTestProfileRevisionList is empty, fall back to partner overlay");
            String overlayRevisions = Partner.getString(EuiccApplication.sInstance, R.string.delete_test_profile_revision_list);
            EuiccLog.get().i("deleteTestProfileRevisionList overlay value: ".concat(String.valueOf(overlayRevisions)), new Object[0]);
            if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(overlayRevisions)) {
                EuiccLog.get().i("Partner overlay string for revision list is also empty.");
                int noOp = ImmutableList.ImmutableList$ar$NoOp;
                revisionList = RegularImmutableList.EMPTY;
            } else {
                EuiccLog.get().i("Found revision list in partner overlay.");
                revisionList = ImmutableList.copyOf(overlayRevisions.split(","));
            }
        }
        // An empty revision list means no revision restriction, so deletion is allowed whatever
        // the revision.
        if (revisionList.isEmpty()) {
            EuiccLog.get().i("deleteTs48TestProfile revision property list is empty, returning true");
            return true;
        }
        // Otherwise at least one list entry must satisfy the predicate. For example, ["x", "y"]
        // with neither matching returns false.
        boolean anyMatch = Collection$_EL.stream(revisionList).anyMatch(new ActivationFlags$$ExternalSyntheticLambda3(5));
        EuiccLog.get().i("deleteTs48TestProfile isRevisionMatched: " + anyMatch);
        return anyMatch;
    }
}
