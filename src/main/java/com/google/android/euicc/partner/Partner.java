/*
 * Finds at most one partner customization package by querying broadcast receivers for a partner
 * action, keeps it in a static cache, and resolves resources so that a partner resource with the
 * same name and type is used in place of the app's own. get runs the search once under the class
 * lock, and later calls return the cached result, which is null when no partner was found.
 * getResourceEntry maps a local id to its name and type, looks up the same pair in the partner,
 * and returns a Version$ECBlocks holding the chosen Resources and id. getBoolean and getString
 * read through that pair, and the suffixed static methods just forward.
 */
package com.google.android.euicc.partner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.List;

public final class Partner {

    /**
     * Set once the first search ends, even if it found nothing, so the package query runs at most
     * once per process.
     */
    private static boolean sSearched;

    /**
     * Stays null when no usable partner was found; callers of get must handle that.
     */
    private static Partner sPartner;

    public final String mPackageName;

    public final Resources mResources;

    private Partner(String packageName, Resources resources) {
        mPackageName = packageName;
        mResources = resources;
    }

    /**
     * Synchronized so two first calls can't both run the query and assign sPartner.
     */
    public static synchronized Partner get(Context context) {
        if (!sSearched) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("com.google.android.euicc.action.PARTNER_CUSTOMIZATION");
            int flags;
            // Debug features loosen both filters: the query no longer asks for system apps only,
            // and the FLAG_SYSTEM check in the loop is skipped.
            boolean isDebMode = EuiccApplication.sInstance.enableDebugFeatures();
            if (isDebMode) {
                // Both direct-boot flags are set so receivers are matched whether or not they are
                // direct-boot aware.
                flags = PackageManager.MATCH_DIRECT_BOOT_AWARE
                        | PackageManager.MATCH_DIRECT_BOOT_UNAWARE;
            } else {
                // MATCH_SYSTEM_ONLY limits the query to apps on the system image.
                flags = PackageManager.MATCH_SYSTEM_ONLY | PackageManager.MATCH_DIRECT_BOOT_AWARE
                        | PackageManager.MATCH_DIRECT_BOOT_UNAWARE;
            }
            List<ResolveInfo> resolves = packageManager.queryBroadcastReceivers(intent, flags);
            if (resolves != null && !resolves.isEmpty()) {
                for (ResolveInfo info : resolves) {
                    // Entries without activity or application info can't name a package, so they
                    // are skipped.
                    if (info.activityInfo == null || info.activityInfo.applicationInfo == null) {
                        continue;
                    }
                    ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                    if (!isDebMode) {
                        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            // ignore non-preloaded partner.
                            continue;
                        }
                    }
                    // The first receiver whose resources load wins and the loop stops; if its
                    // package can't be found, the failure is logged and the next candidate is
                    // tried.
                    try {
                        Resources resources =
                                packageManager.getResourcesForApplication(applicationInfo);
                        sPartner = new Partner(applicationInfo.packageName, resources);
                        EuiccLog.get().i("EuiccPartner", "Partner package Name: "
                                + applicationInfo.packageName);
                        break;
                    } catch (PackageManager.NameNotFoundException e) {
                        EuiccLog.get().w("EuiccPartner", "Failed to find resources for " +
                                applicationInfo.packageName);
                    }
                }
            }
            // Reached on every path, including an empty or null query result, so a failed search
            // is cached too.
            sSearched = true;
        }
        return sPartner;
    }

    /**
     * Example: if defaultResId is the app's bool named "x", the partner's bool "x" is looked up; a
     * nonzero id returns the partner's Resources and that id, while no partner or a zero id
     * returns the app's own Resources and defaultResId.
     */
    public static Version$ECBlocks getResourceEntry(Context context, int defaultResId) {
        Partner partner = get(context);
        if (partner != null) {
            Resources defaultResources = context.getResources();
            String resourceName = defaultResources.getResourceEntryName(defaultResId);
            String resourceType = defaultResources.getResourceTypeName(defaultResId);
            int partnerResId = partner.getIdentifier(resourceName, resourceType);
            EuiccLog.get().i("Partner app=" + partner.mPackageName + ", Resource name=" +
                    resourceName + ", type=" + resourceType + ", partnerResId = " + partnerResId);
            // getIdentifier returns 0 when the partner has no resource with this name and type.
            if (partnerResId != 0) {
                return new Version$ECBlocks(partner.mResources, partnerResId);
            }
        }
        return new Version$ECBlocks(context.getResources(), defaultResId);
    }

    /**
     * Forwards to get, so it shares the same cache and lock.
     */
    public static synchronized Partner get$ar$ds$88282154_0(Context context) {
        return get(context);
    }

    public static Version$ECBlocks getResourceEntry$ar$class_merging$ar$class_merging(Context context, int defaultResId) {
        return getResourceEntry(context, defaultResId);
    }

    public static Version$ECBlocks getResourceEntry$ar$class_merging$ar$class_merging$ar$class_merging(Context context, int defaultResId) {
        return getResourceEntry(context, defaultResId);
    }

    public static Version$ECBlocks getResourceEntry$ar$ds$ar$class_merging$ar$class_merging(Context context, int defaultResId) {
        return getResourceEntry(context, defaultResId);
    }

    public static Version$ECBlocks getResourceEntry$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(Context context, int defaultResId) {
        return getResourceEntry(context, defaultResId);
    }

    public static boolean getBoolean(Context context, int defaultResId) {
        Version$ECBlocks rs = getResourceEntry(context, defaultResId);
        // The pair's first field holds the Resources and ecCodewordsPerBlock holds the resource
        // id, as filled in by getResourceEntry.
        return ((Resources) rs.Version$ECBlocks$ar$ecBlocks).getBoolean(rs.ecCodewordsPerBlock);
    }

    public static String getString(Context context, int defaultResId) {
        Version$ECBlocks rs = getResourceEntry(context, defaultResId);
        return ((Resources) rs.Version$ECBlocks$ar$ecBlocks).getString(rs.ecCodewordsPerBlock);
    }

    /**
     * Looks up by name and type within the partner's own package, so an id of 0 means the partner
     * doesn't define it.
     */
    public int getIdentifier(String name, String type) {
        return mResources.getIdentifier(name, type, mPackageName);
    }
}
