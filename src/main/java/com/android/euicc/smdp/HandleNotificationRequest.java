package com.android.euicc.smdp;

import android.telephony.euicc.EuiccNotification;

/** Internal request class for {@link com.android.euicc.smdp.SmdxClient}. */
class HandleNotificationRequest extends SmdxClient$BaseRequest {
    /**
     * Set by SmdxClient.handleNotification and read when message code 5 runs.
     */
    EuiccNotification notification;
}
