/*
 * Supplies the default eSIM profile config list, which holds one config, matched on the SPNs
 * below, only when the current device is in the experiment flag's ARAM-applet device list, and is
 * empty otherwise. The application keeps a single instance in sInstance, creating it lazily under
 * LOCK.
 */
package com.google.android.euicc.pixel.data;

import android.os.Build;

import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.data.EsimProfileConfig$MatchingRules;
import com.android.euicc.data.ProfileConfigManager;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Pixel specific eSIM profile configs.
 */
public final class PixelProfileConfigManager extends ProfileConfigManager {

    /**
     * Shared instance, set by the application's getProfileConfigManager with a null check both
     * outside and inside a lock on LOCK.
     */
    public static volatile PixelProfileConfigManager sInstance;
    public static final Object LOCK = new Object();

    /**
     * Service provider names; a profile matches the config below through this list, while the GID1
     * and PLMN lists are left empty.
     */
    private static final List<String> GOOGLE_FI_SPNS = Arrays.asList("Google Fi", "Fi Network");

    @Override
    protected final List<EsimProfileConfig> getDefaultProfileConfigList() {
        List<EsimProfileConfig> profileConfigList = new ArrayList<>();
        // The same flag list decides whether the config is added and is also handed to the config
        // as its ARAM activation device list.
        if (EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)) {
            profileConfigList.add(
                    new EsimProfileConfig(
                            new EsimProfileConfig$MatchingRules(
                                    Collections.emptyList(), /* gid1List */
                                    Collections.emptyList(), /* plmnList */
                                    GOOGLE_FI_SPNS), /* spnList */
                            false, /* overrideAutoNickname */
                            null, /* autoNickname */
                            EsimProfile.defaultAutoNickname(), /* preserveNickname */
                            EsimProfile.defaultToggleOnRuleAbsent(), /* toggleOnRuleAbsent */
                            EsimActivation.devicesWithAramApplet().element_, /* devicesRequiringAramActivationList */
                            "com.google.android.apps.tycho", /* requireAppInstalled */
                            false,  /* deleteExistingOperationalProfiles */
                            false)); /* deleteNonOperationalProfiles */
        }
        // On a device outside the flag list this is an empty, mutable list.
        return profileConfigList;
    }
}
