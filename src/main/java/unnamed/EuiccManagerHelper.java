/*
 * Holds the platform EuiccManager in a lazily created process-wide singleton. It forwards metadata
 * lookup, download and erase requests to that manager. Each request reports its outcome through
 * the caller's PendingIntent rather than a return value.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

public final class EuiccManagerHelper
{
  private static EuiccManagerHelper instance;

  /**
   * Looked up once at construction and reused by every forwarding method.
   */
  public final EuiccManager euiccManager;

  private EuiccManagerHelper(Context applicationContext)
  {
    this.euiccManager = applicationContext.getSystemService(EuiccManager.class);
  }

  public static EuiccManagerHelper getInstance(Context context)
  {
    // Fast path without locking once the singleton exists.
    if (instance == null)
    {
      synchronized (EuiccManagerHelper.class)
      {
        // The second check inside the lock stops two racing first callers from building two
        // instances.
        if (instance == null)
        {
          // Built from the application context, so a short-lived caller context such as an
          // activity is not what the singleton is based on.
          instance = new EuiccManagerHelper(context.getApplicationContext());
        }
      }
    }

    return instance;
  }

  public final void getSubscriptionMetadata(DownloadableSubscription subscription, PendingIntent intent)
  {
    euiccManager.getDownloadableSubscriptionMetadata(subscription, intent);
  }

  /**
   * switchAfterDownload is passed straight through to ask the platform to enable the profile once
   * it is downloaded.
   */
  public final void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload, PendingIntent intent)
  {
    euiccManager.downloadSubscription(subscription, switchAfterDownload, intent);
  }

  public final void eraseSubscriptions(PendingIntent intent)
  {
    euiccManager.eraseSubscriptions(intent);
  }
}
