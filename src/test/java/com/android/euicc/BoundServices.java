package com.android.euicc;

/**
 * Binding the app's own services, as Android does: an intent that resolves to one of the app's
 * manifest services creates that service and hands the caller its onBind binder (Robolectric's own
 * binding of real services, which it leaves off by default). Bindings to other packages' services
 * still answer what the host registered for them.
 */
public final class BoundServices {
    private static final String PROPERTY = "robolectric.bindRealServices";

    private BoundServices() {}

    public static void install() {
        System.setProperty(PROPERTY, "true");
    }

    public static void remove() {
        System.clearProperty(PROPERTY);
    }
}
