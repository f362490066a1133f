/*
 * Outcome of a profile lookup: matched subscriptions, or a delete response requesting
 * disambiguation.
 */
package com.android.euicc.appfunctions

import android.telephony.SubscriptionInfo

sealed class ProfileResolution {
    data class Success(val profiles: List<SubscriptionInfo>) : ProfileResolution()
    data class NeedsDisambiguation(val response: EsimDeleteResponse) : ProfileResolution()
}
