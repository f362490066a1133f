// Stand-in for Material's MaterialAutoCompleteTextView: an AutoCompleteTextView with its own list popup.
package com.google.android.material.textfield;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

public class MaterialAutoCompleteTextView extends AutoCompleteTextView {
    public final ListPopupWindow modalListPopup;

    public MaterialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        modalListPopup = new ListPopupWindow(context);
        modalListPopup.setModal(true);
        modalListPopup.setAnchorView(this);
        modalListPopup.setOnItemClickListener(this::onPopupItemClick);
    }

    /** Puts the picked item's text in the field, tells the item listener, and closes the popup. */
    private void onPopupItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object selectedItem = position < 0
                ? (modalListPopup.isShowing() ? modalListPopup.mDropDownList.getSelectedItem() : null)
                : getAdapter().getItem(position);
        updateText(selectedItem);
        AdapterView.OnItemClickListener listener = getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(modalListPopup.mDropDownList, view, position, id);
        }
        modalListPopup.dismiss();
    }

    /** Shows the item's text in the field without filtering the list again. */
    public void updateText(Object selectedItem) {
        setText(convertSelectionToString(selectedItem), false);
    }

    /** The platform's conversion, opened to the app's click listeners. */
    @Override
    public CharSequence convertSelectionToString(Object selectedItem) {
        return super.convertSelectionToString(selectedItem);
    }

    /** Offers the given strings as the dropdown's items. */
    public void setSimpleItems(String[] items) {
        setAdapter(new android.widget.ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public <T extends ListAdapter & android.widget.Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        modalListPopup.setAdapter(getAdapter());
    }
}
