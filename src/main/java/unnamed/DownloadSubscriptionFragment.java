/*
 * Progress screen that downloads the single subscription passed in its arguments. onCreate starts
 * the download through DownloadSubscriptionSidecar only when there is no saved state.
 * onSidecarChanged is attached between onResume and onPause and keeps the screen on while the
 * sidecar is in state 1. Once the sidecar reaches state 2 or 3, it shows the result screen, starts
 * a user resolution, or shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class DownloadSubscriptionFragment extends ProgressFragment implements SidecarCallback, ActionCompleteCallback {
  @Override
  protected final String getHeaderText() {
    // The count 1 matches the single subscription handled here.
    return ResourceStrings.format(2131951917, 1);
  }
  
  @Override
  protected final CharSequence getMessageText() {
    return Html.fromHtml(ResourceStrings.format(2131951916, 1, this.subscription.getCarrierName(), Integer.valueOf(1)), 0);
  }
  
  @Override
  public final void onComplete() {}
  
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.sidecar = DownloadSubscriptionSidecar.get(getChildFragmentManager());
    this.subscription = (DownloadableSubscription)getArguments().getParcelable("subscription");
    if (bundle == null)
      this.sidecar.download(this.subscription, true); 
  }
  
  @Override
  public final void onPause() {
    this.sidecar.removeCallback(this);
    super.onPause();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    this.sidecar.addCallback(this);
  }
  
  @Override
  public final void onSidecarChanged(SidecarFragment changedSidecar) {
    int resultCode;
    DownloadSubscriptionSidecar sidecar = this.sidecar;
    int sidecarState = sidecar.state;
    // States other than 1, 2 and 3 are ignored, and state 1 returns early, so the finishing steps
    // at the end run only for states 2 and 3.
    if (sidecarState != 1) {
      if (sidecarState != 2 && sidecarState != 3)
        return; 
    } else {
      // Keep the screen on while the download is running.
      getActivity().getWindow().addFlags(128);
      return;
    } 
    resultCode = sidecar.resultCode;
    Logger.getInstance().info("Downloaded subscription with result code: %d.", new Object[] { Integer.valueOf(resultCode) });
    if (sidecarState == 2) {
      Logger.getInstance().warn("Successfully download profile.");
      // The result screen goes into the same container as this fragment, found through the parent
      // view's id.
      ViewGroup viewGroup = (ViewGroup)getView().getParent();
      int viewGroupId = viewGroup.getId();
      DownloadResultFragment.show(
          getActivity(), this.subscription.getCarrierName(), this.inSetupWizard, viewGroupId, 0, null, this.usePartnerOverlay);
    } else if (resultCode == 1) {
      // Result code 1 is treated as resolvable by the user and uses request code 1; if launching
      // fails, the same error dialog as a plain failure is shown.
      Intent resultIntent = this.sidecar.resultIntent;
      EuiccManager euiccManager = (EuiccManager)getContext().getSystemService("euicc");
      try {
        euiccManager.startResolutionActivity(getActivity(), 1, resultIntent, this.sidecar.pendingIntent);
      } catch (IntentSender.SendIntentException sendIntentException) {
        Logger.getInstance().errorWithCause((Throwable)sendIntentException, "Failed calling startResolutionActivity.");
        showDownloadError();
      } 
    } else {
      Logger.getInstance().error(
          "Failed downloading subscription.");
      showDownloadError();
    } 
    // The keep-screen-on flag set in state 1 is cleared on every finished outcome before the
    // sidecar is finished.
    getActivity().getWindow().clearFlags(128);
    this.sidecar.finish();
  }
  
  private void showDownloadError() {
    String str;
    // Without a carrier name a generic message is used; otherwise the carrier name is inserted
    // into the message.
    if (TextUtils.isEmpty(this.subscription.getCarrierName())) {
      str = getString(2131951913);
    } else {
      str = getString(2131951912, new Object[] { this.subscription.getCarrierName() });
    } 
    AlertDialogFragment.showAlertDialog(getActivity(), (Class)ChoiceListener.class, 1, getString(2131951914), str);
  }
  
  private DownloadSubscriptionSidecar sidecar;
  
  private DownloadableSubscription subscription;
}
