/*
 * Handles item clicks for four kinds of owner, picked by the switching field. Two dropdowns on
 * AddCarrierActivity map the clicked label back to an integer code. An
 * AppCompatSpinner$DropdownPopup passes the click to its spinner. A SelectProfileTransferActivity
 * moves its checked profile to the clicked row. By default a MaterialAutoCompleteTextView copies
 * the chosen item into its text and re-dispatches the click to its own listener. The target is
 * cast in each case, so the switching field must match the object passed in.
 */
package com.android.euicc.ui.debug;

import android.support.v7.widget.AppCompatSpinner$DropdownPopup;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableBiMap;

/**
 * Item click listener shared by several views; the switching field selects what the target is
 * and how the click is handled.
 */
public final class AddCarrierActivity$4 implements AdapterView.OnItemClickListener {
    private final int switchingField;
    final Object target;

    public AddCarrierActivity$4(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item;
        View selectedView;
        switch (this.switchingField) {
            case 0:
                // The label is looked up in the inverse of
                // CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP; a label with no entry stores -1 rather
                // than throwing.
                String transferTypeStr =
                        (String) adapterView.getItemAtPosition(position);
                ((AddCarrierActivity) target).transferType = ((Integer) ((RegularImmutableBiMap) CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP).inverse
                        .getOrDefault(transferTypeStr, -1)).intValue();
                return;
            case 1:
                // The spinner takes the clicked position, and only if it has its own item click
                // listener is a click fired with the adapter's id for that row; the popup is
                // dismissed in both cases.
                AppCompatSpinner$DropdownPopup popup = (AppCompatSpinner$DropdownPopup) target;
                popup.this$0.setSelection(position);
                if (popup.this$0.getOnItemClickListener() != null) {
                    long itemId = popup.mAdapter.getItemId(position);
                    popup.this$0.performItemClick(view, position, itemId);
                }
                ((ListPopupWindow) target).dismiss();
                return;
            case 2:
                // Same lookup as case 0, using the HTTP request type map, with -1 for an unknown
                // label.
                String httpRequestTypeStr =
                        (String) adapterView.getItemAtPosition(position);
                ((AddCarrierActivity) target).httpRequestType = ((Integer) ((RegularImmutableBiMap) CarrierInfo.HTTP_REQUEST_TYPE_TO_STRING_MAP).inverse
                        .getOrDefault(httpRequestTypeStr, -1)).intValue();
                return;
            case 3:
                // A negative position carries no row, so the click is ignored.
                if (position < 0) {
                    return;
                }
                SelectProfileTransferActivity selectProfileTransferActivity = (SelectProfileTransferActivity) target;
                ImmutableList immutableList = selectProfileTransferActivity.mProfileList;
                // A null or empty profile list leaves nothing to select.
                if (immutableList != null && !immutableList.isEmpty()) {
                    TransferProfileInfo transferProfileInfo = (TransferProfileInfo) selectProfileTransferActivity.mProfileList.get(position);
                    // Rows that are not transferable cannot be selected unless their profile type
                    // is 1.
                    if (!transferProfileInfo.mTransferable && transferProfileInfo.getProfileType() != 1) {
                        return;
                    }
                    int selectedPos = selectProfileTransferActivity.mSelectedPos;
                    // Clicking the row that is already selected changes nothing. Otherwise the old
                    // row is unchecked before the new one is checked, so the check mark moves from
                    // mSelectedPos to the clicked row. notifyDataSetChanged then redraws the list.
                    if (selectedPos != position) {
                        ((TransferProfileInfo) selectProfileTransferActivity.mProfileList.get(selectedPos)).mChecked = false;
                        ((TransferProfileInfo) selectProfileTransferActivity.mProfileList.get(position)).mChecked = true;
                        selectProfileTransferActivity.mSelectedPos = position;
                        selectProfileTransferActivity.mSelectedTransferProfileItem = transferProfileInfo;
                        selectProfileTransferActivity.mAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) target;
                // A negative position means no row came with the click, so the item is taken from
                // the popup's current selection, or is null when the popup is hidden.
                if (position < 0) {
                    ListPopupWindow listPopup = textView.modalListPopup;
                    if (listPopup.isShowing()) {
                        item = listPopup.mDropDownList.getSelectedItem();
                    } else {
                        item = null;
                    }
                } else {
                    item = textView.getAdapter().getItem(position);
                }
                // Passing false sets the text without running the adapter filter on the chosen
                // value.
                textView.setText(textView.convertSelectionToString(item), false);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                if (listener != null) {
                    // When the click lacks a view or a valid position, view, position and id are
                    // replaced with the popup's current selection. With the popup hidden, the view
                    // becomes null and the id becomes Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        ListPopupWindow listPopup = textView.modalListPopup;
                        if (listPopup.isShowing()) {
                            selectedView = listPopup.mDropDownList.getSelectedView();
                        } else {
                            selectedView = null;
                        }
                        position = listPopup.getSelectedItemPosition();
                        ListPopupWindow currentListPopup = textView.modalListPopup;
                        if (currentListPopup.isShowing()) {
                            id = currentListPopup.mDropDownList.getSelectedItemId();
                        } else {
                            id = Long.MIN_VALUE;
                        }
                        view = selectedView;
                    }
                    listener.onItemClick(textView.modalListPopup.mDropDownList, view, position, id);
                }
                // The popup closes whether or not a listener was set.
                textView.modalListPopup.dismiss();
                return;
        }
    }
}
