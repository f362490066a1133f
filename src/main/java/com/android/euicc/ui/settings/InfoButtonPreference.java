package com.android.euicc.ui.settings;

import com.android.euicc.ui.dsds.DispatchClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin$1;

/** The preference attached with a clickable (i) button to start an info page */
public final class InfoButtonPreference extends Preference {
    /**
     * Carries the host fragment and the subscription id that the info button opens. It must be set before the
     * button is clicked, and resetAttributes clears it.
     */
    public FooterBarMixin$1 mClickListener$ar$class_merging$ar$class_merging;

    public InfoButtonPreference(Context context) {
        super(context, null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Hide dividers around preference to make them appear part of one card
        holder.mDividerAllowedAbove = false;
        holder.mDividerAllowedBelow = false;
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        titleView.setTextColor(mContext.getColor(R.color.settings_primary_text));
        ImageView infoButton = (ImageView) holder.findViewById(R.id.info_icon_button);
        // Layouts without an info_icon_button get no click handler.
        if (infoButton != null) {
            // Opens ProfileSettingsActivity for the subscription id the click listener carries.
            infoButton.setOnClickListener(new DispatchClickListener(this, 16));
        }
    }

    /**
     * Returns the preference to defaults for reuse. Extras are cleared in place, both click
     * listeners are dropped, the widget layout is reset to 0, and the preference becomes
     * selectable again.
     */
    final void resetAttributes() {
        Bundle bundle = getExtras();
        if (bundle != null) {
            bundle.clear();
        }

        mClickListener$ar$class_merging$ar$class_merging = null;
        mOnClickListener = null;
        mWidgetLayoutResId = 0;
        setIcon(null);
        setTitle(null);
        setSummary(null);
        setSelectable(true);
    }
}
