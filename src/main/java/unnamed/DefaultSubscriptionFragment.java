/*
 * Progress screen that looks for a default downloadable subscription and falls back to QR
 * scanning. onCreate fetches the default list through a sidecar, and onSidecarChanged is attached
 * only between onResume and onPause. It routes the finished fetch: a non-empty list goes to the
 * confirmation screen, a resolvable error starts the system resolution activity, and an empty list
 * or other error opens the QR scanner. The scanner's answer returns in onActivityResult, where an
 * activation code becomes a DownloadableSubscription passed on to GetMetadataFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;

import java.util.ArrayList;

public final class DefaultSubscriptionFragment extends ProgressFragment implements SidecarCallback {
  @Override
  protected final String getHeaderText() {
    return getString(2131951993);
  }
  
  @Override
  protected final CharSequence getMessageText() {
    return null;
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 2 is the QR scanner started from onSidecarChanged; -1 and 0 are the standard
    // Activity RESULT_OK and RESULT_CANCELED values.
    if (requestCode == 2) {
      int resultCanceled = DeprecatedQrScannerActivity.resultCanceled;
      Activity activity = getActivity();
      switch (resultCode) {
        case -1: {
          String str = data.getExtras().getString("result_string");
          if (str == null) {
            Logger.getInstance().wtf("Empty activation code from Qr scanner.");
            activity.finish();
            return;
          } 
          DownloadableSubscription downloadableSubscription = DownloadableSubscription.forActivationCode(str);
          Bundle bundle = new Bundle();
          bundle.putParcelable("subscription", (Parcelable)downloadableSubscription);
          // The scanned code is wrapped under the "subscription" key, which GetMetadataFragment
          // reads in its onCreate.
          ProgressFragment.show(GetMetadataFragment.class, activity, bundle);
          return;
        }
        case 0:
          Logger.getInstance().error("QR scanner failed.");
          // The scanner's own result code is logged only when it returned an Intent.
          if (data != null)
            Logger.getInstance().error("QR scanner extra result code %d", new Object[] { Integer.valueOf(data.getExtras().getInt("result_code")) }); 
          activity.finish();
          return;
        default:
          Logger.getInstance().wtf("The result code is not supported.");
          activity.finish();
          return;
      } 
    } else if (requestCode == 1 && resultCode == 0) {
      // A cancelled request-code-1 result is remembered, so the next failed fetch finishes the
      // activity instead of reopening the scanner.
      this.resolutionRequested = true;
    } 
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.sidecar = DefaultDownloadableSubscriptionListSidecar.newInstance(getChildFragmentManager());
    // Fetching only when there is no saved state keeps recreation from starting a second fetch.
    if (savedInstanceState == null)
      this.sidecar.fetchDefaultSubscriptionList(); 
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
    DefaultDownloadableSubscriptionListSidecar sidecar = this.sidecar;
    int state = sidecar.state;
    // States 2 and 3 are the finished states handled here, with 2 treated as success; any other
    // state is ignored until the sidecar changes again.
    if (state == 2 || state == 3) {
      resultCode = sidecar.resultCode;
      Logger.getInstance().info("Get default subscription list with result code: %d.", new Object[] { Integer.valueOf(resultCode) });
      if (state == 2) {
        Parcelable[] arrayOfParcelable = this.sidecar.resultIntent.getExtras().getParcelableArray("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS");
        // Only the first returned subscription is offered; for example, a list of three still
        // leads to a one-item confirmation.
        if (arrayOfParcelable != null && arrayOfParcelable.length > 0) {
          Logger.getInstance().debug(
              "Default subscription found. Ready to show selection window.");
          ArrayList<Parcelable> arrayList = new ArrayList(1);
          arrayList.add((DownloadableSubscription)arrayOfParcelable[0]);
          DownloadConfirmationFragment.show(getActivity(), arrayList, this.inSetupWizard, android.R.id.content);
        } else {
          Logger.getInstance().debug("No default subscription found. Begin to scan Qr code.");
          startActivityForResult(DeprecatedQrScannerActivity.createIntent(getActivity(), this.inSetupWizard), 2);
        } 
      } else if (resultCode == 1) {
        // On failure, result code 1 is treated as resolvable by the user, so the result intent and
        // the sidecar's pending intent go to EuiccManager with request code 3.
        Intent resultIntent = this.sidecar.resultIntent;
        EuiccManager euiccManager = (EuiccManager)getContext().getSystemService("euicc");
        try {
          euiccManager.startResolutionActivity(getActivity(), 3, resultIntent, this.sidecar.pendingIntent);
        } catch (IntentSender.SendIntentException sendIntentException) {
          Logger.getInstance().errorWithCause((Throwable)sendIntentException, "Failed calling startResolutionActivity.");
          getActivity().finish();
        } 
      } else {
        Logger.getInstance().error(
            "Error when getting default subscription.");
        // If the user cancelled a resolution earlier, the activity finishes rather than looping
        // back into the scanner.
        if (this.resolutionRequested) {
          this.resolutionRequested = false;
          getActivity().finish();
        } else {
          startActivityForResult(DeprecatedQrScannerActivity.createIntent(getActivity(), this.inSetupWizard), 2);
        } 
      } 
      // The sidecar is finished after every handled outcome, including after launching the
      // resolution or the scanner.
      this.sidecar.finish();
      return;
    } 
  }
  
  private boolean resolutionRequested;
  
  private DefaultDownloadableSubscriptionListSidecar sidecar;
}
