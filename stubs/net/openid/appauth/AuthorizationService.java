// Stand-in for AppAuth's AuthorizationService (sign-in library, not rebuilt): it picks the browser
// an authorization request would open, but answers as a phone without a sign-in provider: token
// requests complete with AuthorizationException.notAvailable().
package net.openid.appauth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import net.openid.appauth.browser.BrowserDescriptor;

public class AuthorizationService {
    public interface TokenResponseCallback {
        void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex);
    }

    public final Context mContext;
    /** The browser that handles web links, or null when the phone has none. */
    public final BrowserDescriptor mBrowser;
    private boolean mDisposed;

    public AuthorizationService(Context context) {
        mContext = context;
        mBrowser = selectBrowser(context.getPackageManager());
    }

    private static BrowserDescriptor selectBrowser(PackageManager pm) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = pm.resolveActivity(view, 0);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        String packageName = info.activityInfo.packageName;
        Intent customTabs = new Intent("android.support.customtabs.action.CustomTabsService")
                .setPackage(packageName);
        return new BrowserDescriptor(packageName, !pm.queryIntentServices(customTabs, 0).isEmpty());
    }

    public void checkNotDisposed() {
        if (mDisposed) {
            throw new IllegalStateException("Service has been disposed and rendered inoperable");
        }
    }

    /** No token endpoint can be reached without a sign-in provider: the callback gets the error. */
    public void performTokenRequest(TokenRequest request, TokenResponseCallback callback) {
        checkNotDisposed();
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onTokenRequestCompleted(null, AuthorizationException.notAvailable()));
    }

    public void dispose() {
        mDisposed = true;
    }
}
