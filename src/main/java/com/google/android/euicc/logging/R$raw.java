package com.google.android.euicc.logging;

/** The purpose of this class is to have a static set of resource IDs to reference. */
public final class R$raw {
    /**
     * Raw resource ID passed to the EuiccEvent collection basis. It must name a packaged resource.
     */
    public static final int java_com_google_android_apps_euicc_euicc_proto_collection_basis_library = 2131886088;
}
