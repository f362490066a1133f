/*
 * Records how long each titled page is shown, and gates camera access for page script. Every title
 * after the first closes the newest entry in the activity's webviewPageInfos by stamping its end
 * time, then opens a new entry, so entries form back-to-back intervals. A video-capture request
 * from an allowlisted carrier is parked on the activity and answered later through a confirmation
 * dialog. Otherwise the request goes to the base WebChromeClient handling.
 */
package com.android.euicc.ui.activation;

import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dialog.ConfirmDialogInfo;
import com.android.euicc.util.DialogCancelListener;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Arrays;
import java.util.List;

/** Handles webview page metrics */
final class TS43CarrierWebPortalActivity$EuiccWebViewChromeClient extends WebChromeClient {
    /**
     * Shared state lives on the activity: entries go into its webviewPageInfos, and a pending
     * camera request is stored on it.
     */
    final TS43CarrierWebPortalActivity activity;
    /**
     * Null until the first title arrives; after that it only tells onReceivedTitle that an earlier
     * entry exists. The stored title is not compared with new ones.
     */
    private String previousTitle;

    public TS43CarrierWebPortalActivity$EuiccWebViewChromeClient(TS43CarrierWebPortalActivity activity) {
        this.activity = activity;
    }

    /**
     * The start time comes from elapsedRealtime, which counts from boot including deep sleep and
     * ignores wall-clock changes. The entry's end time is set later by onReceivedTitle or by
     * getWebviewPageInfos.
     */
    private final void addEvent(String title) {
        this.previousTitle = title;
        WebUtils$WebviewPageInfo pageInfo = new WebUtils$WebviewPageInfo(title, SystemClock.elapsedRealtime());
        this.activity.webviewPageInfos.add(pageInfo);
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        EuiccLog.get().i("onPermissionRequest resources: " + Arrays.toString(permissionRequest.getResources()));
        // Only RESOURCE_VIDEO_CAPTURE is examined, so a request for audio alone skips the loop
        // body and ends in super.
        for (String resource : permissionRequest.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                TS43CarrierWebPortalActivity portalActivity = this.activity;
                CarrierInfo carrierInfo = portalActivity.carrierInfo;
                // The carrier id must be present and parse as an int. A non-numeric id throws
                // NumberFormatException, which is logged and the loop continues, so the request
                // ends in super.
                if (carrierInfo != null && !TextUtils.isEmpty(carrierInfo.mCarrierId)) {
                    try {
                        // Only allowlisted carriers may use the camera
                        if (EsimActivation.INSTANCE.get().cameraPermissionSupportedCarrierList().element_.contains(Integer.parseInt(this.activity.carrierInfo.mCarrierId))) {
                            EuiccLog.get().i("onPermissionRequest carrier is allowlisted to access camera feature");
                            TS43CarrierWebPortalActivity dialogActivity = this.activity;
                            // Kept so the activity's onConfirm can grant or deny it after the user
                            // answers. Returning below without calling super leaves the request
                            // open until then.
                            dialogActivity.mPendingPermissionRequest = permissionRequest;
                            CarrierInfo dialogCarrierInfo = dialogActivity.carrierInfo;
                            String title = dialogActivity.getString(R.string.webview_camera_permission_dialog_title, dialogCarrierInfo != null ? dialogCarrierInfo.mCarrierName : "");
                            String message = dialogActivity.getString(R.string.webview_camera_permission_dialog_message);
                            String allowText = dialogActivity.getString(R.string.webview_camera_permission_allow);
                            String denyText = dialogActivity.getString(R.string.webview_camera_permission_deny);
                            // Both dialog builders use the same texts and video camera icon. The
                            // expressive path builds a support AlertDialog and the other a
                            // platform one, each with its own confirm callback and
                            // DialogCancelListener variant, 2 or 0.
                            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(dialogActivity)) {
                                EuiccLog.get().i("showCameraPermissionDialog Glif Expressive Style");
                                AlertDialog expressiveDialog = AppSearchEnvironmentFactory.createConfirmDialog(dialogActivity, new ConfirmDialogInfo(title, message, null, null, allowText, 0, denyText, 0, R.drawable.ic_videocam), new DialogUtil25$$ExternalSyntheticLambda15(this.activity, 1));
                                expressiveDialog.setCancelable(false);
                                expressiveDialog.setCanceledOnTouchOutside(true);
                                expressiveDialog.setOnCancelListener(new DialogCancelListener(this.activity, 2));
                                expressiveDialog.show();
                            } else {
                                EuiccLog.get().i("showCameraPermissionDialog Glif Style");
                                android.app.AlertDialog glifDialog = GlobalSearchSessionImpl$ApiHelperForT.createConfirmDialog(dialogActivity, new ConfirmDialogInfo(title, message, null, null, allowText, 0, denyText, 0, R.drawable.ic_videocam), new AlertDialogActivity$1(this.activity, 17, null));
                                glifDialog.setCancelable(false);
                                glifDialog.setCanceledOnTouchOutside(true);
                                glifDialog.setOnCancelListener(new DialogCancelListener(this.activity, 0));
                                glifDialog.show();
                            }
                            // Returns after the first video-capture resource is handled, so later
                            // resources in the same request are not examined and super is not
                            // called.
                            return;
                        }
                    } catch (NumberFormatException e) {
                        EuiccLog.get().e(e, "Invalid carrier ID: ".concat(String.valueOf(this.activity.carrierInfo.mCarrierId)));
                    }
                } else {
                    EuiccLog.get().i("carrierInfo is null or carrierId is empty");
                }
            }
        }
        super.onPermissionRequest(permissionRequest);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        EuiccLog.get().i("onReceivedTitle Title: ".concat(title + " Url: " + Pii.s(webView.getUrl())));
        super.onReceivedTitle(webView, title);
        // The first title has no earlier entry to close, so it is only recorded.
        if (this.previousTitle == null) {
            addEvent(title);
            return;
        }
        List pageInfos = this.activity.webviewPageInfos;
        // Closes the newest entry when the next title arrives: title A at 1000 ms and B at 4000 ms
        // give A an interval of 3000 ms. A repeated title still starts a new entry.
        if (!pageInfos.isEmpty()) {
            ((WebUtils$WebviewPageInfo) pageInfos.get(pageInfos.size() - 1)).endTime = SystemClock.elapsedRealtime();
        }
        addEvent(title);
    }
}
