/*
 * Wraps a single outer object whose type depends on the caller: the fragment for the
 * ODSAServiceFlow JavaScript bridge, an OtaUpdateSidecar for progress, or a FloatingActionButton
 * for padding and background. Each method casts outer to the type it needs, so calling a method on
 * a wrapper built for another type throws ClassCastException. The two bridge methods run on the
 * WebView's bridge thread, not the UI thread, so they only log, clear cookies and post actions 0
 * or 2 to jsInterfaceHandler.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ota.OtaUpdateSidecar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TS43OpenIDAuthFragment$EuiccPortal {
    public final Object outer;

    public TS43OpenIDAuthFragment$EuiccPortal(MaterialButton button) {
        // Stores the button as outer, just as the Object constructor would.
        this.outer = button;
    }

    public TS43OpenIDAuthFragment$EuiccPortal(Object outer) {
        this.outer = outer;
    }

    @JavascriptInterface
    public void dismissFlow() {
        EuiccLog.get().i("JSI: dismissFlow");
        ((TS43OpenIDAuthFragment) this.outer).jsInterfaceHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 0));
    }

    @JavascriptInterface
    public void finishFlow() {
        EuiccLog.get().i("JSI: finishFlow");
        // finishFlow clears cookies here before posting, and dismissFlow does not;
        // handleFinishOrDismiss clears them again either way on the handler thread.
        CookieManager.getInstance().removeAllCookies(null);
        ((TS43OpenIDAuthFragment) this.outer).jsInterfaceHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 2));
    }

    public final boolean isCompatPaddingEnabled() {
        return ((FloatingActionButton) this.outer).compatPadding;
    }

    public final void onProgressUpdate(int progress) {
        OtaUpdateSidecar otaUpdateSidecar = (OtaUpdateSidecar) this.outer;
        // A value equal to the stored one is dropped, so only a change posts case 6.
        if (progress == otaUpdateSidecar.mProgress) {
            return;
        }
        otaUpdateSidecar.mProgress = progress;
        otaUpdateSidecar.mProgressUpdateHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 6));
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        // A null drawable is ignored, and the button keeps its current background.
        if (drawable != null) {
            FloatingActionButton.access$001((FloatingActionButton) this.outer, drawable);
        }
    }
}
