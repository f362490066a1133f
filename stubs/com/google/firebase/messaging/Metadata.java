// Stand-in for Firebase's Metadata: only the members the app calls.
package com.google.firebase.messaging;

public class Metadata {
    private final android.content.Context context;
    public Metadata(android.content.Context context) { this.context = context; }
    private android.content.pm.PackageInfo packageInfo(java.lang.String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    /**
     * Reads package info on every call, unlike Firebase's Metadata, which caches version code and
     * name after the first read.
     */
    public java.lang.String getAppVersionCode() {
        android.content.pm.PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : Integer.toString(info.versionCode);
    }
    public java.lang.String getAppVersionName() {
        android.content.pm.PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : info.versionName;
    }
    /** The installed Play services' version code; 0 where Play services is not installed. */
    public int getGmsVersionCode() {
        android.content.pm.PackageInfo info = packageInfo("com.google.android.gms");
        return info == null ? 0 : info.versionCode;
    }
}
