/*
 * Setup-wizard list item showing one checkbox, which keeps its own checked state so a rebound
 * recycled view shows the right state. A tap anywhere on the row toggles the box, and each change
 * goes to an optional listener along with the item.
 */
package com.android.euicc.ui.activation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.setupdesign.items.Item;

public class CheckboxItem extends Item implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private boolean checked;
    public CheckboxItem$OnCheckedChangeListener mListener;
    public final int mIndex;

    public CheckboxItem(int position, boolean checked) {
        this.mIndex = position;
        this.checked = checked;
    }

    @Override
    public final int a() {
        return com.google.android.euicc.R.layout.checkbox_item;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        view.setOnClickListener(this);
        // The listener is detached while restoring state, so setChecked on a reused view doesn't
        // fire onCheckedChanged and notify mListener falsely.
        CompoundButton.OnCheckedChangeListener listener = null;
        CheckBox checkBox = (CheckBox) view.findViewById(com.google.android.euicc.R.id.sud_items_checkbox);
        checkBox.setOnCheckedChangeListener(listener);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        checked = z;
        if (mListener != null) {
            mListener.onCheckedBoxChanged(this, z);
        }
    }

    /**
     * setChecked fires onCheckedChanged, which updates checked and notifies mListener.
     */
    @Override
    public final void onClick(View view) {
        ((CheckBox) view.findViewById(com.google.android.euicc.R.id.sud_items_checkbox)).setChecked(!checked);
    }
}
