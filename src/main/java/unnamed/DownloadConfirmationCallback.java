package unnamed;

import java.util.ArrayList;

/**
 * Host activity contract; DownloadConfirmationFragment casts its context to it in onAttach.
 */
public interface DownloadConfirmationCallback {
  void onSubscriptionsAccepted(ArrayList list);
  
  void onSubscriptionsRejected(ArrayList list);
  
  void onCancelled();
  
  void onConfirmed();
}
