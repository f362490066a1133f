// Stand-in for setupdesign's Partner: the partner overlay package (a system app that takes the
// setup wizard's partner customization broadcast) and its resources. Without one, a resource is
// taken from the app itself.
package com.google.android.setupdesign.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

public final class Partner {
    static final String ACTION_PARTNER_CUSTOMIZATION =
            "com.android.setupwizard.action.PARTNER_CUSTOMIZATION";

    /** A resource id with the Resources and package it belongs to. */
    public static final class ResourceEntry {
        public final String packageName;
        public final int id;
        public final Resources resources;
        public final boolean isOverlay;

        ResourceEntry(String packageName, int id, Resources resources, boolean isOverlay) {
            this.packageName = packageName;
            this.id = id;
            this.resources = resources;
            this.isOverlay = isOverlay;
        }
    }

    private static Partner partner;
    private static boolean searched;

    public final String packageName;
    public final Resources resources;

    private Partner(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    /** The partner overlay of this device, or null when it has none. */
    public static synchronized Partner get(Context context) {
        if (!searched) {
            searched = true;
            PackageManager pm = context.getPackageManager();
            for (ResolveInfo info : pm.queryBroadcastReceivers(
                    new Intent(ACTION_PARTNER_CUSTOMIZATION), 0)) {
                if (info.activityInfo == null) {
                    continue;
                }
                ApplicationInfo app = info.activityInfo.applicationInfo;
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    try {
                        partner = new Partner(app.packageName, pm.getResourcesForApplication(app));
                        break;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Not installed after all: keep looking.
                    }
                }
            }
        }
        return partner;
    }

    /** The partner's resource of the same name and type, else the app's own. */
    public static ResourceEntry getResourceEntry(Context context, int id) {
        Partner partner = get(context);
        if (partner != null) {
            Resources own = context.getResources();
            int partnerId = partner.resources.getIdentifier(own.getResourceEntryName(id),
                    own.getResourceTypeName(id), partner.packageName);
            if (partnerId != 0) {
                return new ResourceEntry(partner.packageName, partnerId, partner.resources, true);
            }
        }
        return new ResourceEntry(context.getPackageName(), id, context.getResources(), false);
    }
}
