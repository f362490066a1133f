/*
 * A setup-design list item that allows dividers both above and below it, and whose title and
 * summary views follow the item's enabled state each time it is bound.
 */
package com.android.euicc.ui.activation;

import android.view.View;
import android.widget.TextView;

import com.google.android.euicc.R;
import com.google.android.setupdesign.items.Dividable;
import com.google.android.setupdesign.items.Item;

/** A {@link Item} which can be enabled or disabled */
public class DisableableItem extends Item implements Dividable {
    public DisableableItem() {}

    @Override
    public final boolean isDividerAllowedAbove() {
        return true;
    }

    @Override
    public final boolean isDividerAllowedBelow() {
        return true;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        TextView titleView = (TextView) view.findViewById(R.id.sud_items_title);
        TextView summaryView = (TextView) view.findViewById(R.id.sud_items_summary);
        // Both text views take isEnabled() at every bind, so a reused view picks up the current
        // item's state.
        titleView.setEnabled(isEnabled());
        summaryView.setEnabled(isEnabled());
    }

    public DisableableItem(int unused) {}
}
