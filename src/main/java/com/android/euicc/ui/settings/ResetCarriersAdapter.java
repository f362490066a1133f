/*
 * Feeds a RecyclerView with one header row, one row per subscription and one footer row. Row n of
 * the list maps to subscription n-1, and only subscription rows are bound with data. The list is
 * set from outside through mSubscriptions; while it is null the adapter reports no rows at all.
 */
package com.android.euicc.ui.settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

import java.util.List;

final class ResetCarriersAdapter extends RecyclerView$Adapter {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private static final int VIEW_TYPE_SUBSCRIPTION = 3;
    /**
     * Holds SubscriptionInfo objects. The fragment assigns it directly and then calls
     * notifyDataSetChanged.
     */
    public List mSubscriptions;
    private final Context mContext;

    public ResetCarriersAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new RecyclerView$ViewHolder(
                        LayoutInflater.from(mContext).inflate(
                                R.layout.reset_carriers_header, parent, /*attachToRoot*/ false));
            case VIEW_TYPE_SUBSCRIPTION:
                return new ResetCarriersSubscriptionHolder(LayoutInflater.from(
                        mContext).inflate(R.layout.reset_carriers_subscription_item, parent,
                        false));
            case VIEW_TYPE_FOOTER:
                return new RecyclerView$ViewHolder(
                        LayoutInflater.from(mContext).inflate(
                                R.layout.reset_carriers_footer, parent, /*attachToRoot*/ false));
            default:
                // Any view type other than the three constants is logged through wtf, and null is
                // returned.
                EuiccLog.get().wtf("Unsupported view type in reset carriers");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        final int pos;
        // Maps a list position to a subscription index. With 3 subscriptions, position 2 gives
        // index 1, while positions 0 and 4 give -1, the header and footer.
        if (mSubscriptions != null && position > 0 && position <=
                mSubscriptions.size()) {
            pos = position - 1;
        } else {
            pos = -1;
        }

        // Header and footer holders are plain ViewHolders, so they are skipped here and keep their
        // inflated content.
        if (holder instanceof ResetCarriersSubscriptionHolder && pos >= 0) {
            ResetCarriersSubscriptionHolder carrierHolder =
                    (ResetCarriersSubscriptionHolder) holder;
            SubscriptionInfo sub = (SubscriptionInfo) mSubscriptions.get(pos);
            carrierHolder.mCarrierName.setText(sub.getDisplayName());
            // A non-negative SIM slot index shows the enabled label. Otherwise the text is
            // cleared, so a recycled holder does not keep the label from an earlier row.
            if (sub.getSimSlotIndex() >= 0) {
                carrierHolder.mCarrierStatus.setText(R.string.profile_enabled);
            } else {
                carrierHolder.mCarrierStatus.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra two rows are the header and footer. For example, 3 subscriptions give 5 rows,
        // and a null list gives 0 rows.
        return mSubscriptions == null ? 0 : mSubscriptions.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // Only reached when getItemCount is non-zero, which means mSubscriptions is non-null. With
        // 3 subscriptions, position 4 is the footer.
        if (position == mSubscriptions.size() + 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_SUBSCRIPTION;
    }
}
