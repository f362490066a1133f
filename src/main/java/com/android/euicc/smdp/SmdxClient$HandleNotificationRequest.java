/*
 * Carries one eUICC notification for the handleNotification case.
 */
package com.android.euicc.smdp;

import android.telephony.euicc.EuiccNotification;

public final class SmdxClient$HandleNotificationRequest extends SmdxClient$BaseRequest {
    public EuiccNotification notification;
}
