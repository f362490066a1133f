/*
 * Screen in the profile-transfer flow that asks the user to connect the other device to Wi-Fi,
 * with "try again" and "skip" or "cancel" footer buttons. It has two views: this prompt, and a
 * loading view shown while a read call to the eSIM transfer client checks Wi-Fi on the source
 * device. The success and failure listeners of that call receive this activity. onCreate chooses
 * which view to show first from the IMMEDIATE_WIFI_CHECK extra and reads the transfer request from
 * TRANSFER_REQUEST. Backing out cancels the transfer, and so does destroying the activity while
 * mTransferStarted is false. The screen stays on while the activity is resumed.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.ActionClickListener;
import com.google.android.euicc.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.tasks.Task;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

public final class ConnectOtherDeviceToWifiActivity extends BaseActivity {
    /**
     * While this is false, onDestroy cancels the transfer with code 110.
     */
    public boolean mTransferStarted;
    /**
     * Only one of the two layout fields is non-null at a time, because each UI setup method clears
     * the other.
     */
    private GlifLoadingLayout mGlifLoadingLayout;
    private GlifLayout mGlifLayout;
    /**
     * Taken from elapsedRealtime, so the time between this and a later reading of that clock is
     * not affected by changes to the wall clock.
     */
    public long mCheckWifionSourceDeviceStartTime;
    public ProfileTransferRequest mProfileTransferRequest;

    public final void checkWifiOnSourceDevice() {
        this.mCheckWifionSourceDeviceStartTime = SystemClock.elapsedRealtime();
        int layoutResId = R.layout.bc_loading_fragment;
        setContentView(layoutResId);
        this.mGlifLoadingLayout = findViewById(R.id.bc_loading_layout);
        this.mGlifLayout = null;
        String illustrationType = "default";
        this.mGlifLoadingLayout.setIllustrationType(illustrationType);
        int iconId = R.drawable.ic_placeholder;
        Drawable icon = getDrawable(iconId);
        this.mGlifLoadingLayout.setIcon(icon);
        String headerText = getString(R.string.get_default_sub_title);
        this.mGlifLoadingLayout.setHeaderText(headerText);
        // The description is set to null, so the loading view shows only the header.
        String description = null;
        this.mGlifLoadingLayout.setDescriptionText(description);
        String a11yTitle = getString(R.string.get_default_sub_title);
        this.mGlifLoadingLayout.setAccessibilityPaneTitle(a11yTitle);
        Context context = EuiccApplication.sInstance.getApplicationContext();
        // The read call declares the ESIM_TRANSFER feature, and its outcome is handled by the two
        // listeners, each built with this activity.
        GoogleApi esimTransferClient = new InternalEsimTransferClient(context);
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ESIM_TRANSFER};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(9);
        builder.methodKey = 30414;
        Task result = esimTransferClient.doRead(builder.build());
        result.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 7));
        result.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 10));
    }

    protected final int getUiActionCode() {
        return 90;
    }

    /**
     * Back is treated as a cancel: the transfer is cancelled, the result is RESULT_CANCELED and
     * the activity finishes.
     */
    public final void onBackPressed() {
        onCancelTransfer();
    }

    public final void onCancelTransfer() {
        TransferProfileSidecar.get().cancelTransfer(110);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Class clazz = ProfileTransferRequest.class;
        this.mProfileTransferRequest = (ProfileTransferRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, "TRANSFER_REQUEST", clazz);
        // When the extra is missing it defaults to false, so the prompt is shown first and the
        // Wi-Fi check runs only when requested.
        if (this.getIntent().getBooleanExtra("IMMEDIATE_WIFI_CHECK", false)) {
            this.checkWifiOnSourceDevice();
        } else {
            this.setConnectOtherDeviceToWifiUi();
            return;
        }
    }

    protected final void onDestroy() {
        // Cancels the transfer with code 110 unless mTransferStarted is true.
        if (this.mTransferStarted == false) {
            TransferProfileSidecar.get().cancelTransfer(110);
        }
        super.onDestroy();
    }

    protected final void onPause() {
        super.onPause();
        Window window = getWindow();
        // The keep-screen-on flag is added in onResume and cleared here, so it holds only while
        // this screen is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected final void onResume() {
        super.onResume();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void setConnectOtherDeviceToWifiUi() {
        int layoutResId = R.layout.bc_gliflayout_fragment;
        setContentView(layoutResId);
        this.mGlifLayout = findViewById(R.id.glif_layout);
        this.mGlifLoadingLayout = null;
        GlifLayout glifLayout = this.mGlifLayout;
        int iconResId = R.drawable.ic_compare_arrows;
        Drawable icon = getDrawable(iconResId);
        glifLayout.setIcon(icon);
        GlifLayout glifLayout2 = this.mGlifLayout;
        int animResId = R.raw.animated_icon_compare_arrows;
        // A static animated icon is set above, and then the animation from
        // animated_icon_compare_arrows is applied on top of it.
        RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, glifLayout2, animResId);
        GlifLayout glifLayout3 = this.mGlifLayout;
        String headerText = getString(R.string.connect_other_device_to_wifi_title);
        glifLayout3.setHeaderText(headerText);
        GlifLayout glifLayout4 = this.mGlifLayout;
        String description = getString(R.string.connect_other_device_to_wifi_description);
        glifLayout4.setDescriptionText(description);
        GlifLayout glifLayout5 = this.mGlifLayout;
        String a11yTitle = getString(R.string.connect_other_device_to_wifi_title);
        glifLayout5.setAccessibilityPaneTitle(a11yTitle);
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        int textResId = R.string.try_again_button;
        builder.setText$ar$ds(textResId);
        // The "try again" button sends action 17 to ActionClickListener.
        View.OnClickListener listener = new ActionClickListener(this, 17);
        builder.onClickListener = listener;
        builder.buttonType = 3;
        int stringResId = R.style.SudGlifButton_Primary;
        builder.theme = stringResId;
        FooterButton primaryButton = builder.build();
        FooterBarMixin footerBarMixin = (FooterBarMixin) this.mGlifLayout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(primaryButton);
        FooterButton$Builder builder2 = new FooterButton$Builder(getApplicationContext());
        int skipTextResId = R.string.cancel_button;
        // The secondary button reads "cancel" when the transfer started from settings and "skip"
        // otherwise. Either label sends action 18.
        if (true != transferFromSetting) {
            skipTextResId = R.string.skip_button;
        }
        builder2.setText$ar$ds(skipTextResId);
        View.OnClickListener listener2 = new ActionClickListener(this, 18);
        builder2.onClickListener = listener2;
        builder2.buttonType = 3;
        builder2.theme = R.style.SudGlifButton_Secondary;
        FooterButton secondaryButton = builder2.build();
        FooterBarMixin footerBarMixin2 = (FooterBarMixin) this.mGlifLayout.getMixin(FooterBarMixin.class);
        footerBarMixin2.setSecondaryButton(secondaryButton);
    }
}
