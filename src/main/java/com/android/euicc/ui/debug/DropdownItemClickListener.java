/*
 * Item click handler shared by several dropdowns and lists, choosing its behaviour from the mode
 * and casting target to match. The three carrier modes turn the clicked label back into its
 * numeric code and write it into an AddCarrierActivity. The spinner and default modes apply the
 * selection to a spinner or autocomplete and close its popup. Profile selection toggles checked
 * state in a SelectProfileTransferActivity and refreshes its adapter.
 */
package com.android.euicc.ui.debug;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatSpinner$DropdownPopup;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.ViewCompat$Api31Impl;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final static int TRANSFER_TYPE = 0;
    final static int SPINNER_DROPDOWN = 1;
    final static int HTTP_REQUEST_TYPE = 2;

    private final int mode;
    /**
     * Held as Object because its type depends on the mode; each branch casts it unchecked, so mode
     * and target must be paired correctly.
     */
    final Object target;

    final static int PSIM_CONVERSION_TYPE = 3;
    final static int PROFILE_SELECTION = 4;

    public DropdownItemClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemValue;
        int intValue;

        switch (mode) {
            case TRANSFER_TYPE:
                itemValue = (String) parent.getItemAtPosition(position);
                // The label is looked up in the inverse of CarrierInfo's code-to-label map; a
                // label missing from it gives -1, the same value onCreate treats as unset.
                intValue =
                        (int)
                                CarrierInfo.TRANSFER_TYPE_TO_STRING_MAP.inverse()
                                        .getOrDefault(itemValue, -1);
                ((AddCarrierActivity) target).transferType = intValue;
                break;
            case SPINNER_DROPDOWN:
                AppCompatSpinner$DropdownPopup dropdownPopup = (AppCompatSpinner$DropdownPopup) target;
                AppCompatSpinner spinner = dropdownPopup.this$0;
                spinner.setSelection(position);
                // The selection is always set, but performItemClick only runs when a listener is
                // registered, passing the adapter's id for that row.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, dropdownPopup.mAdapter.getItemId(position));
                }
                dropdownPopup.dismiss();
                break;
            case HTTP_REQUEST_TYPE:
                itemValue = (String) parent.getItemAtPosition(position);
                intValue =
                        (int)
                                CarrierInfo.HTTP_REQUEST_TYPE_TO_STRING_MAP.inverse()
                                        .getOrDefault(itemValue, -1);
                ((AddCarrierActivity) target).httpRequestType = intValue;
                break;
            case PSIM_CONVERSION_TYPE:
                itemValue = (String) parent.getItemAtPosition(position);
                intValue =
                        (int)
                                CarrierInfo.PSIM_CONVERSION_TYPE_TO_STRING_MAP.inverse()
                                        .getOrDefault(itemValue, -1);
                ((AddCarrierActivity) target).pSimConversionType = intValue;
                break;
            case PROFILE_SELECTION:
                // A negative position, or a null or empty profile list, ends the click early,
                // before any get(position) call.
                if (position < 0) {
                    break;
                }
                SelectProfileTransferActivity activity = (SelectProfileTransferActivity) target;
                ImmutableList profileList = activity.profileList;
                if (profileList == null || profileList.isEmpty()) {
                    break;
                }
                TransferProfileInfo profileInfo = (TransferProfileInfo) activity.profileList.get(position);
                // On eSIM-only devices only transferable profiles can be picked; otherwise
                // profiles of type 1 are selectable as well.
                boolean selectable = ViewCompat$Api31Impl.isEsimOnlyDevice(activity.getApplicationContext())
                        ? profileInfo.mTransferable
                        : profileInfo.mTransferable || profileInfo.getProfileType() == 1;
                if (!selectable) {
                    break;
                }
                if (activity.enableMultiProfileSelection) {
                    List selectedPositions = activity.selectedPositions;
                    // Boxed on purpose: List.remove(Object) removes this value, whereas
                    // remove(int) would remove the element at that index.
                    Integer boxedPosition = position;
                    // Clicking a selected row again unselects it; each row's mChecked flag mirrors
                    // its membership in selectedPositions.
                    if (selectedPositions.contains(boxedPosition)) {
                        selectedPositions.remove(boxedPosition);
                        ((TransferProfileInfo) activity.profileList.get(position)).mChecked = false;
                    } else {
                        selectedPositions.add(boxedPosition);
                        ((TransferProfileInfo) activity.profileList.get(position)).mChecked = true;
                    }
                    activity.profileArrayAdapter.notifyDataSetChanged();
                    break;
                }
                int previousPosition = activity.selectedPos;
                // Single-select mode unchecks the previous row and checks the new one; clicking
                // the already selected row does nothing, so one row stays chosen. selectedPos must
                // be a valid index into profileList here.
                if (previousPosition != position) {
                    ((TransferProfileInfo) activity.profileList.get(previousPosition)).mChecked = false;
                    ((TransferProfileInfo) activity.profileList.get(position)).mChecked = true;
                    activity.selectedPos = position;
                    activity.profileArrayAdapter.notifyDataSetChanged();
                }
                break;
            default:
                MaterialAutoCompleteTextView autoCompleteTextView = (MaterialAutoCompleteTextView) target;
                Object selectedItem;
                // For a negative position the item is taken from the popup list's current
                // selection, or is null when the popup is not showing.
                if (position < 0) {
                    ListPopupWindow popup = autoCompleteTextView.modalListPopup;
                    selectedItem = !popup.isShowing() ? null : popup.mDropDownList.getSelectedItem();
                } else {
                    selectedItem = autoCompleteTextView.getAdapter().getItem(position);
                }
                // Passing filter false keeps the autocomplete from refiltering on this
                // programmatic text change.
                autoCompleteTextView.setText(
                        autoCompleteTextView.convertSelectionToString(selectedItem), /* filter = */ false);
                AdapterView.OnItemClickListener itemClickListener =
                        autoCompleteTextView.getOnItemClickListener();
                if (itemClickListener != null) {
                    // A missing view or position is filled from the popup's selection, and id
                    // falls back to Long.MIN_VALUE, AdapterView's invalid row id, when the popup
                    // is closed. The user's listener then receives the popup's list as its parent.
                    if (view == null || position < 0) {
                        ListPopupWindow popup = autoCompleteTextView.modalListPopup;
                        view = !popup.isShowing() ? null : popup.mDropDownList.getSelectedView();
                        position = popup.getSelectedItemPosition();
                        id = !popup.isShowing() ? Long.MIN_VALUE : popup.mDropDownList.getSelectedItemId();
                    }
                    itemClickListener.onItemClick(
                            autoCompleteTextView.modalListPopup.mDropDownList, view, position, id);
                }
                // The popup is closed last, after the listener has run.
                autoCompleteTextView.modalListPopup.dismiss();
                break;
        }
    }
}
