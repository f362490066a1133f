// Stand-in for the setup wizard manager's PartnerResources: named values of the partner overlay
// package; 0 or null where the device has no overlay or the overlay lacks the value.
package com.google.android.wizardmanager;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.setupdesign.util.Partner;

public final class PartnerResources {
    private PartnerResources() {}

    private static int idOf(Partner partner, String name, String type) {
        return partner == null ? 0 : partner.resources.getIdentifier(name, type, partner.packageName);
    }

    public static int getColorResource(Context context, String name) {
        Partner partner = Partner.get(context);
        int id = idOf(partner, name, "color");
        return id == 0 ? 0 : partner.resources.getColor(id, null);
    }

    public static int getDimensionResource(Context context, String name) {
        Partner partner = Partner.get(context);
        int id = idOf(partner, name, "dimen");
        return id == 0 ? 0 : partner.resources.getDimensionPixelSize(id);
    }

    public static float getDimensionResourceAsFloat(Context context, String name) {
        Partner partner = Partner.get(context);
        int id = idOf(partner, name, "dimen");
        return id == 0 ? 0f : partner.resources.getDimension(id);
    }

    public static String getStringResource(Context context, String name) {
        Partner partner = Partner.get(context);
        int id = idOf(partner, name, "string");
        return id == 0 ? null : partner.resources.getString(id);
    }

    public static Boolean getBooleanResource(Context context, String name) {
        Partner partner = Partner.get(context);
        int id = idOf(partner, name, "bool");
        try {
            return id == 0 ? null : partner.resources.getBoolean(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
