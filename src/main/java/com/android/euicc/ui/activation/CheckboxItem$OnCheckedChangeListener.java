package com.android.euicc.ui.activation;

/** Told when the user checks or unchecks a {@link CheckboxItem}. */
public interface CheckboxItem$OnCheckedChangeListener {
    void onCheckedBoxChanged(CheckboxItem item, boolean checked);
}
