/*
 * Shows a loading screen while a pending profile transfer is recovered, and passes the recovered
 * credentials to TransferProfileSidecar once they are ready. onCreate registers the activity in
 * the shared PendingTransferRecoverySidecar's listener list and copies the sidecar's stored update
 * into validTransferCredentialsUpdate. The sidecar later overwrites that field and calls
 * continueAfterTransfer or onTransferStateChanged on each registered screen. onDestroy removes the
 * registration.
 */
package com.android.euicc.ui.transfer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.base.StringUtil;

import j$.util.Optional;

public final class PendingTransferRecoveryActivity extends TransferProfileActivity {

  /**
   * Holds the update this screen is waiting on. The sidecar replaces it when new updates arrive,
   * and continueAfterTransfer empties it after handing it off.
   */
  public Optional validTransferCredentialsUpdate;
  public PendingTransferRecoverySidecar pendingTransferCredentialsSidecar;
  private TransferProfileSidecar transferProfileSidecar;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Intent intent = getIntent();

    inSetupWizard = intent.getBooleanExtra("in_setup_wizard",
        false);

    setContentView(R.layout.delayed_transfer_activity);

    pendingTransferCredentialsSidecar = PendingTransferRecoverySidecar.get();
    EuiccLog.get().i("addPendingTransferUiListener");
    // Once registered, later updates are routed to this screen instead of being continued in the
    // background by the sidecar.
    pendingTransferCredentialsSidecar.pendingTransferUiListeners.add(this);
    validTransferCredentialsUpdate =
        pendingTransferCredentialsSidecar.retrievePendingTransferCredentialsUpdate;

    setContentView(R.layout.bc_loading_fragment);

    final View decorView = findViewById(R.id.bc_loading_layout);
    GlifLoadingLayout layout = (GlifLoadingLayout) decorView.findViewById(
        R.id.bc_loading_layout);
    layout.setIllustrationType("default");
    Drawable iconDrawable = getDrawable(R.drawable.ic_compare_arrows);
    layout.setIcon(iconDrawable);
    RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, layout,
        R.raw.animated_icon_compare_arrows);
    // Optional.get throws on an empty value, so the sidecar must already hold an update when this
    // screen starts.
    final String carrierName =
        ((RetrievePendingTransferCredentialsUpdate) validTransferCredentialsUpdate.get())
            .profileTransferData.profileInfo.carrierName;
    String title = getString(R.string.transfer_profile_title);
    // A blank or whitespace carrier name keeps the generic title; otherwise the carrier name is
    // formatted into the recovery title.
    if (!StringUtil.isEmptyOrWhitespace(carrierName)) {
      title = getString(R.string.transfer_recovery_screen_title, carrierName);
    }
    layout.setHeaderText(title);
    layout.setDescriptionText(R.string.q_download_sub_text);
    GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(decorView,
        this);

    transferProfileSidecar = TransferProfileSidecar.get(true, false);
    // If the stored update is not usable yet, the call only logs, and the screen waits for the
    // sidecar to push a newer one.
    continueAfterTransfer(
        (RetrievePendingTransferCredentialsUpdate) validTransferCredentialsUpdate.get());
  }

  @Override
  protected final void onDestroy() {
    final PendingTransferRecoverySidecar pendingTransferCredentialsSidecar =
        this.pendingTransferCredentialsSidecar;
    EuiccLog.get().i("removePendingTransferUiListener");
    // Removing the listener stops the singleton sidecar from calling into a destroyed activity.
    pendingTransferCredentialsSidecar.pendingTransferUiListeners.remove(this);
    super.onDestroy();
  }

  @Override
  protected final int getUiActionCode() {
    return 57;
  }

  public final void continueAfterTransfer(
      RetrievePendingTransferCredentialsUpdate retrievePendingTransferCredentialsUpdate) {
    // Only response types 1 and 2 proceed. For type 0 the field keeps its value, so a later update
    // can still be matched against its ICCID.
    if (retrievePendingTransferCredentialsUpdate.responseType != 2 &&
        retrievePendingTransferCredentialsUpdate.responseType != 1) {
      EuiccLog.get().i("continueAfterTransfer: profile is not transferred yet.");
      return;
    }
    transferProfileSidecar.continueTransferProcess(retrievePendingTransferCredentialsUpdate);
    // Once this is empty, a later sidecar pass with the screen still registered treats it as an
    // empty update and reports state 5 with code 703.
    validTransferCredentialsUpdate = Optional.empty();
  }
}
