/*
 * Setup-design list item that draws a selectable radio option with a title and summary. The layout
 * depends on whether the expressive Glif style applies. The checked state is kept in the item and
 * applied to the radio view on each bind. optionType is stored for callers to tell options apart.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.setupdesign.items.Item;

public class SuwOptionItem extends Item {
    /**
     * Kept here rather than in the view, because views are rebound from this value on every
     * onBindView.
     */
    private boolean isChecked;
    private final Context context;
    public final int optionType;

    public SuwOptionItem(Context context, int optionType) {
        this.context = context;
        this.optionType = optionType;
    }

    @Override // com.google.android.setupdesign.items.Item
    protected final int getDefaultLayoutResource() {
        // Expressive style uses radio_button_item_25; otherwise the older radio-with-text layout
        // is used.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this.context)) {
            return R.layout.radio_button_item_25;
        }
        return R.layout.radio_button_with_text_item;
    }

    @Override // com.google.android.setupdesign.items.Item
    public final void onBindView(View view) {
        View radioButtonView = view.findViewById(R.id.sud_items_radio_button);
        // Either layout may supply a MaterialRadioButton or a plain RadioButton; both get the same
        // checked and enabled state.
        if (radioButtonView instanceof MaterialRadioButton) {
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) radioButtonView;
            materialRadioButton.setChecked(this.isChecked);
            materialRadioButton.setEnabled(true);
        } else {
            RadioButton radioButton = (RadioButton) radioButtonView;
            radioButton.setChecked(this.isChecked);
            radioButton.setEnabled(true);
        }
        TextView titleView = (TextView) view.findViewById(R.id.sud_items_title);
        TextView summaryView = (TextView) view.findViewById(R.id.sud_items_summary);
        titleView.setText(this.title);
        titleView.setEnabled(true);
        // The summary is always made visible and enabled, even when getSummary() has no text.
        summaryView.setVisibility(View.VISIBLE);
        summaryView.setEnabled(true);
        summaryView.setText(getSummary());
    }

    public final void setChecked(boolean checked) {
        // Only a real change triggers notifyItemChanged, so setting the same value again does not
        // rebind the view.
        if (this.isChecked != checked) {
            this.isChecked = checked;
            notifyItemChanged();
        }
    }
}
