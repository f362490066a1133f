package unnamed;

import android.telephony.euicc.EuiccNotification;

/**
 * Represents a self-contained request object to send a notification message to SM-DP+.
 */
public final class NotificationRequest extends OperationRequest {

    // The input argument for the operation
    public EuiccNotification notification;
}
