package com.android.euicc.ui.activation;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.euicc.ui.suw.EuiccPortal;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;

/**
 * Runnable shared by several call sites; the id given at construction selects the action. The
 * target is the web portal's JavaScript bridge (EuiccPortal), whose owner is the
 * SuwCarrierWebPortalActivity. Action 16: the page has loaded, so the load timer stops, the
 * progress view goes away and the WebView is put back. Action 17: the user aborted, error 6.
 */
public final class TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0
        implements Runnable {
    private final int switchingField;
    public final Object target;

    public TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(
            Object target, int id) {
        this.switchingField = id;
        this.target = target;
    }

    @Override
    public final void run() {
        SuwCarrierWebPortalActivity activity =
                (SuwCarrierWebPortalActivity) ((EuiccPortal) target).owner;
        switch (this.switchingField) {
            case 16:
                activity.cancelPageLoadTimer();
                activity.mProgressLayout.setVisibility(View.GONE);
                WebView webView = activity.mWebView;
                if (webView == null || webView.getParent() != null) {
                    return;
                }
                activity.mWebViewContainer.addView(
                        webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            case 17:
                activity.handleError(6);
                return;
        }
    }
}
