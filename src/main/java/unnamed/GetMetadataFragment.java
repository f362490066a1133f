/*
 * Progress screen that fetches metadata for the subscription in its arguments and hands the result
 * to the confirmation screen. The fetch starts only when there is no saved state. onSidecarChanged
 * keeps the screen on in state 1. For states 2 and 3 it shows confirmation of the returned
 * subscription, starts user resolution, or shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import java.util.ArrayList;

public final class GetMetadataFragment extends ProgressFragment implements SidecarCallback, ActionCompleteCallback {
  @Override
  protected final String getHeaderText() {
    return getString(2131951918);
  }
  
  @Override
  protected final CharSequence getMessageText() {
    return null;
  }
  
  @Override
  public final void onComplete() {}
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.sidecar = DownloadableSubscriptionMetadataSidecar.newInstance(getChildFragmentManager());
    DownloadableSubscription downloadableSubscription = (DownloadableSubscription)getArguments().getParcelable("subscription");
    // Fetching only without saved state keeps recreation from repeating the request.
    if (savedInstanceState == null)
      this.sidecar.fetchMetadata(downloadableSubscription); 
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
    DownloadableSubscriptionMetadataSidecar sidecar = this.sidecar;
    int sidecarState = sidecar.state;
    if (sidecarState != 1) {
      if (sidecarState != 2 && sidecarState != 3)
        return; 
    } else {
      // The screen stays on while the sidecar is in state 1; the flag is cleared below after a
      // finished outcome.
      getActivity().getWindow().addFlags(128);
      return;
    } 
    resultCode = sidecar.resultCode;
    Logger.getInstance().info("Get subscription metadata with result code: %d.", new Object[] { Integer.valueOf(resultCode) });
    // The same result intent serves both outcomes: on success it carries the subscription extra,
    // and on a resolvable error it is passed to the resolution activity.
    Intent resultIntent = this.sidecar.resultIntent;
    if (sidecarState == 2) {
      DownloadableSubscription downloadableSubscription = (DownloadableSubscription)resultIntent.getExtras().getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
      ArrayList<DownloadableSubscription> arrayList = new ArrayList<>(1);
      arrayList.add(downloadableSubscription);
      // The confirmation list holds exactly one item, which DownloadConfirmationFragment needs for
      // its title.
      DownloadConfirmationFragment.show(getActivity(), arrayList, this.inSetupWizard, android.R.id.content);
    } else if (resultCode == 1) {
      EuiccManager euiccManager = (EuiccManager)getContext().getSystemService("euicc");
      try {
        // Request code 2 identifies this resolution; a failed launch shows the same error dialog
        // as other failures.
        euiccManager.startResolutionActivity(getActivity(), 2, resultIntent, this.sidecar.pendingIntent);
      } catch (IntentSender.SendIntentException sendIntentException) {
        Logger.getInstance().errorWithCause((Throwable)sendIntentException, "Failed calling startResolutionActivity.");
        showMetadataError();
      } 
    } else {
      Logger.getInstance().error(
          "Failed to get metadata. Stop downloading profile.");
      showMetadataError();
    } 
    getActivity().getWindow().clearFlags(128);
    this.sidecar.finish();
  }
  
  private void showMetadataError() {
    // The dialog has a title but no message text.
    AlertDialogFragment.showAlertDialog(getActivity(), (Class)ChoiceListener.class, 1, getString(2131952004), null);
  }
  
  private DownloadableSubscriptionMetadataSidecar sidecar;
}
