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
        // Only the default handler of a web link is taken, while AppAuth's browser selector weighs
        // every installed browser and prefers one that supports custom tabs.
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
        // AppAuth sends the request to the token endpoint over the network; this stub never does,
        // and only posts the notAvailable error to run later on the main thread.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onTokenRequestCompleted(null, AuthorizationException.notAvailable()));
    }

    public void dispose() {
        mDisposed = true;
    }

    /**
     * Opens the request in the chosen browser through AuthorizationManagementActivity, which sends
     * the outcome through the completion or cancel PendingIntent.
     */
    public void performAuthorizationRequest(AuthorizationRequest request,
            android.app.PendingIntent completedIntent, android.app.PendingIntent canceledIntent,
            androidx.browser.customtabs.CustomTabsIntent customTabsIntent) {
        checkNotDisposed();
        if (mBrowser == null) {
            throw new android.content.ActivityNotFoundException();
        }
        Intent authIntent = mBrowser.useCustomTab ? customTabsIntent.intent : new Intent(Intent.ACTION_VIEW);
        authIntent.setPackage(mBrowser.packageName);
        Uri.Builder uri = ((Uri) request.configuration$ar$class_merging$4fe1982a_0
                .OnDeviceBarcodeDetectionLogEvent$ar$detectedBarcodeFormats).buildUpon()
                .appendQueryParameter("redirect_uri", request.redirectUri.toString())
                .appendQueryParameter("client_id", request.clientId)
                .appendQueryParameter("response_type", request.responseType);
        String[][] optional = {{"prompt", request.prompt}, {"state", request.state},
                {"nonce", request.nonce}, {"scope", request.scope},
                {"code_challenge", request.codeVerifierChallenge},
                {"code_challenge_method", request.codeVerifierChallengeMethod}};
        for (String[] parameter : optional) {
            if (parameter[1] != null) {
                uri.appendQueryParameter(parameter[0], parameter[1]);
            }
        }
        for (Object entry : request.additionalParameters.entrySet()) {
            java.util.Map.Entry<?, ?> e = (java.util.Map.Entry<?, ?>) entry;
            uri.appendQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        authIntent.setData(uri.build());
        Intent intent = new Intent(mContext, AuthorizationManagementActivity.class)
                .putExtra("authIntent", authIntent)
                .putExtra("authRequest", request.jsonSerializeString())
                .putExtra("completeIntent", completedIntent)
                .putExtra("cancelIntent", canceledIntent);
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The started activity in this stub never opens authIntent, and completes at once with
        // notAvailable.
        mContext.startActivity(intent);
    }
}
