/*
 * View holder for one subscription row in the reset-carriers list, caching the name and status
 * text views that the adapter fills in.
 */
package com.android.euicc.ui.settings;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.google.android.euicc.R;

final class ResetCarriersSubscriptionHolder extends RecyclerView$ViewHolder {
    public final TextView mCarrierName;
    public final TextView mCarrierStatus;

    /**
     * Looks up both views once, so that binding a row does not have to search the view tree again.
     */
    public ResetCarriersSubscriptionHolder(View itemView) {
        super(itemView);
        mCarrierName = itemView.findViewById(R.id.reset_carrier_subscription_name);
        mCarrierStatus = itemView.findViewById(R.id.reset_carrier_subscription_status);
    }
}
