package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import com.google.android.euicc.config.ModemModelMapping;
import com.google.android.euicc.partner.Partner;
import host.gril.GrilService;
import host.partner.PartnerResources;
import java.lang.reflect.Field;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The phone's modem service GRil, bound where the app binds it, and the phone's partner
 * customization package, which maps this device to its modem model the way the app reads that
 * mapping (the app's own modem_model_mappings_json is empty). The app looks its partner package and
 * modem model up once per process, while all tests share one process: installing and removing the
 * phone starts those two lookups anew, as a process started on this phone would find them.
 */
public final class Gril {
    public static final String MODEM_MODEL = "test-modem-1";
    private static final ComponentName SERVICE =
            new ComponentName("com.google.android.grilservice", "com.google.android.grilservice.GRilService");
    private static final String PARTNER = "host.partner.customization";
    private static GrilService service;

    private Gril() {}

    public static GrilService install(Application app) {
        service = new GrilService(MODEM_MODEL);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(SERVICE), SERVICE, service);
        PartnerResources resources = new PartnerResources(PARTNER);
        resources.putString("modem_model_mappings_json", modemModelMapping());
        PackageInfo partner = new PackageInfo();
        partner.packageName = PARTNER;
        partner.applicationInfo = new ApplicationInfo();
        partner.applicationInfo.packageName = PARTNER;
        partner.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(partner);
        ComponentName receiver = new ComponentName(PARTNER, PARTNER + ".Customization");
        packages.addReceiverIfNotPresent(receiver);
        packages.addIntentFilterForReceiver(receiver,
                new IntentFilter("com.google.android.euicc.action.PARTNER_CUSTOMIZATION"));
        ShadowPackageManager.resources.put(PARTNER, resources);
        startLookupsAnew();
        return service;
    }

    /** This device's entry in the partner's modem model mapping. */
    private static String modemModelMapping() {
        try {
            return new JSONObject().put("modem-model-mappings", new JSONArray().put(new JSONObject()
                    .put("devices", new JSONArray().put(Build.DEVICE)).put("modem-model", MODEM_MODEL))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The modem service of the installed phone. */
    public static GrilService service() {
        return service;
    }

    public static void remove() {
        service = null;
        startLookupsAnew();
    }

    /**
     * Under the locks the lookups take, so a lookup that the app's start-up runs meanwhile on its own
     * threads (before the package was there) ends before it is dropped, and does not keep its answer.
     */
    private static void startLookupsAnew() {
        try {
            synchronized (Partner.class) {
                set(Partner.class, "sSearched", false);
                set(Partner.class, "sPartner", null);
            }
            Field lock = ModemModelMapping.class.getDeclaredField("LOCK");
            lock.setAccessible(true);
            synchronized (lock.get(null)) {
                set(ModemModelMapping.class, "sInstance", null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
