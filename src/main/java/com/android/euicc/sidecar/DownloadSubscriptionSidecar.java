/*
 * Starts an eUICC subscription download and exposes its callback intent and error details. get
 * uses an experiment flag to choose either this fragment or the migrated wrapper, both under the
 * tag "DownloadSubscriptionSidecar". run moves the state to RUNNING, creates a callback intent and
 * hands it to euiccManagerWrapper.downloadSubscription. Results come back through the
 * "download_subscription" receiver action. getErrorCodePersistableBundle copies the error details
 * into a persistable form.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentManager;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Concrete implementation of {@link AbstractDownloadSubscriptionSidecar}.
 *
 * <p>This is the normal version.
 */
public final class DownloadSubscriptionSidecar extends EuiccOperationSidecar
        implements AbstractDownloadSubscriptionSidecar {

    public static AbstractDownloadSubscriptionSidecar get(FragmentManager fragMan) {
        // Either class is looked up under the same tag, so callers see one fragment slot whichever
        // implementation the flag picks.
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (DownloadSubscriptionSidecarMigrated) SidecarFragment.get(
                    fragMan,
                    "DownloadSubscriptionSidecar",
                    DownloadSubscriptionSidecarMigrated.class,
                    null);
        } else {
            return (AbstractDownloadSubscriptionSidecar) SidecarFragment.get(
                    fragMan,
                    "DownloadSubscriptionSidecar",
                    DownloadSubscriptionSidecar.class,
                    null);
        }
    }

    private PendingIntent mCallbackIntent;

    @Override
    public PendingIntent getCallbackIntent() {
        return mCallbackIntent;
    }

    @Override
    public String getReceiverAction() {
        return "download_subscription";
    }

    @Override
    public void run(DownloadableSubscription sub, boolean switchAfterDownload) {
        // A second call while a download is running is dropped, so
        // the callback intent of the download in progress is kept.
        if (mState == AbstractSidecar.State.RUNNING) {
            EuiccLog.get()
                    .w(
                            "The state in RUNNING. Decline downloading the subscription.");
            return;
        }
        setState(AbstractSidecar.State.RUNNING, 0);
        // A fresh intent is made for each accepted download and kept, so getCallbackIntent returns
        // the intent of the latest one.
        mCallbackIntent = createCallbackIntent();
        euiccManagerWrapper.downloadSubscription(sub, switchAfterDownload, mCallbackIntent);
    }

  /** The int and string error details of getErrorCodeBundle, or null before a result. */
  @Override
  public final PersistableBundle getErrorCodePersistableBundle() {
    Bundle bundle = getErrorCodeBundle();
    // No error bundle yet means no result to convert, so null is passed through.
    if (bundle == null) {
      return null;
    }
    PersistableBundle persistableBundle = new PersistableBundle();
    // Only Integer and String values are copied; other types are skipped, so {code: 5, msg: "x",
    // flag: true} becomes {code: 5, msg: "x"}.
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof Integer) {
        persistableBundle.putInt(key, (Integer) value);
      } else if (value instanceof String) {
        persistableBundle.putString(key, (String) value);
      }
    }
    return persistableBundle;
  }
}
