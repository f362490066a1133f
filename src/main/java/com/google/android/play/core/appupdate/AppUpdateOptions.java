/*
 * Describes an update request by its type code alone, with equality, hash and string form all
 * built from that code.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int appUpdateType;

    /**
     * This constructor always throws, so every instance comes from the byte[] constructor, which
     * sets type 1 whatever is passed.
     */
    public AppUpdateOptions() {
        throw null;
    }

    public AppUpdateOptions(byte[] unused) {
        this.appUpdateType = 1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppUpdateOptions)) {
            return false;
        }
        if (this.appUpdateType != ((AppUpdateOptions) obj).appUpdateType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching allowAssetPackDeletion=false in toString; for
        // type 1 this gives (1000002 * 1000003) ^ 1237.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ 1237;
    }

    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=false}";
    }

    /** The options an immediate update asks for, as AppUpdateInfo.isUpdateTypeAllowed$ar$ds builds them. */
    public static AppUpdateOptions defaultOptions$ar$ds() {
        return new AppUpdateOptions(null);
    }
}
