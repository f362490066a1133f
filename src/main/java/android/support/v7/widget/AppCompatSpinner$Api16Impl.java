package android.support.v7.widget;

import android.os.Parcel;

import com.android.euicc.util.WebUtils$Settings;

import java.util.List;

/** Builds the web portal settings that the developer portal test screen opens a portal with. */
public final class AppCompatSpinner$Api16Impl {
    private AppCompatSpinner$Api16Impl() {
    }

    /**
     * HTTPS stays required; file access and the allowed domains are the caller's. The settings
     * take those values only from a parcel, so they are read back from one written in their own
     * order: timeout, HTTPS-only, file access, domains.
     */
    public static WebUtils$Settings build$ar$objectUnboxing$a60c8ad9_0(long pageLoadTimeoutMillis,
            boolean allowFileAccess, List<String> allowlistedDomains) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(pageLoadTimeoutMillis);
            parcel.writeByte((byte) 1);
            parcel.writeByte((byte) (allowFileAccess ? 1 : 0));
            parcel.writeStringList(allowlistedDomains);
            parcel.setDataPosition(0);
            return new WebUtils$Settings(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
