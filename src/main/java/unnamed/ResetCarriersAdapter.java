/*
 * Adapts a subscription list to a RecyclerView with a header row first, one carrier row per
 * subscription and a footer row last. Positions are offset by one for the header. With 3
 * subscriptions getItemCount returns 5: position 0 is the header, positions 1 to 3 bind
 * subscriptions 0 to 2, and position 4 is the footer.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class ResetCarriersAdapter extends RecyclerAdapter {
    private final Context context;
    /**
     * Raw list of SubscriptionInfo set by the fragment; when it is null there are no rows at all,
     * not even the header or footer.
     */
    public List subscriptions;

    public ResetCarriersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolderKey holder, int position) {
        // Subtracts the header to get the list index. The header, the footer at position size + 1
        // and a null list all give -1, and then nothing is bound.
        int subscriptionPos = (position <= 0 || subscriptions == null
                || position > subscriptions.size())
                ? -1 : position - 1;
        if (holder instanceof CarrierViewHolder && subscriptionPos >= 0) {
            CarrierViewHolder carrierViewHolder = (CarrierViewHolder) holder;
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptions.get(subscriptionPos);

            carrierViewHolder.nameView.setText(subscriptionInfo.getDisplayName());

            // A non-negative slot index marks the profile as active; otherwise the status text is
            // cleared.
            if (subscriptionInfo.getSimSlotIndex() >= 0) {
                carrierViewHolder.statusView.setText(R.string.carrier_active_title);
            } else {
                carrierViewHolder.statusView.setText("");
            }
        }
    }

    @Override
    public ViewHolderKey onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types come from getItemViewType: 1 is the header, 2 the footer and 3 a carrier row. Any
        // other type is logged and returns null.
        switch (viewType) {
            case 1: {
                View header = LayoutInflater.from(context)
                        .inflate(R.layout.header_carrier_reset_all, parent, false);
                return new ViewHolderKey(header);
            }
            case 2: {
                View header = LayoutInflater.from(context)
                        .inflate(R.layout.footer_carrier_reset_all, parent, false);
                return new ViewHolderKey(header);
            }
            case 3: {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.view_carrier_reset_all, parent, false);
                return new CarrierViewHolder(view);
            }
            default: {
                Logger.get().wtf("Unsupported view type in reset carriers");
                return null;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == subscriptions.size() + 1) {
            return 2;
        }

        return 3;
    }

    @Override
    public int getItemCount() {
        return subscriptions == null ? 0 : 2 + subscriptions.size();
    }
}
