/*
 * Bridge object exposed to the carrier web portal's JavaScript. Each @JavascriptInterface method
 * logs the call and posts a TaskRunnable3 (string plus task code) or a TaskRunnable4 (task code
 * only) to the portal activity's handler, so the follow-up work runs on that handler's thread
 * rather than the JavaScript thread. The single activity field holds whichever owner object was
 * passed to one of the four constructors. Each method casts it to the type it needs, and a
 * mismatch throws ClassCastException.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;

public final class CarrierWebPortalJsInterface {
    /**
     * Typed as Object so one field can hold any of the four constructor argument types.
     */
    public final Object activity;

    public CarrierWebPortalJsInterface(WebPortalPresenter presenter) {
        this.activity = presenter;
    }

    /**
     * Unlike the JavaScript methods, this calls the controller directly on the caller's thread,
     * without posting to a handler.
     */
    public final void dispatchResult(ActivationResult activationResult) {
        ((WebPortalController)this.activity).onActivationResult(activationResult);
    }

    /**
     * The page's string travels unchanged, together with task code 8, inside a TaskRunnable3.
     */
    @JavascriptInterface
    public void finishWithActivationCode(String s) {
        // The activation code passes through redactPii only for the log line.
        unnamed.Logger.getInstance().debug("JSI: finishWithActivationCode: %s", new Object[]{SetupMetricsUtils.redactPii(s)});
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable3(this, s, 8));
    }

    /**
     * Posts with task code 10; the same runnable class is used as for the activation code.
     */
    @JavascriptInterface
    public void finishWithDefaultSmdp(String s) {
        unnamed.Logger.getInstance().debug("JSI: finishWithDefaultSmdp: %s", new Object[]{s});
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable3(this, s, 10));
    }

    /**
     * Posts the page's error text with task code 9.
     */
    @JavascriptInterface
    public void finishWithError(String s) {
        unnamed.Logger.getInstance().debug("JSI: finishWithError: %s", new Object[]{s});
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable3(this, s, 9));
    }

    @JavascriptInterface
    public void finishWithRestoredIccid(String s) {
        // The ICCID is redacted for the log, like the activation code.
        unnamed.Logger.getInstance().debug("JSI: finishWithRestoredIccid: %s", new Object[]{SetupMetricsUtils.redactPii(s)});
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable3(this, s, 11));
    }

    @JavascriptInterface
    public void onPageLoaded() {
        // The two data-less calls post TaskRunnable4 with codes 4 (page loaded) and 3 (user
        // abort).
        unnamed.Logger.getInstance().debug("JSI: onPageLoaded");
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable4(this, 4));
    }

    @JavascriptInterface
    public void userAbort() {
        unnamed.Logger.getInstance().debug("JSI: userAbort");
        ((SuwCarrierWebPortalActivity)this.activity).handler.post(new TaskRunnable4(this, 3));
    }

    /**
     * Each constructor only stores its argument; the one chosen decides which later casts succeed.
     */
    public CarrierWebPortalJsInterface(PortalCallbacks callbacks) {
        this.activity = callbacks;
    }

    public CarrierWebPortalJsInterface(WebPortalController controller) {
        this.activity = controller;
    }

    public CarrierWebPortalJsInterface(SuwCarrierWebPortalActivity portalActivity) {
        this.activity = portalActivity;
    }
}
