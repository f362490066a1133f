/*
 * A radio-button row used for the two onboarding options; the activity identifies the row by the
 * id passed to the constructor. The checked flag is held in the item, and setChecked signals the
 * adapter only on a real change. onBindView then applies the flag, title, summary and text styles
 * to the row's views.
 */
package com.android.euicc.ui.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle$Event$Companion;

import com.google.android.euicc.R;
import com.google.android.setupdesign.items.Item;

/** A single selectable option item for the eSIM onboarding screen. */
final class OnboardingOptionItem extends Item {

    private boolean isChecked;

    /**
     * The expressive style selects the radio_button_item_25 layout; otherwise the same layout
     * returned by getDefaultLayoutResource is used.
     */
    public OnboardingOptionItem(Context context, int id) {
        this.id = id;
        setLayoutResource(!Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context)
                ? R.layout.radio_button_with_text_item
                : R.layout.radio_button_item_25);
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return R.layout.radio_button_with_text_item;
    }

    /**
     * Setting the current value again sends no change notification, so the repeated setChecked
     * calls from onItemSelected and renderLayout cause no redundant rebinds.
     */
    final void setChecked(boolean checked) {
        if (isChecked != checked) {
            isChecked = checked;
            notifyItemRangeChanged$ar$ds(0);
        }
    }

    /**
     * The views are looked up by id and each one is skipped when missing or of another type, so
     * either row layout binds; the radio, title and summary are always enabled and the summary
     * always made visible.
     */
    @Override
    public final void onBindView(View view) {
        // Radio button
        final View radioView = view.findViewById(R.id.sud_items_radio_button);
        if (radioView instanceof RadioButton) {
            final RadioButton radioButton = (RadioButton) radioView;
            radioButton.setChecked(isChecked);
            radioButton.setEnabled(true);
        }

        final Context context = view.getContext();
        // A null context falls back to the non-expressive text styles.
        final boolean isExpressiveStyle = context != null
                && Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context);

        // Title
        TextView titleView = view.findViewById(R.id.sud_items_title);
        if (titleView != null) {
            titleView.setTextAppearance(
                    isExpressiveStyle
                            ? R.style.EsimOnboardingItemTitleStyleExpressive
                            : R.style.EsimOnboardingItemTitleStyle);
            titleView.setText(title);
            titleView.setEnabled(true);
        }
        // Summary
        TextView summaryView = view.findViewById(R.id.sud_items_summary);
        if (summaryView != null) {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setTextAppearance(
                    !isExpressiveStyle
                            ? R.style.EsimOnboardingItemSummaryStyle
                            : R.style.EsimOnboardingItemSummaryStyleExpressive);
            summaryView.setEnabled(true);
            summaryView.setText(summary);
        }
    }
}
