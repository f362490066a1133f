/*
 * Gives the portal page two JavaScript-callable methods, dismissFlow and finishFlow, and both post
 * the fragment's handleFinishOrDismiss onto its jsInterfaceHandler. Only finishFlow clears all
 * WebView cookies first. The fragment field is typed Object and cast on each call, so these two
 * methods work only when the instance was built with a TS43OpenIDAuthFragment.
 */
package com.android.euicc.ui.activation;

import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.android.euicc.logging.EuiccLog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

/** Entitlement server portal JavaScript Interface. **/
@SuppressWarnings("unused")
public final class EuiccPortal {

    private final Object fragment;

    public EuiccPortal(MaterialButton button) {
        this.fragment = button;
    }

    public EuiccPortal(Object fragment) {
        this.fragment = fragment;
    }

    /**
     * The annotation is what makes this method callable from page script. Posting moves the work
     * from the thread that makes the JavaScript call onto the handler's thread.
     */
    @JavascriptInterface
    public void dismissFlow() {
        EuiccLog.get().i("JSI: dismissFlow");
        ((TS43OpenIDAuthFragment) fragment).jsInterfaceHandler.post(
                () -> ((TS43OpenIDAuthFragment) fragment).handleFinishOrDismiss());
    }

    /**
     * Cookies are cleared here but not in dismissFlow, so only a finished flow drops the web
     * session before the shared handler runs.
     */
    @JavascriptInterface
    public void finishFlow() {
        EuiccLog.get().i("JSI: finishFlow");
        // Remove all cookies before finishing the flow.
        CookieManager.getInstance().removeAllCookies(null);
        ((TS43OpenIDAuthFragment) fragment).jsInterfaceHandler.post(
                () -> ((TS43OpenIDAuthFragment) fragment).handleFinishOrDismiss());
    }

    public CornerSize apply(CornerSize cornerSize) {
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new AdjustedCornerSize(-(((MaterialShapeDrawable)fragment).getStrokeInsetLength()),
                cornerSize);
    }
}
