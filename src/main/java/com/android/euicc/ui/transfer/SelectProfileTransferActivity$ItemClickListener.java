/*
 * Handles item clicks from three kinds of list, and the kind given at construction decides how the
 * owner is cast. Kind 0 moves the single checked row in a profile list, but only onto rows that
 * may be chosen. Kind 1 applies a spinner dropdown click, forwards it to the spinner's click
 * listener if one is set, and closes the popup. Any other kind places the picked item into an
 * autocomplete text view, forwards the click, and closes its popup. Pairing a kind with an owner
 * of the wrong type throws ClassCastException.
 */
package com.android.euicc.ui.transfer;

import android.support.v7.widget.AppCompatSpinner$DropdownPopup;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class SelectProfileTransferActivity$ItemClickListener implements AdapterView.OnItemClickListener {

    private final int kind;
    /**
     * Holds the view or activity that the click acts on. Its real type must match the kind.
     */
    final Object owner;


    public SelectProfileTransferActivity$ItemClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch(kind) {
            case 0:
                // Negative positions and an empty or null list are ignored, so no row lookup is
                // attempted.
                if (position >= 0)
                {
                    SelectProfileTransferActivity activity = (SelectProfileTransferActivity) owner;
                    if ((activity.mProfileList != null) && (!activity.mProfileList.isEmpty()))
                    {
                        TransferProfileInfo selectedItem = (TransferProfileInfo) activity.mProfileList.get(position);

                        // A row can be selected only if it is transferable or its profile type is
                        // 1. Clicks on any other row leave the current selection unchanged.
                        if ((selectedItem.mTransferable) || (selectedItem.getProfileType() == 1))
                        {
                            // Clicking the row that is already selected does nothing. Otherwise
                            // the old row is unchecked and the new one checked, so exactly one row
                            // stays checked, and the adapter is told to redraw both rows.
                            if (activity.mSelectedPos != position) {
                                ((TransferProfileInfo) activity.mProfileList.get(activity.mSelectedPos)).mChecked = false;
                                ((TransferProfileInfo) activity.mProfileList.get(position)).mChecked = true;
                                activity.mSelectedPos = position;
                                activity.mSelectedTransferProfileItem = selectedItem;
                                activity.mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 1: {
                AppCompatSpinner$DropdownPopup popup = (AppCompatSpinner$DropdownPopup) owner;
                // The selection is set on the spinner before the listener runs, so the listener
                // already sees the new selection.
                popup.this$0.setSelection(position);
                if (popup.this$0.getOnItemClickListener() != null) {
                    popup.this$0.performItemClick(
                            view, position, popup.mAdapter.getItemId(position));
                }
                ((ListPopupWindow) owner).dismiss();
                break;
            }
            default: {
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) owner;
                Object selectedItem;
                // A negative position means the click did not come with a row, so the popup's
                // currently highlighted item is used. That item is null when the popup is hidden.
                if (position < 0) {
                    final ListPopupWindow modalListPopup = textView.modalListPopup;
                    selectedItem = modalListPopup.isShowing() ? modalListPopup.mDropDownList.getSelectedItem() : null;
                } else {
                    selectedItem = textView.getAdapter().getItem(position);
                }
                textView.updateText(selectedItem);
                final AdapterView.OnItemClickListener itemClickListener = textView.getOnItemClickListener();
                if (itemClickListener != null) {
                    View selectedView;
                    // When the row is unknown, the view, position and id are read from the popup
                    // instead. If the popup is hidden, the id becomes Long.MIN_VALUE.
                    if (view != null && position >= 0) {
                        selectedView = view;
                    } else {
                        final ListPopupWindow modalListPopup = textView.modalListPopup;
                        selectedView = modalListPopup.isShowing() ? modalListPopup.mDropDownList.getSelectedView() : null;
                        position = modalListPopup.getSelectedItemPosition();
                        if (modalListPopup.isShowing()) {
                            id = modalListPopup.mDropDownList.getSelectedItemId();
                        } else {
                            id = Long.MIN_VALUE;
                        }
                    }
                    itemClickListener.onItemClick(textView.modalListPopup.mDropDownList, selectedView, position, id);
                }
                // The popup is closed whether or not a listener was called.
                textView.modalListPopup.dismiss();
            }
        }
    }
}
